/*
 * Selects whether start sends media, receives it, or does nothing.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

enum class PubSubPattern {
    UNDEFINED,
    PUBLISH,
    SUBSCRIBE
}
