/*
 * listToUpdate, shared with the other tasks through MessagesTaskBase, is changed in place. The
 * returned ListManipulationOperation records the same changes as ordered list operations. Each
 * synced message passes through toShown. It then either replaces its MessageListItem or, through
 * isNewerThanShown and insertNewest, goes in at index 0, where the newest message sits.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

/**
 * Synchronizes the chat with the server and applies the changed messages to the list: messages
 * shown are updated (removed ones show the "removed" text), newer ones are added at the bottom.
 * Does nothing without a connection.
 */
class SyncChatTask(
    private val chatRoomId: String,
    currentUserProfileId: String,
    messagesList: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val chatSyncFacade: ChatSyncFacadeInterface,
    private val resourcesService: ResourcesServiceInterface,
) : MessagesTaskBase(messagesList, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // While disconnected, tryToSyncChat is not called at all, and the empty operation list
        // leaves the view as it is.
        if (!userSessionManager.isConnected()) return ListManipulationOperation(emptyList())

        val operations = mutableListOf<ListOperationBase>()
        // Messages are taken oldest first because insertNewest always puts items at index 0. Of
        // two new messages at 1000 and 2000 ms, the one at 1000 goes in first and the one at 2000
        // then lands at index 0 above it.
        chatSyncFacade.tryToSyncChat(chatRoomId)
            .sortedBy { it.createdAt.toDate().time }
            .forEach { message ->
                val shown = toShown(message)
                // A match on either the local id or the server id is enough, and only the first
                // MessageListItem found by getIndex is updated.
                val index = listToUpdate.getIndex {
                    it is MessageListItem && (it.message.chatRoomMessageLocalId == message.chatRoomMessageLocalId ||
                            it.message.chatRoomMessageServerId == message.chatRoomMessageServerId)
                }
                // A message that is neither shown nor newer than the newest shown one is dropped,
                // so older messages outside the loaded part of the list are not added.
                if (index != null) {
                    val item = listToUpdate.get(index) as MessageListItem
                    val updated = item.copy(message = shown, itemType = getMessageType(shown), isError = false)
                    listToUpdate.set(index, updated)
                    // This index is valid for the list at this moment. A later insert at 0 shifts
                    // the item, so the operations have to be applied in the order they are added.
                    operations += UpdateListOperation(index, updated.toView())
                } else if (isNewerThanShown(message)) {
                    operations += insertNewest(shown)
                }
            }
        if (operations.isNotEmpty()) {
            // This pass runs only when the sync changed something, and it runs over the final
            // list.
            operations += MonologueCalculator(listToUpdate, viewConvertersFacade).calculate(true)
        }
        return ListManipulationOperation(operations)
    }

    /**
     * Both removal states keep the message but replace its text with the localized removed-message
     * string.
     */
    private fun toShown(message: ChatRoomMessage): ChatRoomMessage =
        if (message.state == ChatMessageState.REMOVED || message.state == ChatMessageState.REMOVED_FROM_OFFLINE) {
            message.copy(text = resourcesService.getString(R.string.chat_screen_messages_area_removed))
        } else message

    private fun isNewerThanShown(message: ChatRoomMessage): Boolean {
        // With no MessageListItem in the list, every synced message counts as newer. Otherwise the
        // newest one, at index 0, sets the limit. If it was created at 5000 ms, a message at 5000
        // ms is inserted, since the test is >=, and one at 4999 ms is not.
        val newest = listToUpdate.getFirstItem { it is MessageListItem } as? MessageListItem ?: return true
        return message.createdAt.toDate().time >= newest.message.createdAt.toDate().time
    }

    private fun insertNewest(message: ChatRoomMessage): List<ListOperationBase> {
        val date = message.createdAt.toLocalClone()
        // updateMessageStatuses receives the room's data and a one-item list, and only its first
        // result is used.
        val item = updateMessageStatuses(
            roomsDb, chatRoomId,
            listOf(MessageListItem(message, getMessageType(message), message.repliedOn?.let { getMessageType(it) }, false))
        ).first()
        val newest = listToUpdate.getFirstItem { it is MessageListItem } as? MessageListItem
        val items = mutableListOf(item)
        // The separator follows the message in items, so it ends up at index 1, on the older side.
        // This happens when no message is shown yet, or when DateCalculator gives the two local
        // dates different days.
        if (newest == null || !DateCalculator.calculateDayOfYear(newest.message.createdAt.toLocalClone())
                .areEquals(DateCalculator.calculateDayOfYear(date))
        ) {
            items.add(DateSeparatorListItem(date, DateCalculator.calculateTypes(date)))
        }
        listToUpdate.insert(0, items)
        return listOf(InsertListOperation(0, items.map { it.toView() }))
    }
}
