/*
 * Applies an upload progress event to the pending attachment message named by event.messageId. The
 * rewrite copies the message and its attachment, setting fileSize to the event's total byte count
 * and bytesUploaded to the bytes processed so far. Every other field of the item, including any
 * current error state and explanation, is kept.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class UpdateProgressMessageWithAttachmentTask(
    private val event: SendAttachmentMessageProgressEvent,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : UpdateStateMessageWithAttachmentTaskBase(
    messageLocalId = event.messageId,
    listToUpdate,
    viewConvertersFacade,
) {
    override fun updateListItem(
        source: MessageListItem,
    ): MessageListItem =
        MessageListItem(
            message = source.message.copy(
                attachment = source.message.attachment!!.copy(
                    fileSize = event.totalBytesToProcess,
                    bytesUploaded = event.bytesProcessed,
                ),
            ),
            itemType = source.itemType,
            quoteItemType = source.quoteItemType,
            isError = source.isError,
            explanationMessage = source.explanationMessage,
            monologueState = source.monologueState,
        )
}
