/*
 * Loads the messages of one chat room that the database reports as unsent and puts them at the top
 * of the shared list as one block, each marked as an error. Messages are ordered newest first by
 * creation time in milliseconds, so index 0 ends up holding the newest unsent message. No date
 * separators are added here. When nothing is unsent, the list is left as it is and an operation
 * with no list changes is returned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class ShowUnsentMessagesTask(
    private val chatRoomId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val messagesDb: MessagesDbServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
) : MessagesTaskBase(
    listToUpdate,
    viewConvertersFacade,
    keyValueStorageService.getProfileId()!!
) {
  override suspend fun execute(tasksContext: TasksContext): OperationBase {
    val unsentMessages = messagesDb.getUnsentMessages(chatRoomId).takeIf { it.isNotEmpty() }
        ?: return ListManipulationOperation(emptyList())

    // Sorting in descending order means that creation times of 1000 and 2000 put the 2000 message
    // first, at index 0.
    val newListItems = unsentMessages.sortedByDescending { it.createdAt.toDate().time }
        .map {
          MessageListItem(
              message = it,
              itemType = getMessageType(it),
              quoteItemType = it.repliedOn?.let { getMessageType(it) },
              isError = true,
              explanationMessage = null
          )
        }

    // The list and the returned InsertListOperation use the same items in the same order, so the
    // view matches the list after this step.
    listToUpdate.insert(0, newListItems)

    return ListManipulationOperation(
        listOf(
            InsertListOperation(0, newListItems.map { it.toView() })
        )
    )
  }
}
