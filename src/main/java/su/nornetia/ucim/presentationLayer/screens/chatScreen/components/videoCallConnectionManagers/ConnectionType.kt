/*
 * Tells ConnectionStateChangeListener callbacks whether the publish or subscribe connection
 * changed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

enum class ConnectionType {
    PUBLISH,
    SUBSCRIBE
}
