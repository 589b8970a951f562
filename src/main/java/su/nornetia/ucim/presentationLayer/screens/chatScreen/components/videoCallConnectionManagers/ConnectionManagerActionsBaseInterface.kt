/*
 * Public face of a video call connection manager: its rendered video view, state-listener
 * registration, a reconnect request, and close from Closeable.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

import android.view.ViewGroup

import java.io.Closeable

interface ConnectionManagerActionsBaseInterface : Closeable {
    val videoView: ViewGroup?

    fun registerStateChangeListener(listener: ConnectionStateChangeListener)

    fun unregisterStateChangeListener(listener: ConnectionStateChangeListener)

    fun tryToReconnect()
}
