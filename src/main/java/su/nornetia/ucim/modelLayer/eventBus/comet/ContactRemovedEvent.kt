/*
 * Signals a contact's removal, identifying it only by contactId.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class ContactRemovedEvent(
    val sender: Any,
    val contactId: String
) : CometEventBase(sender)
