/*
 * Rebuilds a WebRTC IceCandidate from its signaling DTO form.
 */
package su.nornetia.rtc.utils.extensions

import org.webrtc.IceCandidate
import su.nornetia.rtc.signaling.models.IceCandidateDto

fun IceCandidateDto.toEntry(): IceCandidate = IceCandidate(sdpMid, sdpMLineIndex, candidate)
