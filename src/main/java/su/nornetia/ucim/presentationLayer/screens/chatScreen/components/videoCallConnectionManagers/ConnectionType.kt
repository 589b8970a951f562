package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

/**
 * Passed to every ConnectionStateChangeListener callback to tell which connection changed.
 */
internal enum class ConnectionType {
    PUBLISH,
    SUBSCRIBE
}
