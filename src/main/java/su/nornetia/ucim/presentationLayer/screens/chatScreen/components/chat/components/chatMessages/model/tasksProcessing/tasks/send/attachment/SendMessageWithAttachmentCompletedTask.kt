/*
 * Moves a message with an attachment from its pending place to its settled place once sending
 * completes. It finds the old bubble by local id and removes it together with a following date
 * separator. It then reinserts the message just before the first message whose state is not NEW,
 * adding a separator when the day differs. The operations from this move come first, followed by
 * those from MonologueCalculator, which runs on the already updated list; each list change here is
 * paired with an operation of the same position and count.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

/**
 * viewConvertersFacade is kept as a property so that execute can hand it to MonologueCalculator.
 */
class SendMessageWithAttachmentCompletedTask(
    private val sentMessage: ChatRoomMessage,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    currentUserProfileId: String,
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {
  override suspend fun execute(tasksContext: TasksContext): OperationBase {
    val dividerUpdates = calculateUpdates(sentMessage).toMutableList()
    dividerUpdates +=
        MonologueCalculator(listToUpdate, viewConvertersFacade).calculate(true)
    return ListManipulationOperation(dividerUpdates)
  }

  private fun calculateUpdates(message: ChatRoomMessage): List<ListOperationBase> {
    val localId = message.chatRoomMessageLocalId
    val operations = ArrayList<ListOperationBase>()

    // A message still in the NEW state has not completed, so no move is made and execute returns
    // only the monologue operations.
    if (message.state == ChatMessageState.NEW) {
      return operations
    }

    // The !! throws if no message item carries this local id, so the pending bubble must still be
    // in the list.
    val newMessagePosition = listToUpdate.getIndex {
      isMessage(it) && (it as MessageListItem).message.chatRoomMessageLocalId == localId
    }!!

    // Remove the pending bubble together with the date separator that follows it, if any
    if (newMessagePosition != listToUpdate.size - 1 && isDateSeparator(listToUpdate.get(newMessagePosition + 1))) {
      operations += DeleteListOperation(position = newMessagePosition, quantity = 2)
      listToUpdate.remove(newMessagePosition)
      // The same index is removed twice because the first removal shifts the separator into that
      // position.
      listToUpdate.remove(newMessagePosition)
    }
    else {
      operations += DeleteListOperation(position = newMessagePosition, quantity = 1)
      listToUpdate.remove(newMessagePosition)
    }

    val messageDate = message.createdAt.toLocalClone()
    val dateSeparator = DateSeparatorListItem(messageDate, DateCalculator.calculateTypes(messageDate))

    // Sent messages are placed right before the first message that is no longer pending
    val idlePosition = listToUpdate.getIndex {
      isMessage(it) && (it as MessageListItem).message.state != ChatMessageState.NEW
    }

    val monologueListItem = MessageListItem(
        message = message,
        itemType = getMessageType(message),
        quoteItemType = message.repliedOn?.let { getMessageType(it) },
        isError = false,
        explanationMessage = null
    )

    // When no settled message exists, the message and its separator are appended at the end, and
    // the operation's position is the size read before the two adds.
    if (idlePosition == null) {

      operations += InsertListOperation(
          position = listToUpdate.size,
          items = listOf(monologueListItem.toView(), dateSeparator.toView())
      )

      listToUpdate.add(monologueListItem)
      listToUpdate.add(dateSeparator)

    }
    else {
      val otherMessage = listToUpdate.get(idlePosition) as MessageListItem

      // Worked case: [X pending, separator, Y sent], with X and Y on the same day, becomes [Y]
      // after removal. idlePosition is 0, and X is inserted there alone, giving [X, Y].
      if (DateCalculator.calculateDayOfYear(otherMessage.message.createdAt.toLocalClone())
              .areEquals(DateCalculator.calculateDayOfYear(message.createdAt.toLocalClone()))
      ) {
        operations += InsertListOperation(
            position = idlePosition,
            item = monologueListItem.toView()
        )
        listToUpdate.insert(idlePosition, monologueListItem)
      }

      else {
        operations += InsertListOperation(
            position = idlePosition,
            items = listOf(monologueListItem.toView(), dateSeparator.toView())
        )
        // The separator goes in first so that the message ends up at idlePosition with the
        // separator right after it, as in the operation above.
        listToUpdate.insert(idlePosition, dateSeparator)
        listToUpdate.insert(idlePosition, monologueListItem)
      }
    }

    return operations
  }
}
