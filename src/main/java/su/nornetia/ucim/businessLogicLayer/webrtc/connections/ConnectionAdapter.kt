/*
 * Runs one outgoing (publish) and one incoming (subscribe) media connection through the RTC
 * connection manager, each signalled via a URL. Mute flags, enabled media, views and camera
 * settings are kept in fields and pushed to whichever connection exists, both when they change and
 * when start creates a connection, so they can be set before or after start. start goes ahead only
 * for a logged-in (or brief) session with a URL and otherwise reports CONNECTING_FAILED. Every
 * state change reaches the state property and the callback through onEvent.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Context
import android.content.Intent
import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.IceServer
import su.nornetia.rtc.RtcConnectionDirection
import su.nornetia.rtc.VideoCapture
import su.nornetia.rtc.VideoRender
import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.rtc.connection.RtcConnectionManager
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager

private const val MAX_BITRATE = 500_000

class ConnectionAdapter(
    val context: Context,
    val rtcConnectionManager: RtcConnectionManager,
    val signalingManager: SignalingManager,
    val userSessionParams: UserSessionParamsStorageReadInterface,
    val candidateGatheringTimeout: Long,
    minBitrate: Int?=null,
    maxBitrate: Int?=null
) : ConnectionAdapterInterface {

    /**
     * Only one callback is held; a later setStateChangeCallback replaces the earlier one.
     */
    private var callback: ((state: RtcConnection.State, error: RtcConnection.Error) -> Unit)? = null
    /**
     * Mute flags are remembered so start can apply them to connections created later.
     */
    private var isAudioMuted = false
    private var isVideoMuted = false

    override var mediaProjectionIntent: Intent? = null
    private var recvConnection: RtcConnection? = null
    private var sendConnection: RtcConnection? = null

    /**
     * With no arguments this gives max 500000, min 0. Passing maxBitrate = 300000 gives max
     * 300000.
     */
    override var connectionConstraints: ConnectionConstraints = ConnectionConstraints(
        maxBitrate = maxBitrate ?: MAX_BITRATE,
        minBitrate = minBitrate ?: 0
    )

    /**
     * Starts as IDLE and then holds the last state passed to onEvent.
     */
    override var state: RtcConnection.State = RtcConnection.State.IDLE

    /**
     * A non-empty value attaches its texture container to the send connection, and an empty one
     * detaches it. If no send connection exists yet, the value is only stored, and start attaches
     * it.
     */
    override var selfviewVideoRender: VideoRender.Settings = VideoRender.Settings()
        set(value) {
            field = value
            if (!value.isEmpty()) {
                sendConnection?.attachView(field.textureContainer)
            } else {
                sendConnection?.detachView()
            }
        }

    /**
     * This works like selfviewVideoRender, but for the receive connection, which start attaches
     * when SUBSCRIBE runs.
     */
    override var videoRender: VideoRender.Settings = VideoRender.Settings()
        set(value) {
            field = value
            if (!value.isEmpty()) {
                recvConnection?.attachView(field.textureContainer)
            } else {
                recvConnection?.detachView()
            }
        }

    /**
     * Before a publish connection exists, this value is only stored, and start applies it.
     */
    override var videoCapture: VideoCapture.Settings = VideoCapture.Settings()
        set(value) {
            field = value
            sendConnection?.setCamera(value)
        }

    override fun setStateChangeCallback(callback: (state: RtcConnection.State, error: RtcConnection.Error) -> Unit) {
        this.callback = callback
    }

    /**
     * The send connection answers first, then the receive connection; with neither, the result is
     * false rather than the stored flag.
     */
    override fun audioMuted() = sendConnection?.isAudioMuted() ?: recvConnection?.isAudioMuted() ?: false
    override fun videoMuted() = sendConnection?.isVideoMuted() ?: recvConnection?.isVideoMuted() ?: false

    override fun updateIceServers(servers: Array<IceServer>?) {
        // Servers are appended to the current list, so repeated calls keep growing it; null
        // changes nothing. The new list takes effect at the next start, which copies the
        // constraints.
        servers?.let { connectionConstraints = connectionConstraints.copy(iceServers = connectionConstraints.iceServers + it.toList()) }
    }

    /**
     * Listeners are removed first, so state changes caused by stopping do not reach onEvent or the
     * callback.
     */
    override fun stop() {
        recvConnection?.removeAllListeners()
        sendConnection?.removeAllListeners()
        sendConnection?.let { rtcConnectionManager.stopConnection(it) }
        recvConnection?.let { rtcConnectionManager.stopConnection(it) }
    }

    override fun start(url: String?, pattern: PubSubPattern, fixOrientation: Boolean) {
        // If either check fails, onEvent gets CONNECTING_FAILED with NETWORK_NOT_AVAILABLE, so
        // both state and callback see it, and no connection is made.
        if (
            (userSessionParams.state != LoginState.LOGGED_IN && userSessionParams.state != LoginState.LOGGED_IN_BRIEF) ||
            url==null)  { onEvent(RtcConnection.State.CONNECTING_FAILED, RtcConnection.Error.NETWORK_NOT_AVAILABLE); return }
        // UNDEFINED creates nothing and reports no state.
        when(pattern) {
            PubSubPattern.PUBLISH -> {
                // Each medium is SEND_ONLY if enabled, otherwise NONE; e.g. enableAudioVideo(true,
                // false) gives audio SEND_ONLY and video NONE.
                connectionConstraints = connectionConstraints.copy(
                    audio = if (isAudioEnable) RtcConnectionDirection.SEND_ONLY else RtcConnectionDirection.NONE,
                    video = if (isVideoEnable) RtcConnectionDirection.SEND_ONLY else RtcConnectionDirection.NONE,
                    mediaProjectionIntent = mediaProjectionIntent
                )

                // Each start builds a new signaling provider for url with
                // candidateGatheringTimeout.
                sendConnection = rtcConnectionManager.startConnection(connectionConstraints, signalingManager.createSignalingProvider(url, candidateGatheringTimeout))
                sendConnection?.muteAudio(isAudioMuted)
                sendConnection?.muteVideo(isVideoMuted)
                sendConnection?.setCamera(videoCapture)
                sendConnection?.addConnectionStateChangeListener(::onEvent)
                sendConnection?.attachView(selfviewVideoRender.textureContainer)

            }
            PubSubPattern.SUBSCRIBE -> {
                // The media projection intent is not set here, so whatever the constraints already
                // hold stays.
                connectionConstraints = connectionConstraints.copy(
                    audio = if (isAudioEnable) RtcConnectionDirection.RECEIVE_ONLY else RtcConnectionDirection.NONE,
                    video = if (isVideoEnable)  RtcConnectionDirection.RECEIVE_ONLY else RtcConnectionDirection.NONE
                )
                recvConnection = rtcConnectionManager.startConnection(connectionConstraints, signalingManager.createSignalingProvider(url, candidateGatheringTimeout))
                recvConnection?.muteAudio(isAudioMuted)
                recvConnection?.muteVideo(isVideoMuted)
                recvConnection?.addConnectionStateChangeListener(::onEvent)
                recvConnection?.attachView(videoRender.textureContainer)
            }
            else -> {}
        }
    }

    /**
     * Both media are enabled by default; start reads these flags when it sets directions.
     */
    private var isVideoEnable = true
    private var isAudioEnable = true
    override fun enableAudioVideo(audio: Boolean, video: Boolean) { isAudioEnable = audio; isVideoEnable = video  }
    override fun enableSelfviewVideoRender(enable: Boolean) { isVideoEnable = enable }
    /**
     * The flags are stored for later connections and pushed to both current ones.
     */
    override fun muteAudioVideo(audio: Boolean, video: Boolean) {
        isAudioMuted = audio; isVideoMuted = video;
        sendConnection?.muteAudio(audio)
        sendConnection?.muteVideo(isVideoMuted)
        recvConnection?.muteAudio(isAudioMuted)
        recvConnection?.muteVideo(isVideoMuted)
    }

    /**
     * The stored audio flag is sent again as well, so each connection gets the full current pair.
     */
    override fun muteVideo(video: Boolean) {
        isVideoMuted = video
        sendConnection?.muteAudio(isAudioMuted)
        sendConnection?.muteVideo(isVideoMuted)
        recvConnection?.muteAudio(isAudioMuted)
        recvConnection?.muteVideo(isVideoMuted)
    }

    override fun videoCaptureEnabled() = isVideoEnable

    override fun enableVideoRender(enable: Boolean) {
        isVideoEnable = enable
    }


    /**
     * Records the state before calling the callback, so the callback reads the new state.
     */
    private fun onEvent(state: RtcConnection.State, error: RtcConnection.Error) {
        this.state = state
        callback?.invoke(state, error)
    }

}
