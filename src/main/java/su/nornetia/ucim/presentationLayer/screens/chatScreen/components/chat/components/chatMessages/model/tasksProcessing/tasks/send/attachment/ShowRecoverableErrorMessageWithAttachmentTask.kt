/*
 * Marks a pending attachment message as failed with an upload error while keeping it in the list.
 * Through the base class it finds the unsent item by local id and replaces it with a copy. The
 * copy keeps the message, item type, quote type and monologue state, sets isError to true and uses
 * the localized upload-error string as the explanation. If no matching item exists, nothing
 * changes.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class ShowRecoverableErrorMessageWithAttachmentTask(
    messageLocalId: Long,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val resourcesService: ResourcesServiceInterface,
) : UpdateStateMessageWithAttachmentTaskBase(
    messageLocalId,
    listToUpdate,
    viewConvertersFacade,
) {
    /**
     * The message itself is left as it was, so the bubble keeps its attachment data; only the
     * error fields differ from the source item.
     */
    override fun updateListItem(
        source: MessageListItem,
    ): MessageListItem =
        MessageListItem(
            message = source.message,
            itemType = source.itemType,
            quoteItemType = source.quoteItemType,
            monologueState = source.monologueState,
            isError = true,
            explanationMessage = resourcesService.getString(R.string.chat_screen_upload_error),
        )
}
