/*
 * Base for dismissible items: dismiss() runs internally registered listeners in insertion order,
 * then onDismiss.
 */
package su.nornetia.mvvm.informer.informing

abstract class Informing(open val onDismiss: () -> Unit) {
  private val dismissListeners = mutableListOf<() -> Unit>()
  fun dismiss() {
    dismissListeners.forEach { it() }
    onDismiss()
  }
  internal fun addDismissListener(listener: () -> Unit) {
    dismissListeners.add(listener)
  }
}
