/*
 * Shared base for tasks that rewrite one unsent message item in place. execute looks up the index
 * of an item whose type is CURRENT_USER_MESSAGE_NOT_SEND and whose message local id matches. It
 * hands that item to the subclass's updateListItem, stores the result back at the same index, and
 * emits an UpdateListOperation carrying its view form. Subclasses decide only the new item
 * content.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

abstract class UpdateStateMessageWithAttachmentTaskBase(
    internal val messageLocalId: Long,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        var result: UpdateListOperation? = null

        // Item type 1 marks a message list item
        listToUpdate.getIndex {
            // The type test runs first, and && short-circuits, so the cast to MessageListItem is
            // reached only for not-sent items. An item of another type with the same local id is
            // never matched.
            it.itemType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND &&
                (it as MessageListItem).message.chatRoomMessageLocalId == messageLocalId
        }?.also { indexToUpdate ->
            val itemToUpdate = listToUpdate[indexToUpdate] as MessageListItem
            val itemAfterUpdate = updateListItem(itemToUpdate)

            // The list is written before the operation is built, so the stored item and the
            // emitted view come from the same object.
            listToUpdate[indexToUpdate] = itemAfterUpdate

            result = UpdateListOperation(
                position = indexToUpdate,
                item = itemAfterUpdate.toView(),
            )
        }

        // If no item matches, for example because it was removed or is no longer in the not-sent
        // state, result stays null. listOfNotNull then yields an empty list, and the task changes
        // nothing.
        return ListManipulationOperation(
            listOfNotNull(result),
        )
    }

    /**
     * Gets the current item and must return its replacement; execute calls it at most once, and
     * only when a match was found.
     */
    protected abstract fun updateListItem(source: MessageListItem): MessageListItem
}
