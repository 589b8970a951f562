/*
 * Five quality tiers, valued from LOWEST at 1 to FINEST at 5.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

enum class WebRTCMediaQualityLevel(val value: Int) {
    FINEST(5),
    FINE(4),
    NORMAL(3),
    LOW(2),
    LOWEST(1)
}
