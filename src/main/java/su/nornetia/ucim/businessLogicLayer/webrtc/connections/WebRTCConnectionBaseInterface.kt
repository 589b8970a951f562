/*
 * Contract that a video connection exposes: its adapter and state, mute flags, view setup, stop
 * and restart, state listeners and ICE server refresh.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Context
import android.view.ViewGroup

import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.VideoConnectionStateChangeListenerInterface

interface WebRTCConnectionBaseInterface {
    val connection: ConnectionAdapterInterface
    val state: RtcConnection.State
    val isAudioMuted: Boolean
    val isVideoMuted: Boolean

    fun initView(context: Context): ViewGroup
    fun stop()

    /**
     * Optional hook; implementations that keep no settings inherit this empty default.
     */
    fun resetSettings() {}
    /**
     * Returns whether a restart was scheduled.
     */
    fun restart(isFixOrientation: Boolean): Boolean

    fun enableVideoRenderer(isEnabled: Boolean)
    fun addStateChangeListener(listener: VideoConnectionStateChangeListenerInterface)
    fun clearStateChangeListeners()

    fun updateIceServers()
}
