/*
 * Defines the contract for driving a media connection: its settings properties, a state callback,
 * ICE server updates, start and stop for a publish or subscribe pattern, and the enable and mute
 * toggles.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Intent
import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.IceServer
import su.nornetia.rtc.VideoCapture
import su.nornetia.rtc.VideoRender
import su.nornetia.rtc.connection.RtcConnection

interface ConnectionAdapterInterface {
    var connectionConstraints: ConnectionConstraints
    var mediaProjectionIntent: Intent?
    var selfviewVideoRender: VideoRender.Settings
    var videoRender: VideoRender.Settings
    var videoCapture: VideoCapture.Settings
    var state: RtcConnection.State
    fun setStateChangeCallback(callback: (state: RtcConnection.State, error: RtcConnection.Error) -> Unit)
    fun audioMuted(): Boolean
    fun videoMuted(): Boolean
    fun updateIceServers(servers: Array<IceServer>?)
    fun stop()
    /**
     * The pattern chooses sending or receiving, and url feeds signaling.
     */
    fun start(url: String?, pattern: PubSubPattern, fixOrientation: Boolean)
    fun enableAudioVideo(audio: Boolean, video: Boolean)
    fun enableSelfviewVideoRender(enable: Boolean)
    fun muteAudioVideo(audio: Boolean, video: Boolean)
    fun muteVideo(video: Boolean)
    fun videoCaptureEnabled(): Boolean
    fun enableVideoRender(enable: Boolean)
}
