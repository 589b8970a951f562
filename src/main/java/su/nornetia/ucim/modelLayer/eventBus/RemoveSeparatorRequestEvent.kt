/*
 * Event asking listeners to remove a separator; newMessageAdded is false unless the sender sets
 * it.
 */
package su.nornetia.ucim.modelLayer.eventBus

data class RemoveSeparatorRequestEvent(val sender: Any, val newMessageAdded: Boolean = false): EventBase(sender)
