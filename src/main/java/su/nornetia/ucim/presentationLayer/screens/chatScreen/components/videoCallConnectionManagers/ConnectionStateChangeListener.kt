package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

/**
 * Interface to listen to connection states
 * Used to notify UI or WebRTC or other services about state changes of WebRTC connection (established, closed, failed, etc)
 */
interface ConnectionStateChangeListener {
    /**
     * Called if connection enter some not recoverable fail state
     */
    fun onConnectionFailed(connectionType: ConnectionType) {
        // empty implementation
    }

    /**
     * Called when connection starts to establish
     */
    fun onConnectionStarted(connectionType: ConnectionType) {
        // empty implementation
    }

    /**
     * Called when connection is successfully established
     */
    fun onConnectionEstablished(connectionType: ConnectionType) {
        // empty implementation
    }

    /**
     * Called when call is closed and ready for release
     * @param mustNotToEndCall true if current user left (not ended the call, just left)
     */
    fun onConnectionClosed(connectionType: ConnectionType, mustNotToEndCall: Boolean) {
        // empty implementation
    }

    /**
     * Called when video connection should be muted
     */
    fun onVideoGlobalMuteStateChange(connectionType: ConnectionType, isMuted: Boolean) {}

    /**
     * Called when call countdown timer ticks for reconnection to show in UI
     */
    fun onConnectionTimerTick(connectionType: ConnectionType, elapsedTime: Long, totalTime: Long) {}

}
