/*
 * Integer ids used by ConnectionTimers and onTimerComplete to tell timers apart.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

internal object ConnectionTimerType {
    const val RECONNECT_SIMULATION = 1
    const val RECONNECT_COUNTDOWN = 2
}
