/*
 * Lets a running task check whether its key was cancelled and clear it.
 */
package su.nornetia.ucim.businessLogicLayer.utils.cancellation

interface TasksCancellationReceiverInterface {
  fun isCancelled(key: Long): Boolean
  fun removeCancellation(key: Long)
}
