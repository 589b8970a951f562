/*
 * Holds one web participant's media state in a conference: protocol, creation time, hand state,
 * optional speaker and screen-share streams, and client details. Every field after handState
 * defaults to null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

import java.util.UUID

data class WebParticipantMediaInfo(
    val mediaConferenceId: UUID,
    val protocol: Protocol,
    val createdDate: Long,
    val handState: Boolean,
    val speakerStreamInfo: MediaStreamInfo? = null,
    val screenShareStreamInfo: MediaStreamInfo? = null,
    val ip: String? = null,
    val userAgent: String? = null
)
