/*
 * Turns a "prepare completed" event for an outgoing attachment message into a replacement for that
 * message's pending list item. The base class finds the item by the source message's local id, and
 * this class supplies only the rewrite. The event's result picks one of two outcomes: the item
 * takes the prepared message and clears its error state, or it keeps the source message and gets
 * an error flag with a localized explanation. Item type, quote type and monologue state carry over
 * from the current item in every branch.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.enums.AttachmentMessageSendPrepareResult
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class SendMessageWithAttachmentPrepareCompletedTask(
    private val event: SendAttachmentMessagePrepareCompletedEvent,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val resourcesService: ResourcesServiceInterface,
) : UpdateStateMessageWithAttachmentTaskBase(
    messageLocalId = event.sourceMessage.chatRoomMessageLocalId,
    listToUpdate,
    viewConvertersFacade,
) {
    override fun updateListItem(
        source: MessageListItem,
    ): MessageListItem =
        when (event.result) {
            // On success the prepared message replaces the original; a SUCCESS event with a null
            // preparedMessage throws NullPointerException out of the task.
            AttachmentMessageSendPrepareResult.SUCCESS ->
                MessageListItem(
                    message = event.preparedMessage ?: throw NullPointerException(),
                    itemType = source.itemType,
                    quoteItemType = source.quoteItemType,
                    isError = false,
                    explanationMessage = null,
                    monologueState = source.monologueState,
                )

            // When disk space runs out, the unsent source message is kept in the bubble, flagged
            // as an error with the space-limit text.
            AttachmentMessageSendPrepareResult.DISK_SPACE_LIMIT_REACHED -> MessageListItem(
                message = event.sourceMessage,
                itemType = source.itemType,
                quoteItemType = source.quoteItemType,
                isError = true,
                explanationMessage = resourcesService.getString(R.string.chat_screen_upload_space_limit_error),
                monologueState = source.monologueState,
            )

            // Any other failure keeps the source message too, but shows the brief generic error
            // string.
            AttachmentMessageSendPrepareResult.UNKNOWN_ERROR -> MessageListItem(
                message = event.sourceMessage,
                itemType = source.itemType,
                quoteItemType = source.quoteItemType,
                isError = true,
                explanationMessage = resourcesService.getString(R.string.common_error_message_brief),
                monologueState = source.monologueState,
            )
        }
}
