/*
 * Wraps a PeerConnectionFactory and builds peer connections from a fixed RTC configuration, taking
 * ICE servers from ConnectionConstraints and reporting events to the given observer.
 */
package su.nornetia.rtc.connection

import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionDependencies
import org.webrtc.PeerConnectionFactory

import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.utils.extensions.toWebRTCIceServer

class ConnectionFactory(val peerConnectionFactory: PeerConnectionFactory){

    fun createPeerConnection(
        constraints: ConnectionConstraints,
        observer: PeerConnection.Observer
    ): PeerConnection {
        // Each ICE server in the constraints is converted by toWebRTCIceServer, and the list keeps
        // its order.
        return peerConnectionFactory.createPeerConnection(PeerConnection.RTCConfiguration(constraints.iceServers.map { it.toWebRTCIceServer() }).apply {
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
            // Candidates are gathered once rather than continually, and IPv6 candidates are left
            // out.
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
            enableDtlsSrtp = false
            keyType = PeerConnection.KeyType.ECDSA
            disableIpv6 = true
        },
            PeerConnectionDependencies
                .builder(observer)
                .createPeerConnectionDependencies()
        )!!.apply {
            MediaConstraints().apply {
                optional += MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", false.toString())
            }
        }
    }
}
