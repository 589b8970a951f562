/*
 * Maps the app's IceServer settings onto a WebRTC PeerConnection.IceServer built from its URI,
 * username and password.
 */
package su.nornetia.rtc.utils.extensions

import org.webrtc.PeerConnection
import su.nornetia.rtc.IceServer

fun IceServer.toWebRTCIceServer(): PeerConnection.IceServer {
    return PeerConnection.IceServer.builder(this.uri)
        .setPassword(this.password)
        .setUsername(this.username)
        .createIceServer()
}
