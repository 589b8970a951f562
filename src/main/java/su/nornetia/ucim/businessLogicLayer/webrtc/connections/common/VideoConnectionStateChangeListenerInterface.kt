package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

import su.nornetia.rtc.connection.RtcConnection

/**
 * Every callback has an empty default body, so an implementer overrides only the events it needs.
 */
interface VideoConnectionStateChangeListenerInterface {

    /**
     * Callback that is called when the video connection has finally disconnected.
     */
    fun onVideoConnectionIdle() {}

    /**
     * Callback that is called when the video connection is established.
     */
    fun onVideoConnectionConnected() {}

    /**
     * Callback that is called when the video stream is in an intermediate state.
     */
    fun onVideoConnectionEvent(event: WebRTCConnectionStateEvent) {}

    /**
     * Callback that can pass to the listener the error information
     */
    fun onVideoConnectionFailed(error: RtcConnection.Error) {}
}
