package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.UnreadSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface

/**
 * Inserts one message received from the comet stream into the chat list. The model list and the
 * view operations returned for it are kept in step.
 */
class AddMessageFromCometTask(
    private val chatRoomServerId: String,
    private val message: ChatRoomMessage,
    private val isInBottomScrollPosition: Boolean,
    private val isUISlept: Boolean,
    currentUserProfileId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val unreadMessagesMarker: UnreadMessagesMarkerInterface,
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val list: MutableList<ListOperationBase> = addMessage()
        // Runs after the insert, so the new message is already present. While the UI sleeps this
        // is skipped and the message stays unread.
        if (!isUISlept) unreadMessagesMarker.markLastNewMessageAsRead(isInBottomScrollPosition) {}
        return ListManipulationOperation(list)
    }

    private fun addMessage(): MutableList<ListOperationBase> {
        val list: MutableList<ListOperationBase> = mutableListOf()
        val messageCreationDate = message.createdAt.toLocalClone()
        val month: Int = DateCalculator.calculateTypes(messageCreationDate)
        val item = MessageListItem(
            message = message,
            itemType = getMessageType(message),
            quoteItemType = message.repliedOn?.let { getMessageType(it) },
            isError = false,
        )
        // Only one item is passed in, so the first result is that message with its status updated.
        val messageAdded = updateMessageStatuses(roomsDb, chatRoomServerId, listOf(item)).first()
        val listToUpdate = listToUpdate
        // New items always go to index 0, so the first message found in the list is the newest one
        // already shown.
        if (listToUpdate.isEmpty()) {
            val separator = DateSeparatorListItem(messageCreationDate, month)
            listToUpdate.add(messageAdded)
            // In list order the date separator comes after the message, and the view insert uses
            // the same order.
            listToUpdate.add(separator)
            list += InsertListOperation(0, listOf(messageAdded.toView(), separator.toView()))
        } else {
            val lastMessageInsertionDate = (listToUpdate.getFirstItem { isMessage(it) } as MessageListItem).message.createdAt.toLocalClone()
            val lastMessageInsertionDayOfYear = DateCalculator.calculateDayOfYear(lastMessageInsertionDate)
            val messageAddedDayOfYear = DateCalculator.calculateDayOfYear(messageCreationDate)
            val listToInsert: MutableList<CalculatedItemBase> = mutableListOf(messageAdded)
            val viewToInsert: MutableList<ViewListItemBase> = mutableListOf(messageAdded.toView())
            // At most one unread separator exists. It is added only when none is present and the
            // user cannot see the message, because the UI is asleep or scrolled away from the
            // bottom.
            if (!listToUpdate.items.any { it is UnreadSeparatorListItem } && (isUISlept || !isInBottomScrollPosition)) {
                listToInsert.add(UnreadSeparatorListItem())
                viewToInsert.add(UnreadSeparatorListItem().toView())
            }
            // A date separator is added only when the new message falls on a different day from
            // the newest message already shown.
            if (!lastMessageInsertionDayOfYear.areEquals(messageAddedDayOfYear)) {
                val separator = DateSeparatorListItem(messageCreationDate, month)
                listToInsert.add(separator)
                viewToInsert.add(separator.toView())
            }
            // The model insert and the view operation share index 0 and the same item order. If
            // they differed, the view would no longer match listToUpdate.
            listToUpdate.insert(0, listToInsert)
            list += InsertListOperation(0, viewToInsert)
        }
        // Monologue grouping depends on neighbouring items, so it is recalculated after the
        // insert.
        val monologueCalculator = MonologueCalculator(listToUpdate, viewConvertersFacade)
        val monologueOperations = monologueCalculator.calculate(true)
        list += monologueOperations
        return list
    }

}
