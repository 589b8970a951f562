/*
 * Six media protocols; VVoIPParticipantMediaInfo stores one of these for each participant.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class Protocol {
	RTMP,
	WEBRTC,
	SIP,
	H323,
	S4_B,
	RTSP
}
