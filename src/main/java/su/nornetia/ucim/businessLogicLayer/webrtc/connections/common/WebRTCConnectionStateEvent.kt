/*
 * Kinds of intermediate video connection events: error severity and mute changes.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

enum class WebRTCConnectionStateEvent {
    RECOVERABLE_ERROR,
    UNRECOVERABLE_ERROR,
    MUTE_CHANGED_BY_USER,
    MUTE_CHANGED_TOTALLY,
}
