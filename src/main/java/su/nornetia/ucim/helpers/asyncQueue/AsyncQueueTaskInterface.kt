/*
 * Unit of queued work: started by execute, stopped by abort, and identified by getInfo.
 */
package su.nornetia.ucim.helpers.asyncQueue

interface AsyncQueueTaskInterface<TI : AsyncQueueTaskInfo> {

    @Suppress("UNCHECKED_CAST")
    fun getInfo(): TI = AsyncQueueTaskEmptyInfo() as TI

    fun execute()

    fun abort(onCancel: Boolean)
}
