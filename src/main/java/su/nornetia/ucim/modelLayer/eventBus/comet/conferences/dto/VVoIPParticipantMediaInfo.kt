/*
 * Per-participant media details: conference id, protocol, timestamp and FECC flag are required,
 * while the streams, IP and user agent are optional.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

import java.util.UUID

data class VVoIPParticipantMediaInfo(
	val mediaConferenceId: UUID,
	val protocol: Protocol,
	val createdDate: Long,
	val isFeccSupported: Boolean,
	val speakerStreamInfo: MediaStreamInfo? = null,
	val screenShareStreamInfo: MediaStreamInfo? = null,
	val ip: String? = null,
	val userAgent: String? = null
)
