/*
 * Runs the paging tasks in order on the IO dispatcher as one step of an async queue, with all
 * tasks sharing one TasksContext. After each task, its result can be sent to the list on the main
 * thread. When the run ends, the page flags stored in the context go to the calculator, the
 * complete callback runs and the queue is told to move on.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskInterface
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface

class PagingLoaderCore(
    private val tasks: List<TaskInterface>,
    private val nextPageExistenceCalculator: NextPageExistenceCalculatorInterface,
    private val clearOnErrorTask: TaskInterface?,
    private val updateCallback: UpdateListCallback,
    private val completeCallback: CompleteCallback,
    private val tasksQueue: AsyncQueueCompleteInterface,
) : AsyncQueueTaskInterface<AsyncQueueTaskEmptyInfo>, CoroutineScope {

    /**
     * Parent of every coroutine launched here. Abort cancels it and it is never replaced, so later
     * execute calls launch coroutines that are already cancelled.
     */
    private val scopeJob = Job()

    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.IO

    override fun execute() {

        // A new context is made for each execute call, so values a task writes are seen only by
        // the tasks after it in this run.
        val tasksContext = TasksContext()
        launch {

            for (taskItem in tasks) {

                if (isActive.not()) {
                    break
                }

                var result: OperationBase? = null

                try {

                    result = taskItem.execute(tasksContext)
                } catch (t: Exception) {

                    Logger.logException(t)

                    // An exception skips the remaining tasks. The optional cleanup task then runs
                    // with the same context, and its result is not sent to the update callback.
                    clearOnErrorTask?.execute(tasksContext)
                    complete(tasksContext)
                    return@launch
                }

                // A null result ends the loop early but still goes through complete.
                result ?: break

                // Empty list manipulations are not passed to the update callback
                if (!(result is ListManipulationOperation && result.operationsList.isEmpty()) &&
                    isActive &&
                    taskItem.updating()
                ) {

                    // hasData is read from the calculator's list size at the moment of this
                    // update.
                    withContext(Dispatchers.Main) {
                        updateCallback(
                            UpdateListData(
                                result,
                                hasData = nextPageExistenceCalculator.getItemsListSize() != 0
                            )
                        )
                    }
                }
            }

            complete(tasksContext)
        }
    }

    override fun abort(onCancel: Boolean) {

        if (scopeJob.isActive) {
            scopeJob.cancel()
        }
    }

    private suspend fun complete(tasksContext: TasksContext) {

        // After abort, nothing below runs, so neither the callbacks nor the queue hear of this
        // task.
        if (isActive.not()) {
            return
        }

        // A missing key counts as true, so a flag ends up false only when both the DB and server
        // keys are stored as false. For example, DB_HAS_NEXT_PAGE=false with no server key gives
        // false || true = true.
        nextPageExistenceCalculator.updateHasPreviousPage(
            (tasksContext[ContextCommonKeys.DB_HAS_PREVIOUS_PAGE]
                ?: true) || (tasksContext[ContextCommonKeys.SERVER_HAS_PREVIOUS_PAGE]
                ?: true)
        )
        nextPageExistenceCalculator.updateHasNextPage(
            (tasksContext[ContextCommonKeys.DB_HAS_NEXT_PAGE]
                ?: true) || (tasksContext[ContextCommonKeys.SERVER_HAS_NEXT_PAGE]
                ?: true)
        )

        withContext(Dispatchers.Main) {

            completeCallback()
        }

        tasksQueue.onTaskCompleted()
    }
}
