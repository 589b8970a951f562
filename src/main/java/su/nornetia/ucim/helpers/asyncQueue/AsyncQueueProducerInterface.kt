/*
 * Operations that producers use to add, cancel, remove and inspect queued tasks by their info
 * value.
 */
package su.nornetia.ucim.helpers.asyncQueue

interface AsyncQueueProducerInterface<TI : AsyncQueueTaskInfo> {

    fun put(task: AsyncQueueTaskInterface<TI>)

    fun cancel()

    fun cancelSafe(taskInfo: TI): Boolean

    fun remove(taskInfo: TI)

    fun clearAll(stopQueue: Boolean)

    fun getCurrentTaskInfo(): TI?

    fun isTaskExecuting(taskInfo: TI): Boolean
}
