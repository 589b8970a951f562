/*
 * Two participant kinds, used by MediaStreamInfo.participantType.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class ParticipantType {
	WEB,
	VVO_IP
}
