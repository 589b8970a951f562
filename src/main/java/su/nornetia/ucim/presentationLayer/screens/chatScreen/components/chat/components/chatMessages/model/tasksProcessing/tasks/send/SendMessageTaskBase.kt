/*
 * Builds the list entry for a message the user is sending and puts it at index 0 of the shared
 * list, where the newest message lives. It adds a date separator just after the message when the
 * list is empty or when the day differs from that of the newest existing message. Subclasses call
 * showMessage. It changes listToUpdate and returns InsertListOperation values that describe the
 * same change, so the view can replay it in step with the list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

/**
 * Reads the profile id from storage at construction. The !! throws a NullPointerException if none
 * is stored, so a task can only be built once a profile id exists.
 */
abstract class SendMessageTaskBase(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
) : MessagesTaskBase(
    listToUpdate,
    viewConvertersFacade,
    keyValueStorageService.getProfileId()!!
) {
  protected fun showMessage(
    message: ChatRoomMessage,
    isError: Boolean,
    explanationMessage: String? = null
  ): List<ListOperationBase> {
    val operations = ArrayList<ListOperationBase>()

    val messageDate = message.createdAt.toLocalClone()
    val dateTypes = DateCalculator.calculateTypes(messageDate)

    val monologueListItem = MessageListItem(
        message = message,
        itemType = getMessageType(message),
        quoteItemType = message.repliedOn?.let { getMessageType(it) },
        isError = isError,
        explanationMessage = explanationMessage
    )
    val dateSeparatorListItem = DateSeparatorListItem(messageDate, dateTypes)

    // With no items there is nothing to compare against. The message and its separator are
    // appended in that order and reported as one insert at position 0.
    if (listToUpdate.size == 0) {
      listToUpdate.add(monologueListItem)
      listToUpdate.add(dateSeparatorListItem)
      operations += InsertListOperation(
          position = 0,
          items = listOf(monologueListItem.toView(), dateSeparatorListItem.toView())
      )
    }
    else {
      // Index 0 holds the newest entry, so the first message item found is the one the day
      // comparison uses.
      val newestMessage = listToUpdate.getFirstItem { isMessage(it) } as MessageListItem

      // The newest message sits at the top; a separator is only needed when the day changes
      if (DateCalculator.calculateDayOfYear(newestMessage.message.createdAt.toLocalClone())
              .areEquals(DateCalculator.calculateDayOfYear(messageDate))
      ) {
        listToUpdate.insert(0, monologueListItem)
        operations += InsertListOperation(0, monologueListItem.toView())
      }
      else {
        // Order matters here. Inserting the separator first and then the message at 0 leaves the
        // message at 0 and the separator at 1, so [old] becomes [new, separator, old], which
        // matches the two views in the operation below.
        listToUpdate.insert(0, dateSeparatorListItem)
        listToUpdate.insert(0, monologueListItem)
        operations += InsertListOperation(
            position = 0,
            items = listOf(monologueListItem.toView(), dateSeparatorListItem.toView())
        )
      }
    }

    return operations
  }
}
