/*
 * Each protocol carries a string value equal to its name, except S4_B, which carries "S4B".
 */
package su.nornetia.ucim.modelLayer.entities

enum class Protocol(val value: String) {
    RTMP("RTMP"),
    WEBRTC("WEBRTC"),
    SIP("SIP"),
    H323("H323"),
    S4_B("S4B"),
    RTSP("RTSP")
}
