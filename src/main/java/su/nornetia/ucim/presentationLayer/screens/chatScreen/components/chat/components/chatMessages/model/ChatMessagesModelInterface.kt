/*
 * Declares what a chat message list model offers its screen: paging checks and page loads, read
 * marking, sending, editing, copying and removing messages, audio playback, and handling of comet
 * events and attachment-send events. Changes to the list are not returned. They are pushed as
 * UpdateListData through the callbacks passed with each call, so the caller renders each update as
 * it arrives. Several operations take an EventBusServiceInterface per call rather than holding
 * one. Read marking and message lookup answer through a single result callback instead.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model

import java.util.Date

import kotlin.Unit

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageStartedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.PlayingMessageInfo

/**
 * Most list-changing operations report through two callbacks: updateCallback receives each
 * UpdateListData, and completeCallback takes no arguments.
 */
interface ChatMessagesModelInterface {

    val isNotificationsAllowed: Boolean

    val isGroupChat: Boolean

    fun isGapPrevious(chatRoomId: String, olderThan: Date): Boolean

    /**
     * Takes a list position, not a message id, so the result depends on how the model's list is
     * laid out at the time of the call.
     */
    fun tryToMarkPreviousMessagesAsRead(messagePosition: Int)

    /**
     * Both paging checks take the last visible position. They pair with loadNextPage, whose
     * loadPrevious flag picks the direction.
     */
    fun canLoadPreviousPage(lastVisiblePosition: Int): Boolean

    fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    /**
     * Takes only a completion callback and no list-update callback, unlike the list-changing
     * operations below.
     */
    fun initModel(complete: () -> Unit)

    fun removeUnreadSeparator(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun cancelAll()

    /**
     * The returned PlayingMessageInfo, which may be null, has the same type that
     * playAudio(playingMessageInfo) accepts.
     */
    fun stopAudio(): PlayingMessageInfo?

    fun reloadAll(eventBus: EventBusServiceInterface, isCheckIsChatHistoryAccessLimited: Boolean, isChatHistoryCleared: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)


    /**
     * resultCallback receives an Exception or null, and that is the only outcome the caller sees.
     */
    fun markAllMessagesAsRead(updateOnServer: Boolean, resultCallback: (Exception?) -> Unit)

    /**
     * showBottomPage and syncChat share one signature: unread count, event bus, the history-access
     * flag and the two list callbacks.
     */
    fun showBottomPage(unreadCount: Int, eventBus: EventBusServiceInterface, checkIsChatHistoryAccessLimited: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun syncChat(unreadCount: Int, eventBus: EventBusServiceInterface, checkIsChatHistoryAccessLimited: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun startTasksProcessing()

    /**
     * processUserAudioAction and both playAudio overloads take no callbacks of their own. The only
     * list callbacks on the audio side are the ones passed here.
     */
    fun registerAudioCallbacks(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * isInBottomScrollPosition passes the current scroll state in, so handling an event may depend
     * on whether the list is scrolled to the bottom.
     */
    fun processComet(
        event: CometEventBase,
        isInBottomScrollPosition: Boolean,
        eventBusService: EventBusServiceInterface,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    )

    /**
     * The caller supplies the message's type, time, content flags and whether a call is active.
     * The result may be null.
     */
    fun getMessageMenuInfo(
        messageLocalId: Long,
        messageType: Int,
        messageTime: Date,
        hasAttachment: Boolean,
        hasText: Boolean,
        isForwarded: Boolean,
        isQuote: Boolean,
        isCallActive: Boolean
    ): MessageMenu?

    fun updateExpandedState(messageServerId: String, expanded: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * Answers asynchronously. resultCallback may receive null.
     */
    fun getMessageByLocalId(chatMessageLocalId: Long, resultCallback: (ChatRoomMessage?) -> Unit)

    /**
     * There are two overloads. One sends text with an optional quoted message id. The other adds a
     * FileInfo attachment and also takes an event bus.
     */
    fun sendMessageByUser(messageText: String, quotedMessageId: String?, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun sendMessageByUser(messageText: String, attachment: FileInfo, quotedMessageId: String?, eventBus: EventBusServiceInterface, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun removeMessage(chatMessageLocalId: Long, messageType: Int, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun editMessage(chatMessageLocalId: Long, messageText: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun copyMessageText(chatMessageLocalId: Long)

    /**
     * fromQuote is passed alongside the action, in the same way as in playAudio(messageId,
     * fromQuote).
     */
    fun processUserAudioAction(messageLocalId: Long, action: BubbleMediaAction, fromQuote: Boolean)

    fun playAudio(messageId: Long, fromQuote: Boolean)

    fun playAudio(playingMessageInfo: PlayingMessageInfo)

    /**
     * Nullable, so callers must handle a missing count.
     */
    val unreadMessagesCount: Int?

    fun processUploadingStarted(event: SendAttachmentMessageStartedEvent)

    /**
     * Each upload handler takes its own event type. processUploadingCanceled takes only a message
     * local id, and processUploadingStarted is the only one without list callbacks.
     */
    fun processUploadingComplete(event: SendAttachmentMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun processUploadingCanceled(messageId: Long, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun processUploadingPrepareComplete(event: SendAttachmentMessagePrepareCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun updateUploadingProgress(event: SendAttachmentMessageProgressEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * The edit, send, resend and remove completion handlers each take the matching completed event
     * from the sync text events.
     */
    fun editMessageCompleted(event: EditTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun sendMessageByUserCompleted(event: SendTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun resentMessageCompleteEvent(event: ResendTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    fun removeMessageCompleted(event: RemoveTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)

    /**
     * Kept separate from processComet, so an event can be tested without supplying scroll state,
     * an event bus or callbacks.
     */
    fun canProcessComet(event: CometEventBase): Boolean

    /**
     * messageServerIdToExclude defaults to null. When an id is given, that message is left out of
     * the check.
     */
    fun hasNextPage(messageServerIdToExclude: String? = null): Boolean

    /**
     * loadPrevious picks the paging direction, whatever the method name says.
     */
    fun loadNextPage(loadPrevious: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
}
