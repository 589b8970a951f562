/*
 * Produces a show-error operation carrying the cannot-play-audio message error; it reads nothing
 * from the tasks context and changes no list items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio

import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.OperationError
import su.nornetia.ucim.modelLayer.taskOperations.ShowErrorOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

class ShowPlayingAudioErrorTask : TaskInterface {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // MessageError.CANT_PLAY_AUDIO is passed as an OperationError, the type ShowErrorOperation
        // is built with here.
        return ShowErrorOperation(MessageError.CANT_PLAY_AUDIO as OperationError)
    }

}
