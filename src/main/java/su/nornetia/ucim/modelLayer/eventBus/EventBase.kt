/*
 * Base for bus events: stores the sender's hashCode, and isSendBy accepts any object whose
 * hashCode equals it.
 */
package su.nornetia.ucim.modelLayer.eventBus

abstract class EventBase(sender: Any) {
    private var senderCode: Int = sender.hashCode()
    fun isSendBy(checkedInstance: Any): Boolean {
        return checkedInstance.hashCode() == senderCode
    }
}
