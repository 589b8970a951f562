package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.helpers.timers.CalculatedIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.getInterlocutor
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactRemovedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model.HeaderModelBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto.ChatRoomViewInfo

@ActivityScope
class HeaderP2PModel @Inject constructor(
    @Named("CHAT_ROOM_ID") chatRoomId: String,
    roomsDb: RoomsDbServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : HeaderModelBase(
    chatRoomId,
    roomsDb,
    coroutinesManager
),
    HeaderP2PModelInterface {
    private var isOnline: Boolean = false
    private var currentRoom: ChatRoom? = null
    private var activeCallDurationTimer: Timer? = null

    @Synchronized
    override fun getCurrentRoom() = currentRoom

    @Synchronized
    override fun setCurrentRoom(currentRoom: ChatRoom?) {
        this.currentRoom = currentRoom
    }

    @Synchronized
    override fun isOnline(): Boolean {
        return isOnline
    }

    override fun getChatRoomViewInfo(resultCallback: (ChatRoomViewInfo?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            val currentRoom = roomsDb.getChatRoom(chatRoomId)
            val contacts = contactFacadeService.getContacts()
            setCurrentRoom(currentRoom)

            val usedProfileId = keyValueStorageService.getProfileId()!!

            var isCallActive = false
            var activeCallStartedAt: SafeDate? = null
            var syncToken: String? = null

            // Null when the room is not in the database
            val chatRoomViewInfo = currentRoom?.run {
                isCallActive = this.isCallActive
                activeCallStartedAt = this.callStartedAt
                syncToken = this.synchronizationToken

                val roomInterlocutor = getInterlocutor(currentRoom, usedProfileId)
                val interlocutorContact = roomInterlocutor?.let { interlocutor ->
                    contacts.firstOrNull { it.profileId == interlocutor.profileId }
                }
                this@HeaderP2PModel.isOnline = interlocutorContact?.presenceStatus == PresenceStatus.ONLINE

                val name = calculateName(currentRoom, usedProfileId)

                ChatRoomViewInfo(
                    this@HeaderP2PModel.chatRoomId,
                    name,
                    calculateAvatar(currentRoom, usedProfileId),
                    this@HeaderP2PModel.isOnline(),
                    currentRoom.isNotificationsAllowed(usedProfileId),
                    isCallActive,
                    activeCallStartedAt,
                    syncToken
                )
            }

            chatRoomViewInfo
        }
    }

    override fun processComet(
        event: CometEventBase,
        updateRoomCallback: (ChatRoomViewInfo?) -> Unit,
        updateBadgeCallback: (Int) -> Unit
    ) {
        val currentRoom = getCurrentRoom()
        if (event is AddMessageToChatRoomEvent) {
            if (chatRoomId != event.chatRoomId) {
                getRoomsWithUnreadMessagesCount(updateBadgeCallback)
            }
        } else if (event is ChatRoomLastReadAtChangeEvent) {
            if (chatRoomId != event.chatRoomId) {
                getRoomsWithUnreadMessagesCount(updateBadgeCallback)
            }
        } else if (event is ChatRoomUsersChangedEvent) {
            getRoomsWithUnreadMessagesCount(updateBadgeCallback)
        } else if (event is ContactChangedEvent) {
            if (currentRoom != null && event.chatRoomsIds.contains(currentRoom.chatRoomId)) {
                getChatRoomViewInfo(updateRoomCallback)
            }
        } else if (event is ContactOnlineStatusChangedEvent) {
            if (currentRoom != null && currentRoom.users.any { it.profileId == event.profileId }) {
                getChatRoomViewInfo(updateRoomCallback)
            }
        } else if (event is ContactRemovedEvent) {
            getChatRoomViewInfo(updateRoomCallback)
        } else if (event is CreateChatRoomEvent) {
            getRoomsWithUnreadMessagesCount(updateBadgeCallback)
        } else if (event is RemoveChatRoomEvent) {
            getRoomsWithUnreadMessagesCount(updateBadgeCallback)
        } else if (event is CallStateChangeEvent) {
            if (chatRoomId == event.chatRoomId) {
                val isCallActive = event.state in listOf(CallState.ACTIVE, CallState.DIALING)
                roomsDb.updateChatRoomCallStatus(chatRoomId, isCallActive, event.callStartedAt)
            }
        } else if (event is ChatRoomCallTransferredEvent) {
            roomsDb.updateChatRoomCallStatus(event.fromChatRoomId, false, null)
            roomsDb.updateChatRoomCallStatus(event.toChatRoomId, true, null)
        }
    }

    override fun startActiveCallDurationTimer(
        preCalculatedElapsedTime: Long,
        tickAction: (s: Int) -> Unit
    ) {
        if (activeCallDurationTimer?.isTimerStarted() == true) {
            return
        }

        activeCallDurationTimer = CalculatedIntervalTimer(
            0,
            TimeUnit.SECONDS.toMillis(1),
            preCalculatedElapsedTime
        )
            .setTickListener { _, elapsedTimeS, _ ->
                tickAction(elapsedTimeS.toInt())
            }
            .start()
    }

    override fun stopActiveCallDurationTimer() {
        activeCallDurationTimer?.stop()
    }

    override fun setCallFinished() {
        getCurrentRoom()?.let {
            roomsDb.updateChatRoomCallStatus(it.chatRoomId, false, null)
        }
    }
}
