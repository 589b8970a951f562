/*
 * Connection manager states, covering opening, connected, failed, reconnecting and waiting for a
 * call id.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

enum class State {
    Initial,
    Opening,
    Failed,
    Reconnecting,
    Connected,
    WaitingForCallId
}
