/*
 * Packs a WebRTC IceCandidate into a signaling DTO, with its sdp text as the candidate.
 */
package su.nornetia.rtc.utils.extensions

import org.webrtc.IceCandidate
import su.nornetia.rtc.signaling.models.IceCandidateDto

fun IceCandidate.toDto(): IceCandidateDto = IceCandidateDto(sdpMLineIndex, sdpMid, sdp)
