/*
 * Carries a newly added contact; data-class equality compares both sender and contact.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.Contact

data class ContactAddedEvent(
    val sender: Any,
    val contact: Contact,
) : CometEventBase(sender)
