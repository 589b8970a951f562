/*
 * Stops audio playback for every message item in the list, both the message's own clip and the
 * clip of its quote. It implements TaskInterface directly and takes the list as its only
 * dependency, with no view converters.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class StopAllAudioTask(private val listToUpdate: SmartList<CalculatedItemBase>) : TaskInterface {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // Non-message items and clips that are null are skipped without error.
        listToUpdate.forEach { item: CalculatedItemBase ->
            (item as? MessageListItem)?.audioClip?.stop()
            (item as? MessageListItem)?.quoteAudioClip?.stop()
        }
        // Stopping playback is the whole effect; the returned operation holds no list changes, so
        // the display is left as it is.
        return ListManipulationOperation(emptyList())
    }
}
