/*
 * Three participant roles, each carrying a string value identical to its constant name.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class EventParticipantRoles(val value: String) {
	ATTENDEE("ATTENDEE"),
	MODERATOR("MODERATOR"),
	SPEAKER("SPEAKER")
}
