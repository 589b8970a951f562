/*
 * Refreshes the delivery states of the current user's messages shown in the chat list and reports
 * only the rows whose state changed. It collects those messages, passes them through
 * updateMessageStatuses with the rooms database and chat room id, and compares old and new items
 * pair by pair. Each changed item is written back into the list and produces an
 * UpdateListOperation. If nothing changed, the returned ListManipulationOperation holds no
 * operations.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class UpdateMessagesDeliveryStateTask(
    private val chatRoomId: String,
    private val roomsDb: RoomsDbServiceInterface,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    currentUserProfileId: String
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val listOperations = ArrayList<UpdateListOperation>()

        // Only the three current-user message types are collected; interlocutor and system
        // messages have no delivery state to refresh here.
        val displayedMessageListItems  = listToUpdate.items
            .filter { listOf(
                ListItemType.CURRENT_USER_MESSAGE,
                ListItemType.CURRENT_USER_MESSAGE_NOT_SEND,
                ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR
            ).contains(it.itemType) }
            .map { it as MessageListItem }
        // The loop below pairs items by position, so it assumes this returns one item for each
        // input, in the same order.
        val updatedMessageListItems = updateMessageStatuses(roomsDb, chatRoomId, displayedMessageListItems).map { it as MessageListItem }

        for (i in 0 until displayedMessageListItems.count()) {
            if (displayedMessageListItems[i].deliveryState != updatedMessageListItems[i].deliveryState) {
                val updatedItem = updatedMessageListItems[i]
                // The filtered list has lost the original positions, so the row is searched again
                // by server id. The range test depends on the declaration order of ListItemType
                // between CURRENT_USER_MESSAGE and CURRENT_USER_MESSAGE_NOT_SEND_ERROR.
                val index = listToUpdate.getIndex { listItem ->
                    listItem.itemType in ListItemType.CURRENT_USER_MESSAGE..ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR &&
                            (listItem as MessageListItem).message.chatRoomMessageServerId == updatedItem.message.chatRoomMessageServerId
                }
                // If no row matches, the change is dropped without an operation.
                if (index != null) {
                    listToUpdate.set(index, updatedItem)
                    listOperations.add(UpdateListOperation(index, updatedItem.toView()))
                }
            }
        }

        return ListManipulationOperation(listOperations)
    }
}
