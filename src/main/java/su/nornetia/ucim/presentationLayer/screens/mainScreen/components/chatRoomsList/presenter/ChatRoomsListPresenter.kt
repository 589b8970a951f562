/*
 * Presents the chat room list: it turns the view's clicks, scrolls, swipes and search input, plus
 * event bus events, into model calls and navigation on the parent screen. Most list changes go
 * through updateRoomsList. It locks scrolling and swipe, passes each batch of UpdateListData to
 * the view, shows an empty-data stub when needed, and on finish unlocks the view, tells the parent
 * that a page loaded and runs any follow-up. Event handling lasts from onViewAttached, which
 * registers on the bus, to onViewDetached, which unregisters.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.enums.ListOperationType
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.ContactsInOfflineEvent
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.NoDataStubType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.RoomAction
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.ContactInterlocutor
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.UserInterlocutor
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface

@ActivityScope
class ChatRoomsListPresenter @Inject constructor(
    private val model: ChatRoomsListModelInterface,
    private val eventBusService: EventBusServiceInterface,
    private val parentScreen: MainScreenPresenterLinkToChildInterface,
    private val connectionPanelController: ConnectionPanelControllerInterface
) : MvpPresenterBase<ChatRoomsListFragmentInterface>() , ChatRoomsListPresenterInterface, ChatRoomsListPresenterLinkToParentInterface {

    /**
     * Sets up the model's queries and task processing before subscribing to events. The view's
     * list is initialised before the first page loads, so the first updates have a list to land
     * in.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()

        parentScreen.attachChatRoomsList(this)

        model.startTasksProcessing()
        eventBusService.register(this)
        view?.initRoomsList()

        // Reads the last UserSessionEvent kept by the bus. If there is none yet, the safe call
        // yields null and the room list loads as if offline.
        val isConnected = eventBusService.getLastEvent(UserSessionEvent::class.java)?.notification == UserSessionNotification.CONNECTED
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = true,
            action = { updateAction, finishedAction -> model.loadFirstPage(isConnected, updateAction, finishedAction)}
        )
    }

    /**
     * Unsubscribes first so that no later event starts an update for a view that is gone, then
     * stops the model's long-running queries.
     */
    override fun onViewDetached() {
        eventBusService.unregister(this)
        model.cancelLongRunningQueries()
    }

    override fun restoreState() {
        parentScreen.getChatRoomsIdsMovedFromMainScreen().isEmpty()
    }

    /**
     * Loads more only when the model agrees the last visible position is close enough to the end.
     * No loading indicator is shown for paging, but the parent is still told that a page loaded.
     */
    override fun onScrollChatRoomsList(lastVisiblePosition: Int) {
        if(!model.canLoadNextPage(lastVisiblePosition)) {
            return
        }
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = false,
            action = model::loadNextPage
        )
    }

    /**
     * Uses the SEARCH stub type so an empty result shows the search stub instead of the normal
     * one. The parent is not told that a page loaded, and no loading indicator is shown.
     */
    override fun onSearchTextChange(searchText: String) {
        updateRoomsList(NoDataStubType.SEARCH,false, false, action = { updateAction, finishedAction ->
            model.doOnSearchTextChange(searchText, updateAction, finishedAction)
        })
    }

    /// time when onChatRoomClick last was executed
    private var onChatRoomLastClickTime = 0L

    /// minimum allowed time between onChatRoomClick consequent calls
    private val onChatRoomClickWaitingTime = 1500L

    /**
     * Drops repeat clicks within the waiting time. For example, with the last click at 10000 ms, a
     * click at 11200 is ignored because 11200 > 11500 is false, while one at 11600 opens the chat.
     * The first click always passes because the last time starts at 0.
     */
    override fun onChatRoomClick(chatRoomId: String) {
        val nowClickTime = System.currentTimeMillis()
        if(nowClickTime > onChatRoomLastClickTime + onChatRoomClickWaitingTime) {
            parentScreen.moveToChatScreen(chatRoomId)
            onChatRoomLastClickTime = nowClickTime
        }
    }

    /**
     * Sends each long-press menu action to the parent screen, the model or a confirmation dialog.
     */
    override fun onChatRoomLongClick(chatRoomId: String, action: RoomAction) {
        when(action) {
            RoomAction.SHOW_GROUP_CHAT_INFO -> parentScreen.showGroupChatInfo(chatRoomId)
            RoomAction.SHOW_P2P_CHAT_INFO -> parentScreen.showP2PChatInfo(chatRoomId)
            RoomAction.SHOW_USER_INFO -> {
                // Looks up the interlocutor asynchronously. Only user and contact interlocutors
                // open a profile; any other kind does nothing.
                model.getInterlocutorInfo(chatRoomId) { interlocutor ->
                    when (interlocutor) {
                        is UserInterlocutor -> parentScreen.showUserInfo(interlocutor.profileId)
                        is ContactInterlocutor -> parentScreen.showContactInfo(interlocutor.contactId, interlocutor.contactType)
                        else -> {}
                    }
                }
            }
            // Starts the call at once for small chats and asks first for large ones.
            RoomAction.START_CALL -> checkIfTheChatIsTooBigToCallWithoutConfirmation(chatRoomId) { parentScreen.startVideoCall(chatRoomId) }
            RoomAction.MUTE_NOTIFICATIONS -> setNotificationsEnabled(chatRoomId, false)
            RoomAction.UNMUTE_NOTIFICATIONS -> setNotificationsEnabled(chatRoomId, true)
            RoomAction.LEAVE_GROUP -> processLeaveGroupAction(chatRoomId)
            RoomAction.DELETE_CHAT -> deleteGroupChatAction(chatRoomId)
        }
    }

    /**
     * Pull-to-refresh reloads the whole list with the loading indicator shown.
     */
    override fun onSwipe() {
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = true,
            action = model::reloadAll
        )
    }

    override fun onAddChatRoomClick() {
        parentScreen.createChatRoom()
    }

    override fun onJoinCallButtonPressed(chatRoomId: String) {
        parentScreen.startVideoCall(chatRoomId)
    }


    /**
     * Only a CONNECTED notification triggers a full reload. pageLoaded is false, so the parent is
     * not told about a page load for this reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        Logger.log(LOG_TAG, "onUserSessionEventReceived: ${event.notification}")
        if (event.notification == UserSessionNotification.CONNECTED) {
            updateRoomsList(
                pageLoaded = false,
                showLoadingIndicator = false,
                action = model::reloadAll
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMessageCompleted(event: SendTextMessageCompletedEvent) {
        doOnSendMessageCompleted(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMessageCompleted(event: SendAttachmentMessageCompletedEvent) {
        doOnSendMessageCompleted(event)
    }

    /**
     * Shared by text and attachment send completions; the model changes the affected room in place
     * through the usual update path.
     */
    private fun doOnSendMessageCompleted(event: SyncEventBase) {
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = false,
            action = { updateAction, finishedAction -> model.processSendMessageCompletedEvent(event, updateAction, finishedAction) },
            postCompleteAction = {}
        )
    }

    /**
     * Reloads the whole list quietly when contacts go offline, without the indicator or a parent
     * notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactsInOfflineEventReceived(event: ContactsInOfflineEvent) {
        updateRoomsList(
            pageLoaded = false,
            showLoadingIndicator = false,
            action = model::reloadAll
        )
    }

    /**
     * The scroll position is read before the update, because new items may move the list. Only a
     * new message that arrives while the list is at the top scrolls back there once the update
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        var needScrollToTop = false
        if(event is AddMessageToChatRoomEvent) {
            if(view?.isScrollInTopPosition() == true) {
                needScrollToTop = true
            }
        }
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = false,
            action = { updateAction, finishedAction -> model.processComet(event, updateAction, finishedAction) },
            postCompleteAction = { if(needScrollToTop) view?.scrollToTop() }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMessageCompleted(event: RemoveTextMessageCompletedEvent) {
        updateRoomsList(
            pageLoaded = true,
            showLoadingIndicator = false,
            action = { updateAction, finishedAction -> model.processRemoveMessageCompletedEvent(event, updateAction, finishedAction) },
            postCompleteAction = {}
        )
    }

    /**
     * Sends updates straight to the view, outside updateRoomsList, so scrolling and swipe are not
     * locked and no stub is shown. This is ignored unless the model is in main mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypingUsersInfoEvent(event: TypingUsersInfoEvent) {
        if(model.isInMainMode()) {
            model.processTypingUsersInfoEvent(
                event,
                updateCallback = { itemsChangedOperation -> view?.updateRoomsList(itemsChangedOperation) },
                completeCallback = { }
            )
        }
    }

    /**
     * Same direct path as typing info: only in main mode, without locking the list or showing
     * stubs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncFinishedEvent(event: ChatRoomSyncFinishedEvent) {
        if(model.isInMainMode()) {
            model.processSyncFinishedEvent(
                event,
                updateCallback = { itemsChangedOperation -> view?.updateRoomsList(itemsChangedOperation) },
                completeCallback = { }
            )
        }
    }

    /**
     * action gets two callbacks: updateCallback may run any number of times, once per batch, and
     * finishedCallback should run once at the end. Every lock and the loading indicator are undone
     * only in finishedCallback, so an action that never finishes leaves scrolling and swipe
     * disabled.
     */
    private fun updateRoomsList(
        noDataStubType: NoDataStubType = NoDataStubType.NORMAL,
        pageLoaded: Boolean,
        showLoadingIndicator: Boolean,
        action: (updateCallback: ((UpdateListData) -> Unit), finishedCallback: (() -> Unit)) -> Unit,
        postCompleteAction: () -> Unit = {}
    )
    {

        if(showLoadingIndicator) {
            connectionPanelController.dataLoadingStarted()
        }

        // Scrolling and swipe stay off while the list changes, so the user can't start paging or a
        // reload halfway through an update.
        view?.setRoomsListScrollState(false)
        view?.setSwipeModeState(false)

        action.invoke( { updateListData ->
            view?.updateRoomsList(updateListData)

            // The operation must be a ListManipulationOperation; the cast throws for any other
            // type.
            val operationsList = (updateListData.operation as ListManipulationOperation).operationsList
            // The normal stub appears for an empty non-search result unless the batch includes a
            // CLEAR. The search stub depends only on the stub type, so only one stub is requested
            // for one update.
            val showNormalStub = !updateListData.hasData && noDataStubType != NoDataStubType.SEARCH && !operationsList.any { it.type == ListOperationType.CLEAR }
            if(showNormalStub) {
                view?.showStub(NoDataStubType.NORMAL)
            }
            if(!updateListData.hasData && noDataStubType == NoDataStubType.SEARCH) {
                view?.showStub(NoDataStubType.SEARCH)
            }

        }, {
            // Swipe is turned back on only in main mode, so it stays off while the model is in any
            // other mode, such as during a search.
            view?.setRoomsListScrollState(true)
            view?.setSwipeModeState(model.isInMainMode())
            if(pageLoaded) {
                parentScreen.roomsPageLoaded()
            }
            postCompleteAction.invoke()
            // Matches the dataLoadingStarted call above, so started and completed always come in
            // pairs for one update.
            if(showLoadingIndicator) {
                connectionPanelController.dataLoadingCompleted()
            }
        })
    }
    /**
     * Shows fullscreen progress until the model calls back. If the view has gone by then, nothing
     * is shown. A non-null exception is shown as an error.
     */
    private fun setNotificationsEnabled(chatRoomId: String, isAllowed: Boolean) {
        view?.setFullscreenProgressVisibility(true)
        model.setNotificationsEnabled(chatRoomId, isAllowed) { exception ->
            view?.let { crlfi ->
                crlfi.setFullscreenProgressVisibility(false)
                exception?.let(crlfi::showError)
            }
        }
    }

    /**
     * Leaves the group only after the user confirms; cancelling does nothing. Progress and error
     * handling match setNotificationsEnabled.
     */
    private fun processLeaveGroupAction(chatRoomId: String) {
        view?.showYesNoDialog(
            R.string.main_screen_leave_dialog_query,
            R.string.main_screen_leave_dialog_positive,
            R.string.common_cancel,
            { isConfirmed ->
                if (isConfirmed) {
                    view?.setFullscreenProgressVisibility(true)
                    model.leaveChatRoom(chatRoomId) { exception ->
                        view?.let { crlfi ->
                            crlfi.setFullscreenProgressVisibility(false)
                            exception?.let(crlfi::showError)
                        }
                    }
                }
            }
        )
    }

    /**
     * Same confirm-then-act flow as leaving a group, but it deletes the chat through the model.
     */
    private fun deleteGroupChatAction(chatRoomId: String) {
        view?.showYesNoDialog(R.string.main_screen_delete_dialog, R.string.main_screen_rooms_list_delete_group_menu_item, R.string.common_cancel,
            { isConfirmed ->
                if (isConfirmed) {
                    view?.setFullscreenProgressVisibility(true)
                    model.deleteChat(chatRoomId) {exception ->
                        view?.let { crlfi ->
                            crlfi.setFullscreenProgressVisibility(false)
                            exception?.let(crlfi::showError)
                        }
                    }
                }
            }
        )
    }

    /**
     * Counts only users not marked removed. For example, 10 active users need confirmation and 9
     * do not. The room must exist in the model for this id.
     */
    private fun isChatTooBigToCallWithoutConfirmation(chatRoomId: String): Boolean {
        val chatRoom = model.getChatRoom(chatRoomId)!!
        val usersCount =  chatRoom.users.count { !it.isRemoved }
        val needConfirmationToCall = usersCount > 9
        return needConfirmationToCall
    }

    /**
     * onClick runs at once for small chats. For large ones it runs only if the user confirms the
     * dialog, and refusing drops it.
     */
    private fun checkIfTheChatIsTooBigToCallWithoutConfirmation(chatRoomId: String, onClick: () -> Unit) {
        if (isChatTooBigToCallWithoutConfirmation(chatRoomId)) {
            view?.showYesNoDialog(
                R.string.group_chat_call_dialog_query,
                R.string.group_chat_call_dialog_yes,
                R.string.group_chat_call_dialog_no,
                { isConfirmed -> if (isConfirmed) onClick.invoke() }
            )
        }
        else {
            onClick.invoke()
        }
    }

    companion object {
        const val LOG_TAG = "ChatRoomListPresenter"
    }
}
