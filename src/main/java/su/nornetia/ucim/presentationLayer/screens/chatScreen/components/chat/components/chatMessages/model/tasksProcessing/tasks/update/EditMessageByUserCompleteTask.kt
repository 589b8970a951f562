/*
 * Turns the result of a user's text edit into chat list changes. execute reads the event flags
 * first: a failure becomes a no-connection error, and a success that the event marks as not
 * processed becomes a message-deleted error. Only a processed success reaches calculateUpdates.
 * That method rewrites the current user's matching message in the shared listToUpdate, then
 * appends the quote refreshes from QuoteUpdateCalculator, so the edited message's own operation
 * always comes before the quote operations.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.ShowErrorOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.QuoteUpdateCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class EditMessageByUserCompleteTask(private val completeEvent: EditTextMessageCompletedEvent,
                                    messagesList: SmartList<CalculatedItemBase>,
                                    private val viewConvertersFacade: ViewConvertersFacadeInterface,
                                    private val roomsDb: RoomsDbServiceInterface,
                                    private val chatRoomServerId: String,
                                    profileId: String): MessagesTaskBase(messagesList, viewConvertersFacade, profileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // isSuccess is checked before isProcessed, so an unsuccessful event always yields
        // NO_CONNECTION whatever isProcessed holds.
        return if (completeEvent.isSuccess) {
            if (completeEvent.isProcessed) ListManipulationOperation(calculateUpdates())
            else ShowErrorOperation(MessageError.MESSAGE_DELETED)
        }
        else ShowErrorOperation(MessageError.NO_CONNECTION)
    }

    private fun calculateUpdates(): List<ListOperationBase> {
        val result = mutableListOf<ListOperationBase>()

        // The itemType test comes first so that && skips the cast for items that are not messages;
        // the match uses the local id, not the server id.
        listToUpdate
            .getIndex { it.itemType == ListItemType.CURRENT_USER_MESSAGE && (it as MessageListItem)
                .message.chatRoomMessageLocalId == completeEvent.messageId }
            ?.let { index ->
                val item = listToUpdate.get(index) as MessageListItem
                // The edited flag is set and the event's text replaces the old one; the status
                // step below receives a one-item list, and first() throws if it returns an empty
                // one.
                val message = item.message.copy(edited = true, text = completeEvent.messageText)
                // Rebuilt from scratch: only type, quote type and monologue state carry over
                val newItem = MessageListItem(message, item.itemType, item.quoteItemType, false,
                    monologueState = item.monologueState)
                    .let { updateMessageStatuses(roomsDb, chatRoomServerId, listOf(it)) }
                    .first()

                // The stored list is written before the view operation is built, so later tasks
                // read the edited item at the same index the operation reports.
                listToUpdate.set(index, newItem)
                result += UpdateListOperation(index, newItem.toView())
            }

        // Quote updates run even when the message itself was not found above, so items quoting it
        // still receive the new text.
        result += QuoteUpdateCalculator(listToUpdate, viewConvertersFacade)
            .calculateEditingUpdates(messageLocalId = completeEvent.messageId, completeEvent.messageText)

        return result
    }
}
