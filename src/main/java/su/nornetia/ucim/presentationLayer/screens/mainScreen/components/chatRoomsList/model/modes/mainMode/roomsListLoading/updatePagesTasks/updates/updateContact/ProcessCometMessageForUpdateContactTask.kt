/*
 * Applies a contact change to every chat room in the list that the strategy selects. Each selected
 * ChatRoomListItem is replaced in place, and an UpdateListOperation is emitted at its index. The
 * strategy decides which rooms are affected, how each room is rewritten, and whether the online
 * status must be recalculated. When it must, a ChatRoomStatusCalculator is created and the contact
 * is found by profile id, once, before the loop. Items keep their dateType and other item types
 * are left alone, so the list size and indices do not change.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact

import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies.UpdateContactStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator.ChatRoomStatusCalculator

/**
 * Обновление данных контакта в комнатах списка
 */
class ProcessCometMessageForUpdateContactTask(
    private val updateRoomStrategy: UpdateContactStrategyInterface,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val contactFacadeService: ContactFacadeServiceInterface
): BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val operations = mutableListOf<ListOperationBase>()
        var interlocutor: Contact? = null


        // The calculator and interlocutor are set only when the strategy asks for a status
        // recalculation. Otherwise both stay null and every updated item keeps its previous
        // isOnline.
        val statusCalculator = if (updateRoomStrategy.isNeedToRecalculateStatus) {
            val statusCalc = ChatRoomStatusCalculator()
            // find returns the first contact with the strategy's profile id, or null. With null,
            // no status is recalculated even though the strategy asked for it.
            interlocutor = contactFacadeService.getContacts().find {
                it.profileId == updateRoomStrategy.getContactProfileId()
            }
            statusCalc
        } else {
            null
        }
        // The loop runs by index because the index is needed both to replace the item and for the
        // UpdateListOperation. Nothing is added or removed inside it, so the bound stays correct.
        for (index in 0 until listToUpdate.size) {
            if (listToUpdate[index].itemType == ListItemType.CHAT_ROOM) {
                @Suppress("UNCHECKED_CAST")
                val listItem = listToUpdate[index] as ChatRoomListItem
                if (updateRoomStrategy.isNeedToUpdate(listItem.room.chatRoomId)) {
                    val newRoom = updateRoomStrategy.updateChatRoom(listItem.room)
                    // Status is recalculated only if three things hold: the strategy asks for it,
                    // the contact was found, and the rewritten room has a user with that profile
                    // id. In any other case the old isOnline value is carried over unchanged.
                    val isOnline = if (
                        updateRoomStrategy.isNeedToRecalculateStatus &&
                        interlocutor != null &&
                        newRoom.users.any { it.profileId == interlocutor?.profileId }
                    ) {
                        // The non-null assertion relies on the same isNeedToRecalculateStatus flag
                        // that created the calculator above.
                        statusCalculator!!.calculateStatus(newRoom) {
                            interlocutor
                        }
                    } else {
                        listItem.isOnline
                    }

                    // A new item is built rather than the old one being changed. Only the room and
                    // the online flag may differ from the previous item.
                    val newItem = ChatRoomListItem(
                        room = newRoom,  // Обновляем комнату
                        dateType = listItem.dateType, // Тип даты
                        isOnline = isOnline
                    )
                    // The model slot is replaced before the update operation is recorded, so the
                    // list and the emitted operation refer to the same item at the same index.
                    listToUpdate[index] = newItem
                    operations.add(
                        UpdateListOperation(index, newItem.toView())
                    )
                }
            }
        }

        return ListManipulationOperation(operations)
    }

}
