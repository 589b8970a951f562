/*
 * Supplies the group chat header with room data and an unread-room badge count, and times an
 * active call. getChatRoomViewInfo reads the room from roomsDb, caches it in currentRoom and maps
 * it into a ChatRoomViewInfo for the header. processComet sorts incoming comet events. Events
 * about this room refresh the header through that same lookup, while room-list changes elsewhere
 * refresh the badge. Call events write call status straight into roomsDb. The call timer is
 * started and stopped separately by the caller and keeps at most one running instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.timers.CalculatedIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model.HeaderModelBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.dto.ChatRoomViewInfo

@ActivityScope
class HeaderGroupModel @Inject constructor(
    @Named("CHAT_ROOM_ID") chatRoomId: String,
    roomsDb: RoomsDbServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
) : HeaderModelBase(
    chatRoomId, roomsDb, coroutinesManager
), HeaderGroupModelInterface {

    /**
     * Accessors are synchronized because the lookup coroutine writes this value while other
     * callers may read it at the same time.
     */
    @get:Synchronized
    @set:Synchronized
    override var currentRoom: ChatRoom? = null

    /**
     * The lambda yields null when the room is not in storage, so the callback receives null rather
     * than a partial view.
     */
    override fun getChatRoomViewInfo(resultCallback: (ChatRoomViewInfo?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            val chatRoom = roomsDb.getChatRoom(chatRoomId)
            currentRoom = chatRoom

            // The stored profile id is required; a missing one throws here, before any view info
            // is built.
            val profileId = keyValueStorageService.getProfileId()!!

            chatRoom?.let {
                ChatRoomViewInfo(chatRoomId = chatRoomId,
                    chatRoomName = it.calculateName(profileId),
                    usersCount = it.users.count { user -> !user.isRemoved },
                    chatRoomAvatar = it.calculateAvatar(profileId),
                    notificationsAllowed = it.isNotificationsAllowed(profileId),
                    isCallActive = it.isCallActive,
                    callStartedAt = it.callStartedAt,
                    synchronizationToken = it.synchronizationToken
                )
            }
        }
    }

    override fun processComet(
        event: CometEventBase,
        updateRoomCallback: (ChatRoomViewInfo?) -> Unit,
        updateBadgeCallback: (Int) -> Unit
    ) {
        // Event types not listed below are ignored, and the when has no else branch.
        when (event) {
            is AddMessageToChatRoomEvent -> {
                // A new message in another room can change the unread count. In this room, the
                // message is already on screen, so the badge is left alone.
                if (chatRoomId != event.chatRoomId) {
                    getRoomsWithUnreadMessagesCount(updateBadgeCallback)
                }
            }

            is ChatRoomLastReadAtChangeEvent -> {
                if (chatRoomId != event.chatRoomId) {
                    getRoomsWithUnreadMessagesCount(updateBadgeCallback)
                }
            }

            is ChatRoomUsersChangedEvent -> {
                // A member change in this room alters the name, avatar and count, so the header is
                // rebuilt. For any other room, only the badge is refreshed.
                if (chatRoomId == event.chatRoomId) {
                    getChatRoomViewInfo(updateRoomCallback)
                } else {
                    getRoomsWithUnreadMessagesCount(updateBadgeCallback)
                }
            }

            is ChatRoomUpdateEvent -> {
                if (chatRoomId == event.chatRoomId) {
                    getChatRoomViewInfo(updateRoomCallback)
                }
            }

            is ContactChangedEvent -> {
                // A contact can appear in several rooms, so the header is refreshed only when this
                // room is among them.
                if (event.chatRoomsIds.contains(chatRoomId)) {
                    getChatRoomViewInfo(updateRoomCallback)
                }
            }

            is CreateChatRoomEvent -> {
                getRoomsWithUnreadMessagesCount(updateBadgeCallback)
            }

            is RemoveChatRoomEvent -> {
                getRoomsWithUnreadMessagesCount(updateBadgeCallback)
            }

            is CallStateChangeEvent -> {
                if (chatRoomId == event.chatRoomId) {
                    // Both DIALING and ACTIVE count as an ongoing call; every other state marks
                    // the room's call as inactive.
                    val isCallActive = event.state in listOf(CallState.ACTIVE, CallState.DIALING)
                    roomsDb.updateChatRoomCallStatus(
                        chatRoomId,
                        isCallActive,
                        event.callStartedAt
                    )
                }
            }

            is ChatRoomCallTransferredEvent -> {
                // This branch is not filtered by chatRoomId. The source room is cleared, and the
                // target is marked active with no start time.
                roomsDb.updateChatRoomCallStatus(
                    event.fromChatRoomId,
                    false,
                    null
                )

                roomsDb.updateChatRoomCallStatus(
                    event.toChatRoomId,
                    true,
                    null
                )
            }
        }
    }

    private var activeCallDurationTimer: Timer? = null
    override fun startActiveCallDurationTimer(
        preCalculatedElapsedTime: Long,
        tickAction: (elapsedTimeInSeconds: Int) -> Unit
    ) {
        // A second start while the timer runs returns early, so the first tickAction stays in
        // effect.
        if (activeCallDurationTimer?.isTimerStarted() == true) {
            return
        }

        // Ticks come every 1000 ms (one second), seeded with preCalculatedElapsedTime. The elapsed
        // value from each tick is narrowed to Int before being passed on.
        activeCallDurationTimer = CalculatedIntervalTimer(
            0,
            TimeUnit.SECONDS.toMillis(1),
            preCalculatedElapsedTime
        )
            .setTickListener { _, elapsedTime, _ ->
                tickAction(elapsedTime.toInt())
            }.start()
    }

    /**
     * If the timer was never started, the safe call makes this a no-op.
     */
    override fun stopActiveCallDurationTimer() {
        activeCallDurationTimer?.stop()
    }

}
