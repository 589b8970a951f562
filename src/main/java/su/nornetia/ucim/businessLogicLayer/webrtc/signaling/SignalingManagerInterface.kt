package su.nornetia.ucim.businessLogicLayer.webrtc.signaling

import su.nornetia.rtc.signaling.SignalingProvider

/**
 * Interface of class for Signaling management class for WebRTC
 */
interface SignalingManagerInterface {
    /**
     * Creating signalingProvider
     *
     * @param uri                           Signaling Provider connection URI
     * @param candidateGatheringTimeout     Timeout for gathering candidate
     *
     * @return                              Instance of SignalingProvider
     */
    fun createSignalingProvider(
        uri: String,
        candidateGatheringTimeout: Long,
    ): SignalingProvider
}
