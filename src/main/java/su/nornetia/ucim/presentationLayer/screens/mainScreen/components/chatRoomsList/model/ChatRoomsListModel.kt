/*
 * Routes loading, paging and incoming events for the chat rooms list to one of two mode
 * controllers, and does some extra work of its own. currentModeController holds the active
 * controller and starts as the main one. doOnSearchTextChange switches it to the search controller
 * when text appears and back when the text is cleared, cancelling the outgoing controller first.
 * Most calls go to whichever controller is current, but typing and sync-finished events always go
 * to the main controller. Comet events also start background chat sync and write call status to
 * the rooms database, and remote actions run through the coroutines manager and report back
 * through callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.helpers.utils.getInterlocutor
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.ContactInterlocutor
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.InterlocutorInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.UserInterlocutor
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase

@ActivityScope
class ChatRoomsListModel @Inject constructor(
    @Named("MAIN_MODE") private val mainModeController: ChatRoomsModeControllerBase,
    @Named("SEARCH_MODE") private val searchModeController: ChatRoomsModeControllerBase,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val chatSyncFacade: ChatSyncFacadeInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
) : MvpCoroutinesModelBase(coroutinesManager),
    ChatRoomsListModelInterface {

    /**
     * Only doOnSearchTextChange reassigns this, so every forwarded call goes to whichever
     * controller the latest search text selected.
     */
    private var currentModeController: ChatRoomsModeControllerBase = mainModeController

    /**
     * Checks against the injected main controller rather than reading mode, so this stays true
     * until non-empty search text switches controllers.
     */
    override fun isInMainMode(): Boolean = currentModeController == mainModeController

    override fun startTasksProcessing() {
        currentModeController.startTasksProcessing()
    }

    override fun processSendMessageCompletedEvent(event: SyncEventBase, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // A text event carries the sent message itself, but an attachment event carries only a
        // local id. That message is read back from messagesDb, and the !! throws if the row is
        // missing.
        val sourceMessage = when (event) {
            is SendTextMessageCompletedEvent -> event.sourceMessage
            is SendAttachmentMessageCompletedEvent -> messagesDb.getMessageByLocalId(event.messageId)!!
            else -> {
                // Any other SyncEventBase subtype throws here, so callers may pass only the two
                // send-completed events.
                throw UnsupportedOperationException("This event is not supported $event")
            }
        }

        // The room id comes from the event while the message was resolved above, so both event
        // kinds reach the controller in the same shape.
        currentModeController.processOnSendMessageCompletedEvent(event.chatRoomId, sourceMessage, updateCallback, completeCallback)
    }

    override fun processRemoveMessageCompletedEvent(event: RemoveTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        currentModeController.processRemoveMessageCompletedEvent(event, updateCallback, completeCallback)
    }

    override fun getChatRoom(chatRoomId: String): ChatRoom? {
        return roomsDb.getChatRoom(chatRoomId)
    }

    override fun processComet(event: CometEventBase, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // The active controller updates the list first, and the sync and database work below then
        // runs in either mode.
        currentModeController.processComet(event, updateCallback, completeCallback)

        // check for creating of the new chat rooms to synchronize chat
        try {
            when (event) {
                is CreateChatRoomEvent -> {
                    // just created, sync it
                    chatSyncFacade.tryToSyncChatBg(event.chatRoom.chatRoomId)
                }
                is AddMessageToChatRoomEvent -> {
                    // sync the chat room if it is missing or has no last message yet
                    val chatRoom = roomsDb.getChatRoom(event.chatRoomId)
                    if (chatRoom?.lastMessage == null) {
                        chatSyncFacade.tryToSyncChatBg(event.chatRoomId)
                    }
                }
                is CallStateChangeEvent -> {
                    // DIALING counts as an active call and stores callStartedAt as given. Any
                    // state other than the three named ones leaves the stored status unchanged.
                    when (event.state) {
                        CallState.ACTIVE, CallState.DIALING -> roomsDb.updateChatRoomCallStatus(event.chatRoomId, isCallActive = true, event.callStartedAt)
                        CallState.INACTIVE -> roomsDb.updateChatRoomCallStatus(event.chatRoomId, isCallActive = false, null)
                        else -> { }
                    }
                }
                is ChatRoomCallTransferredEvent -> {
                    // A transfer moves the active flag: the source room is cleared first, then the
                    // target room is marked active with no start time.
                    roomsDb.updateChatRoomCallStatus(event.fromChatRoomId, isCallActive = false, null)
                    roomsDb.updateChatRoomCallStatus(event.toChatRoomId, isCallActive = true, null)
                }
            }
        } catch (e: Exception) {
            // Only the work inside the try is covered. Sync or database failures are logged and
            // swallowed, but an exception from the controller call above still reaches the caller.
            Logger.logException(e)
        }
    }

    override fun processTypingUsersInfoEvent(event: TypingUsersInfoEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // Typing info goes to the main controller even while search mode is active, because it
        // does not go through currentModeController.
        mainModeController.processTypingUsersInfoEvent(event, updateCallback, completeCallback)
    }

    override fun processSyncFinishedEvent(event: ChatRoomSyncFinishedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // Sync-finished events also skip currentModeController and always update the main
        // controller.
        mainModeController.processChatRoomSyncFinishedEvent(event, updateCallback, completeCallback)
    }

    override fun loadFirstPage(isConnected: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // Loading offline is allowed only while no rooms are stored. For example,
        // isConnected=false with 5 stored rooms gives false, while 0 stored rooms gives true.
        val isLoadingAllowed = roomsDb.getAllChatRooms().isEmpty() || isConnected
        currentModeController.loadFirstPage(isLoadingAllowed, updateCallback, completeCallback)
    }

    override fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        currentModeController.loadNextPage(updateCallback, completeCallback)
    }

    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        // The decision comes entirely from the active controller, so paging thresholds can differ
        // between main and search results.
        return currentModeController.canLoadNextPage(lastVisiblePosition)
    }

    override fun doOnSearchTextChange(searchText: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // The branches cover empty or non-empty text against Main or Search mode. Any other mode
        // value matches no branch and does nothing.
        when {
            searchText == "" && currentModeController.mode == ModeCode.Search -> {
                // The outgoing controller is cancelled before the swap so that its pending work
                // stops before the other controller takes over the list.
                currentModeController.cancelAll(false)
                currentModeController = mainModeController
                // Returning to main mode reloads everything rather than loading a first page,
                // refilling the list the search results replaced.
                currentModeController.reloadAll(updateCallback, completeCallback)
            }
            searchText != "" && currentModeController.mode == ModeCode.Main -> {
                currentModeController.cancelAll(false)
                currentModeController = searchModeController
                // Entering search starts from the first page of results for the new text.
                currentModeController.loadFirstPage(searchText, updateCallback, completeCallback)
            }
            // Each further change while searching restarts paging from the first page for the new
            // text.
            searchText != "" && currentModeController.mode == ModeCode.Search -> {
                // just reload them
                currentModeController.loadFirstPage(searchText, updateCallback, completeCallback)
            }
            // Empty text in main mode leaves the current list untouched.
            searchText == "" && currentModeController.mode == ModeCode.Main -> {
            }
        }
    }

    override fun cancelAll() {
        // Only the current controller is cancelled, and it receives true, unlike the false passed
        // when switching modes.
        currentModeController.cancelAll(true)
    }

    override fun reloadAll(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        currentModeController.reloadAll(updateCallback, completeCallback)
    }

    override fun updateRoomsState(chatRoomIds: List<String>, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        currentModeController.updateRoomsState(chatRoomIds, updateCallback, completeCallback)
    }

    override fun cancelLongRunningQueries() {
        super.cancelLongRunningQueries()
        // The base class queries are cancelled first, then the active controller's tasks.
        cancelAll()
    }

    override fun getInterlocutorInfo(chatRoomId: String, resultCallback: (InterlocutorInfo?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            // The result is null when the room, its interlocutor or that interlocutor's profileId
            // is missing. A profile id that matches a contact becomes ContactInterlocutor, and any
            // other profile id becomes UserInterlocutor.
            roomsDb.getChatRoom(chatRoomId)?.let { chatRoom ->
                val myProfileId = keyValueStorageService.getProfileId()!!
                // The !! on getProfileId above throws inside the coroutine if no profile id is
                // stored.
                chatRoom.getInterlocutor(myProfileId)?.let { interlocutorParticipant ->
                    interlocutorParticipant.profileId?.let { profileId ->
                        contactFacadeService.getContactByProfileId(profileId)?.let {
                            // Only the contact's id and type are kept, so the caller can tell a
                            // saved contact from a plain user.
                            ContactInterlocutor(it.contactId, it.type)
                        }
                            ?: UserInterlocutor(profileId)
                    }
                }
            }
        }
    }

    override fun setNotificationsEnabled(chatRoomId: String, isAllowed: Boolean, resultCallback: (Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException(resultCallback) {
            // Only the remote setting is changed; nothing is written to the local rooms database
            // here.
            instantMessagingService.setChatRoomNotificationsAllowed(chatRoomId, isAllowed)
        }
    }

    override fun leaveChatRoom(chatRoomId: String, resultCallback: (Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException(resultCallback) {
            // Leaving works by removing the user's own profile id from the chat's members, and the
            // !! throws if no profile id is stored.
            val myProfileId = keyValueStorageService.getProfileId()!!
            instantMessagingService.removeUsersFromChat(chatRoomId, listOf(myProfileId))
        }
    }

    override fun deleteChat(chatRoomId: String, resultCallback: (Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException(resultCallback) {

            // Only the remote delete is requested, and neither local database is written by this
            // method.
            instantMessagingService.deleteChat(chatRoomId)
        }
    }
}
