/*
 * Runs a fixed list of tasks in order as one queued job on an IO coroutine, and every task shares
 * one TasksContext. Each non-empty batch of items a task returns goes to updateCallback on the
 * main thread. After the last task, or after the first task that throws (once the optional
 * clearOnErrorTask has run), complete copies the previous and next page flags from the context
 * into the calculator, calls completeCallback on the main thread and then tells the queue the job
 * is done. abort cancels the scope, so the loop stops before the next task and complete returns
 * without notifying the queue.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.TaskAutoInterface

class PagingLoaderCoreAuto(
    private val tasks: List<TaskAutoInterface>,
    private val nextPageExistenceCalculator: NextPageExistenceCalculatorInterface,
    private val clearOnErrorTask: TaskAutoInterface?,
    private val updateCallback: (listItems: List<ListItemInterface>) -> Unit,
    private val completeCallback: () -> Unit,
    private val tasksQueue: AsyncQueueCompleteInterface
) : AsyncQueueTaskInterface<AsyncQueueTaskEmptyInfo>, CoroutineScope {
    /**
     * Parent job of every coroutine launched here, so a single cancel in abort stops the running
     * loop.
     */
    private val scopeJob = Job()
    override val coroutineContext = scopeJob + Dispatchers.IO

    override fun execute() {
        val tasksContext = TasksContext()
        launch {
            for (task in tasks) {
                // Cancellation is checked only between tasks, so a task that is already running
                // finishes before the loop stops.
                if (!isActive) {
                    break
                }

                var newItems = emptyList<ListItemInterface>()

                try {
                    newItems = task.execute(tasksContext)
                } catch (exception: Exception) {
                    Logger.logException(exception)
                    // Whatever items this task returns are dropped and never reach updateCallback.
                    clearOnErrorTask?.execute(tasksContext)
                    complete(tasksContext)
                    return@launch
                }

                // Checked again because abort may have run while the task was executing, and its
                // items should then not reach the UI.
                if (newItems.isNotEmpty() && isActive) {
                    withContext(Dispatchers.Main) {
                        updateCallback.invoke(newItems)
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
        // After abort this returns early, so neither the calculator, completeCallback nor the
        // queue is touched.
        if (!isActive) {
            return
        }

        // A key the tasks never set counts as true, so a further page is assumed to exist in that
        // direction.
        nextPageExistenceCalculator.updateHasPreviousPage(tasksContext.get(ContextCommonKeys.DB_HAS_PREVIOUS_PAGE) ?: true)
        nextPageExistenceCalculator.updateHasNextPage(tasksContext.get(ContextCommonKeys.DB_HAS_NEXT_PAGE) ?: true)

        withContext(Dispatchers.Main) {
            completeCallback.invoke()
        }

        // Called last, so the queue moves to its next job only after the UI has handled
        // completion.
        tasksQueue.onTaskCompleted()
    }
}
