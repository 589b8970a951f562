/*
 * Lets a caller mark a task key as cancelled or clear that mark.
 */
package su.nornetia.ucim.businessLogicLayer.utils.cancellation

interface TasksCancellationSenderInterface {
  fun cancel(key: Long)
  fun removeCancellation(key: Long)
}
