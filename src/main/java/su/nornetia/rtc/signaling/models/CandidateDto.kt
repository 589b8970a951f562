/*
 * Wraps one serializable ICE candidate, so it is encoded nested under a single candidate key.
 */
package su.nornetia.rtc.signaling.models

import kotlinx.serialization.Serializable

@Serializable
data class CandidateDto(
    val candidate: IceCandidateDto
)
