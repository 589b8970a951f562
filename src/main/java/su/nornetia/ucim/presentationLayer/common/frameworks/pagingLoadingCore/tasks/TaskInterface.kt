/*
 * Contract for a suspending list task that returns an operation; updating defaults to true.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks

import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext

interface TaskInterface {

    suspend fun execute(tasksContext: TasksContext): OperationBase

    fun updating(): Boolean = true
}
