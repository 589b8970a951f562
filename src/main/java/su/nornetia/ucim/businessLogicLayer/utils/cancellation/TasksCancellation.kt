/*
 * Keeps a synchronized set of cancelled task keys: a sender marks a key, and the task polls the
 * key and clears it.
 */
package su.nornetia.ucim.businessLogicLayer.utils.cancellation

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope

@ApplicationScope
class TasksCancellation @Inject constructor() :
  TasksCancellationReceiverInterface,
  TasksCancellationSenderInterface {

  /**
   * A key stays cancelled until removeCancellation is called; cancelling a key twice has no
   * further effect.
   */
  private val cancellationKeys = mutableSetOf<Long>()

  @Synchronized
  override fun cancel(key: Long) {
    cancellationKeys.add(key)
  }

  @Synchronized
  override fun isCancelled(key: Long): Boolean {
    return cancellationKeys.contains(key)
  }

  @Synchronized
  override fun removeCancellation(key: Long) {
    cancellationKeys.remove(key)
  }
}
