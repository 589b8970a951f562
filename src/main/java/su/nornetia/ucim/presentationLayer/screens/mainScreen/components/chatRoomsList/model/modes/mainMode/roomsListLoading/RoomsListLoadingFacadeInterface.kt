/*
 * Declares what a chat rooms list loader offers: first-page and next-page loading, full reload,
 * reload of chosen rooms, cancelling, and one handler for each model-layer event that can change
 * the list. Every method except canLoadNextPage, cancelLoading and startTasksProcessing takes the
 * same two callbacks, one receiving UpdateListData and one taking no arguments. The interface does
 * not fix how often or on which thread either callback runs, so callers must not assume they fire
 * before the method returns. Event handlers receive the event object itself, except the
 * send-completion handler, which takes a chat room id and a message.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomDeleteEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomOwnerChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.NewChatRoomAdminEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

interface RoomsListLoadingFacadeInterface {
    fun loadFirstPage(
        updateCallback: ((UpdateListData) -> Unit),
        completeCallback: () -> Unit
    )

    fun loadPage(updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit)

    /**
     * Answers from a list position alone, with no callbacks, so a caller can ask before each
     * loadPage call whether another page is worth requesting.
     */
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    fun reloadAll(updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit)
    /**
     * Takes room ids rather than an event, so it can refresh a chosen set of rooms without the
     * full restart that reloadAll implies.
     */
    fun updateRoomsState(
        chatRoomIds: List<String>,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * Returns nothing and takes no callbacks, so callers learn nothing here about which pending
     * work was dropped; what stopQueue changes is left to implementations.
     */
    fun cancelLoading(stopQueue: Boolean)

    fun updateOnAddMessageToChatRoomEventReceived(
        event: AddMessageToChatRoomEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnRemoveMessageFromChatRoomEventReceived(
        event: RemoveMessageFromChatRoomEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * Unlike the other handlers, this one takes a bare chat room id and message instead of an
     * event object.
     */
    fun updateOnSendMessageCompletedEventReceived(
        chatRoomId: String,
        message: ChatRoomMessage,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnContactOnlineStatusChangedEventReceived(
        event: ContactOnlineStatusChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnChatRoomUpdateEventReceived(
        event: ChatRoomUpdateEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnEditChatRoomMessageEventReceived(
        event: ChatRoomMessageEditEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * Takes a sync-package event, separate from the RemoveMessageFromChatRoomEvent handler above,
     * so local and remote removals reach the loader through different methods.
     */
    fun updateOnRemoveMessageFromChatRoomLocalEventReceived(
        event: RemoveTextMessageCompletedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnTypingUsersInfoEventReceived(
        event: TypingUsersInfoEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * Has no arguments and no callbacks, like cancelLoading, and is the only method here whose
     * name refers to starting work rather than to loading or an event.
     */
    fun startTasksProcessing()

    fun updateOnChatRoomDeleteEventReceived(
        event: ChatRoomDeleteEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun onChatRoomClearHistoryEventReceived(
        event: ChatRoomClearHistoryEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnCreateChatRoomEventReceived(
        event: CreateChatRoomEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnRemoveChatRoomEventReceived(
        event: RemoveChatRoomEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * The add, remove and change handlers for chat room users all take ChatRoomUsersChangedEvent,
     * so the event type alone does not tell them apart and the caller must pick the matching
     * method.
     */
    fun updateOnAddUserToChatRoomEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnRemoveUserFromChatRoomEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnChatRoomUserChangeEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnChatRoomOwnerChangedEventReceived(
        event: ChatRoomOwnerChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnChatRoomAdminChangedEventReceived(
        event: NewChatRoomAdminEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnCallChangedToActiveEventReceived(
        event: CallStateChangeEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    /**
     * Its event comes from the general event bus package, not the comet package that most other
     * handlers' events come from.
     */
    fun updateOnChatRoomSyncFinishedEventReceived(
        event: ChatRoomSyncFinishedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnContactChangedEventReceived(
        event: ContactChangedEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )

    fun updateOnChatRoomLastReadAtChangeEventReceived(
        event: ChatRoomLastReadAtChangeEvent,
        updateCallback: ((UpdateListData) -> Unit), completeCallback: () -> Unit
    )
}
