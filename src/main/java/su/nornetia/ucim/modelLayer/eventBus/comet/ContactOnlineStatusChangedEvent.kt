/*
 * Carries one profile's new presence status, keyed by profileId.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.enums.PresenceStatus

data class ContactOnlineStatusChangedEvent(
    val sender: Any,
    val profileId: String,
    val status: PresenceStatus
) : CometEventBase(sender)
