/*
 * Renames one author everywhere the chat list shows their name. execute makes two passes over
 * listToUpdate. The first pass rewrites the author of interlocutor messages sent by that profile.
 * The second rewrites the quoted author inside any message whose reply target came from that
 * profile. Each changed item is written back at its index and paired with an UpdateListOperation,
 * and all operations return together in one ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

/**
 * profileId names the author being renamed; currentUserProfileId is a separate value passed on to
 * MessagesTaskBase.
 */
class UpdateAuthorNameTask(private val profileId: String,
                           private val authorName: String,
                           listToUpdate: SmartList<CalculatedItemBase>,
                           viewConvertersFacade: ViewConvertersFacadeInterface,
                           currentUserProfileId: String):
    MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val resultingOperations = mutableListOf<ListOperationBase>()

        // Only INTERLOCUTOR_MESSAGE items are renamed in this pass, so the current user's own
        // messages keep their author name here.
        listToUpdate.items
            .filter { it.itemType == ListItemType.INTERLOCUTOR_MESSAGE && (it as MessageListItem).message.author.profileId == profileId }
            .forEach {
                val item = it as MessageListItem
                val message = item.message
                val newAuthor = item.message.author.copy(name = authorName)
                val newItem = item.copy(message = message.copy(author = newAuthor))

                // filter drops positions, so each index is looked up again by id; !! throws if
                // that lookup ever fails.
                listToUpdate.getIndex { it.id == item.id }!!
                    .let {
                        listToUpdate.set(it, newItem)
                        resultingOperations += UpdateListOperation(it, newItem.toView())
                    }
            }

        // A message can match both passes, for example an interlocutor quoting their own message,
        // and then yields two UpdateListOperations for the same index.
        listToUpdate.items
            .filter { (it.itemType == ListItemType.CURRENT_USER_MESSAGE || it.itemType == ListItemType.INTERLOCUTOR_MESSAGE) && (it as MessageListItem).message.repliedOn?.author?.profileId == profileId }
            .forEach {
                val item = (it as MessageListItem)
                val message = item.message
                // The filter only passes items whose repliedOn is non-null, because a null chain
                // compares unequal to the non-null profileId, so this !! holds.
                val newRepliedOn = item.message.repliedOn!!
                    .let { repliedOn -> repliedOn.copy(
                        author = repliedOn.author.copy(name = authorName)) }
                val newItem = item.copy(message = message.copy(repliedOn = newRepliedOn))

                listToUpdate.getIndex { it.id == item.id }!!
                    .let {
                        listToUpdate.set(it, newItem)
                        resultingOperations += UpdateListOperation(it, newItem.toView())
                    }
            }

        return ListManipulationOperation(resultingOperations)
    }
}
