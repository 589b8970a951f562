/*
 * Holds a serializable ICE candidate; when decoding, sdpMLineIndex falls back to 0 if absent.
 */
package su.nornetia.rtc.signaling.models

import kotlinx.serialization.Serializable

@Serializable
data class IceCandidateDto(
    val sdpMLineIndex: Int = 0,
    val sdpMid: String?,
    val candidate: String?,
)
