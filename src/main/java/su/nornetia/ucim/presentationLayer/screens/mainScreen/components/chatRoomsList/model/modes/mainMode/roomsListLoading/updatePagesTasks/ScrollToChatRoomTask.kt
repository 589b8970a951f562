/*
 * Looks up a chat room by id in listToUpdate and produces a scroll operation toward it, without
 * changing the list. The predicate passed to getIndex matches only chat room items whose room id
 * equals chatRoomId. If no item matches, the returned ListManipulationOperation holds no
 * operations.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ScrollListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem

/**
 * Скорллинг списка комнат
 */
class ScrollToChatRoomTask(
    private val chatRoomId: String, // ИД комнаты
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
): BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val operations = mutableListOf<ListOperationBase>()
        val itemIndex = listToUpdate.getIndex {
            // The item type check comes before the cast, and && short-circuits, so loading or
            // other item types are never cast to ChatRoomListItem.
            it.itemType == ListItemType.CHAT_ROOM && (it as ChatRoomListItem).room.chatRoomId == chatRoomId
        }
        // A null index means the room is not in the loaded part of the list, so no
        // ScrollListOperation is added.
        itemIndex?.let {
            // Rooms near the top scroll to the very start instead. For example, index 3 gives
            // scroll position 0, while index 12 gives 12.
            val scroll = if (it < 5) {
                0
            } else {
                itemIndex
            }
            operations.add(ScrollListOperation(scroll))
        }
        return ListManipulationOperation(operations)
    }

}
