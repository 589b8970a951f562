/*
 * Serializable signaling message whose SDP, content and ICE candidate list may each be absent.
 */
package su.nornetia.rtc.signaling.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SdpMessageDto(
    val sdp: String?,
    val content: String?,
    val candidates: List<IceCandidateDto>?,
)
