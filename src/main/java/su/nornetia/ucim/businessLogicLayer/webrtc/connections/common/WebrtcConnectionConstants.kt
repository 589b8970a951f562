/*
 * Holds RETRY_MAX, set to the largest value an Int can hold.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

object WebrtcConnectionConstants {
    const val RETRY_MAX = Int.MAX_VALUE
}
