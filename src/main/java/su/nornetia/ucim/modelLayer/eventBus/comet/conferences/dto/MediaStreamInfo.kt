/*
 * Describes one media stream; every field defaults to null, so any subset may be supplied.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

import su.nornetia.ucim.modelLayer.enums.MediaState

data class MediaStreamInfo(
	val subscribeUrl: String? = null,
	val state: MediaState? = null,
	val participantType: ParticipantType? = null,
	val participantId: String? = null
)
