/*
 * Carries a changed contact with the affected chat room ids; removedHardphoneNumbers is an empty
 * list when omitted.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.Contact

data class ContactChangedEvent(
    val sender: Any,
    val contact: Contact,
    val chatRoomsIds: List<String>,
    val removedHardphoneNumbers: List<String> = emptyList(),
) : CometEventBase(sender)
