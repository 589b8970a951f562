/*
 * Declares the receiving connection's contract: a recommended video size, a combined mute for
 * incoming media, and a start call.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCScreenSize

interface SubscribeWebRTCConnectionInterface : WebRTCConnectionBaseInterface {

    val recommendedSize: WebRTCScreenSize

    fun mute(audio: Boolean, video: Boolean)

    fun start(uri: String)

}
