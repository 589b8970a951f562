/*
 * Declares the operations a chat message list model performs on its items: paging and reloading,
 * sending, editing and removing messages, attachment upload states, audio playback state and
 * unread markers. Almost every operation reports list changes through updateCallback with an
 * UpdateListData and signals its end through a no-argument completeCallback. The exceptions are
 * startTasksProcessing and cancelLoading, which take no arguments and return nothing, and
 * canLoadPreviousPage and canLoadNextPage, which answer at once with a Boolean. Depending on the
 * method, a message is addressed either by a server id String or by a local id Long.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing

import java.util.Date

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

interface TasksProcessingFacadeInterface {
    fun startTasksProcessing()
    /**
     * Comet-driven updates and removals identify the message by its server id, while the
     * user-driven removal and edit below use the local Long id.
     */
    fun updateMessageByComet(chatMessageServerId: String, text: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun removeMessageByComet(chatMessageServerId: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun removeMessageByUser(messageLocalId: Long, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun editMessage(chatMessageLocalId: Long, messageText: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun processMessageDeliveryStateChangeEvent(chatRoomId: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun sendMessage(messageText: String, quotedMessageId: String?, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * This attachment overload takes an eventBus as well as the FileInfo, unlike the text-only
     * overload above.
     */
    fun sendMessage(messageText: String, attachment: FileInfo, quotedMessageId: String?, eventBus: EventBusServiceInterface, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * The default body is empty, so an implementation that does not override it calls neither
     * callback for this event.
     */
    fun processUploadingPrepareComplete(event: SendAttachmentMessagePrepareCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {}
    fun updateUploadingProgress(event: SendAttachmentMessageProgressEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun processUploadingComplete(sentMessage: ChatRoomMessage, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun processUploadingRecoverableError(messageLocalId: Long, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * messageError is nullable, so implementations must handle a fatal error that arrives without
     * details.
     */
    fun processUploadingFatalError(messageLocalId: Long, messageError: MessageError?, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun processUploadingCancel(messageLocalId: Long, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun editMessageCompleted(event: EditTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun removeMessageByUserCompleted(event: RemoveTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun resendMessageCompleted(event: ResendTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun sendMessageCompleted(event: SendTextMessageCompletedEvent, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * lastReadAt is nullable here and in showBottomPage, reloadAll and syncChat.
     */
    fun loadNextPage(lastReadAt: Date?, loadPrevious: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * showBottomPage, reloadAll and syncChat share one parameter shape and take the
     * coroutinesManager after the callbacks; only reloadAll adds isChatHistoryCleared.
     */
    fun showBottomPage(lastReadAt: Date?, unreadCount: Int, eventBus: EventBusServiceInterface, checkIsChatHistoryAccessLimited: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit, coroutinesManager: CoroutinesUIManagerInterface)
    fun reloadAll(lastReadAt: Date?, unreadCount: Int, eventBus: EventBusServiceInterface, isCheckIsChatHistoryAccessLimited: Boolean, isChatHistoryCleared: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit, coroutinesManager: CoroutinesUIManagerInterface)
    fun updateExpandedState(messageServerId: String, expanded: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * Both checks take a list position and return a result directly, with no callbacks.
     */
    fun canLoadPreviousPage(lastVisiblePosition: Int): Boolean
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean
    fun addMessageFromComet(message: ChatRoomMessage, isInBottomScrollPosition: Boolean, isUISlept: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun syncChat(lastReadAt: Date?, unreadCount: Int, eventBus: EventBusServiceInterface, checkIsChatHistoryAccessLimited: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit, coroutinesManager: CoroutinesUIManagerInterface)
    fun cancelLoading()
    /**
     * The audio methods address a message by local id plus fromQuote, so a message's own clip and
     * its quoted clip can carry separate states; only start takes an AudioClip.
     */
    fun startPlayingAudio(chatMessageLocalId: Long, fromQuote: Boolean, audioClip: AudioClip, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun stopPlayingAudio(chatMessageLocalId: Long, fromQuote: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun showPlayingAudioLoading(chatMessageLocalId: Long, fromQuote: Boolean, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * Unlike the other audio methods, this one takes no message id.
     */
    fun showPlayingAudioError(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun removeUnreadSeparator(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    /**
     * Pairs a profileId with an authorName.
     */
    fun processUserChangeEvent(profileId: String, authorName: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
}
