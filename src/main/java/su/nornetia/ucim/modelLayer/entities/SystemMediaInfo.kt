/*
 * Holds media profiles plus conference and screen-share settings keyed by WebRTCMediaQualityLevel,
 * mapping to MediaPreset and MediaQuality respectively.
 */
package su.nornetia.ucim.modelLayer.entities

import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel

data class SystemMediaInfo(
    val mediaProfiles: List<MediaProfile>,
    val conferencePresets: Map<WebRTCMediaQualityLevel, MediaPreset>,
    val shareScreenPresets: Map<WebRTCMediaQualityLevel, MediaQuality>
)
