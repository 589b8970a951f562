/*
 * Callback that a running task uses to tell its queue it has finished.
 */
package su.nornetia.ucim.helpers.asyncQueue

interface AsyncQueueCompleteInterface {
    fun onTaskCompleted()
}
