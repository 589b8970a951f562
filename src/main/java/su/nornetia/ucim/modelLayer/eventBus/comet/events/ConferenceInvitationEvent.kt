/*
 * Data class event that pairs a notification id with the invited conference's id and its
 * ConferenceSession, all required.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceInvitationEvent(
    val sender: Any,
    val notificationId: String,
    val conferenceId: String,
    val conferenceSession: ConferenceSession
) : CometEventBase(sender)
