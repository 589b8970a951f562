/*
 * Runs queued tasks one at a time on its own worker thread, which starts as soon as the queue is
 * built. A task stays at the head of the list while it runs. The worker does not treat the return
 * from execute() as the task's end; it waits until onTaskCompleted() or a cancel clears
 * currentTask and polls the head. Producers on other threads use one lock, and its notify() wakes
 * the worker. After clearAll(true), the worker leaves its loop at the next wake-up.
 */
package su.nornetia.ucim.helpers.asyncQueue

import java.util.LinkedList

class AsyncQueue<TI : AsyncQueueTaskInfo>(threadDisplayName: String) : AsyncQueueCompleteInterface,
    AsyncQueueProducerInterface<TI>, Runnable {

    private val queue: LinkedList<AsyncQueueTaskInterface<TI>> = LinkedList()
    private val sync = Object()
    /**
     * The worker reads this only before the first task and after each one, so a stop request takes
     * effect at the next turn of the loop.
     */
    private var isRunning: Boolean = true

    private var thread: Thread = Thread(this, threadDisplayName)
    /**
     * This is non-null from the moment the worker peeks a task until that task completes or is
     * cancelled, and during that time the task is still the queue head.
     */
    private var currentTask: AsyncQueueTaskInterface<TI>? = null

    init {
        thread.start()
    }

    /**
     * A task must call this once it finishes: poll removes the finished task from the head, and
     * notify wakes the worker waiting for currentTask to become null.
     */
    override fun onTaskCompleted() {
        synchronized(sync) {
            currentTask = null
            queue.poll()
            sync.notify()
        }
    }

    override fun put(task: AsyncQueueTaskInterface<TI>) {
        synchronized(sync) {
            queue.add(task)
            sync.notify()
        }
    }

    override fun cancel() {
        synchronized(sync) {
            val currentTaskCopy = currentTask
            if (currentTaskCopy != null) {
                currentTaskCopy.abort(true)
                currentTask = null
                queue.poll()
                sync.notify()
            }
        }
    }

    override fun cancelSafe(taskInfo: TI): Boolean {
        var isCanceled = false

        synchronized(sync) {
            val currentTaskCopy = currentTask
            if (currentTaskCopy != null && currentTaskCopy.getInfo() == taskInfo) {
                currentTaskCopy.abort(true)
                currentTask = null
                queue.poll()
                sync.notify()
                isCanceled = true
            }
        }

        return isCanceled
    }

    override fun remove(taskInfo: TI) {
        synchronized(sync) {
            val currentTaskCopy = currentTask
            if (taskInfo == currentTaskCopy?.getInfo()) {
                // The lock is reentrant, so calling cancel() while it is held is allowed.
                cancel()
            } else {
                // Only the first waiting task with an equal info is removed.
                val taskInQueue = queue.find { it.getInfo() == taskInfo }
                if (taskInQueue != null) {
                    queue.remove(taskInQueue)
                }
            }
        }
    }

    override fun clearAll(stopQueue: Boolean) {
        synchronized(sync) {
            queue.clear()
            currentTask?.abort(false)
            currentTask = null
            isRunning = !stopQueue
            sync.notify()
        }
    }

    override fun getCurrentTaskInfo(): TI? =
        synchronized(sync) {
            currentTask?.getInfo()
        }

    override fun isTaskExecuting(taskInfo: TI): Boolean =
        synchronized(sync) {
            taskInfo == getCurrentTaskInfo()
        }

    override fun run() {
        var needRunning: Boolean
        synchronized(sync) {
            needRunning = isRunning
        }

        while (needRunning) {
            var task: AsyncQueueTaskInterface<TI>? = null
            synchronized(sync) {
                task = queue.peek()
                currentTask = task
            }
            // execute() runs on the worker thread without holding the lock, so a task can call
            // back into the queue.
            task?.execute()

            synchronized(sync) {
                // If execute() has already led to onTaskCompleted(), currentTask is null, and a
                // non-empty queue is served at once instead of waiting for a notify that has
                // already passed.
                if (queue.isEmpty() || currentTask != null) {
                    sync.wait()
                }
            }

            var currentTaskCopy: AsyncQueueTaskInterface<TI>? = null
            synchronized(sync) {
                currentTaskCopy = currentTask
            }

            // Wait until the current task completes or is cancelled
            while (currentTaskCopy != null) {
                synchronized(sync) {
                    if (currentTask != null) {
                        sync.wait()
                    }
                    currentTaskCopy = currentTask
                }
            }

            synchronized(sync) {
                needRunning = isRunning
            }
        }
    }
}
