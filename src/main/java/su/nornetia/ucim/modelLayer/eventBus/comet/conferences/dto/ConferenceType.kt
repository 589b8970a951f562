/*
 * The two conference kinds; declaration order fixes each constant's ordinal.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class ConferenceType {
	EQUITABLE_CONVERSATION,
	WEBINAR
}
