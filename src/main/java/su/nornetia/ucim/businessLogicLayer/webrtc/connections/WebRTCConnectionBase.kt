/*
 * Base for a video connection that wraps a connection adapter, rewrites and starts a media
 * address, retries recoverable failures and passes state changes on to listeners. start stores the
 * corrected address and resets the retry budget. The adapter's state callback, registered in init,
 * feeds onConnectionStateChanged, which calls either restart or stop; restart stops now and starts
 * again 500 ms later on the main-looper handler. A non-null url is the shared flag meaning the
 * connection is wanted: stop clears it, which disables restarts and makes restart return false.
 * Subclasses supply the renderer settings and apply them in updateVideoRenderer.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import su.nornetia.rtc.VideoRender
import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.VideoConnectionStateChangeListenerInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCConnectionStateEvent
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebrtcConnectionConstants
import su.nornetia.ucim.helpers.utils.runInMainThread
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType

abstract class WebRTCConnectionBase protected constructor(
    override val connection: ConnectionAdapterInterface,
    private val pattern: PubSubPattern,
    private val userSessionParams: UserSessionParamsStorageReadInterface,
    private val networkStateMonitor: NetworkStateMonitorInterface
) : WebRTCConnectionBaseInterface {

    /**
     * Address after correctMediaUri; it is non-null only between start and stop, and canRestart,
     * restart and the state getter read it.
     */
    private var url: String? = null

    /**
     * Remaining automatic restarts: start resets it to RETRY_MAX, and every restart call that
     * finds a url decrements it, including calls from outside.
     */
    private var restartCount = WebrtcConnectionConstants.RETRY_MAX

    /**
     * Holds only the delayed start posted by restart; start, restart and stop each cancel
     * everything queued here, so a stale delayed start cannot follow a newer call.
     */
    private val handler = Handler(Looper.getMainLooper())

    protected abstract val videoRenderer: VideoRender.Settings
    /**
     * Remembered so that automatic restarts reuse the orientation flag of the last start or
     * restart.
     */
    protected var isFixOrientation: Boolean = false

    protected abstract fun updateVideoRenderer(renderer: VideoRender.Settings)

    override val isAudioMuted: Boolean
        get() = connection.audioMuted()

    override val isVideoMuted: Boolean
        get() = connection.videoMuted()

    // An idle connection is reported as connecting while a restart is pending
    override val state: RtcConnection.State
        get() {
            var state = connection.state
            // Example: an IDLE adapter with url set and restartCount 2 reads as CONNECTING, with
            // restartCount 0 as CONNECTING_FAILED, and after stop (url null) as IDLE; other states
            // pass through unchanged.
            if (state === RtcConnection.State.IDLE) {
                state = if (shouldRestart()) RtcConnection.State.CONNECTING
                else if (canRestart()) RtcConnection.State.CONNECTING_FAILED
                else RtcConnection.State.IDLE
            }
            return state
        }

    override fun initView(context: Context): ViewGroup {
        return FrameLayout(context).apply layout@{
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The renderer fills the whole layout: its edges are fractions from 0 to 1 of the
            // container, and order 0 puts it first; the subclass then applies the settings.
            videoRenderer
                .apply {
                    textureContainer = this@layout
                    order = 0
                    left = 0f
                    top = 0f
                    right = 1f
                    bottom = 1f
                }
                .also { updateVideoRenderer(it) }
        }
    }

    private val stateChangeListeners = arrayListOf<VideoConnectionStateChangeListenerInterface>()

    override fun addStateChangeListener(listener: VideoConnectionStateChangeListenerInterface) {
        stateChangeListeners.add(listener)
    }

    override fun clearStateChangeListeners() {
        stateChangeListeners.clear()
    }

    override fun updateIceServers() {
        // A null session list is passed on as null rather than as an empty array.
        connection.updateIceServers(userSessionParams.iceServers?.map {
            su.nornetia.rtc.IceServer(
                it.url,
                it.userName,
                it.credential
            )
        }?.toTypedArray())
    }

    override fun restart(isFixOrientation: Boolean): Boolean {
        this.isFixOrientation = isFixOrientation
        handler.removeCallbacksAndMessages(null)
        // Without a url, because start was never called or stop has run, nothing is scheduled and
        // false is returned.
        return if (url == null) {
            false
        } else {
            --restartCount
            connection.stop()
            // The lambda reads the url field when it runs, not when it is posted, and any later
            // start, restart or stop cancels it first.
            handler.postDelayed({
                connection.start(url, pattern, isFixOrientation)
            }, 500)
            true
        }
    }

    fun start(uri: String, isFixOrientation: Boolean) {
        this.isFixOrientation = isFixOrientation
        handler.removeCallbacksAndMessages(null)
        // Falls back to the raw uri when the rewrite yields null.
        url = uri.correctMediaUri() ?: uri
        restartCount = WebrtcConnectionConstants.RETRY_MAX
        // An adapter that is not idle is stopped first, so the new start follows a stop.
        if (connection.state !== RtcConnection.State.IDLE) {
            connection.stop()
        }
        connection.start(url, pattern, isFixOrientation)
    }

    override fun stop() {
        // Clearing url first disables restarts, so any failure reported after this point ends in
        // UNRECOVERABLE_ERROR instead of a retry.
        url = null
        handler.removeCallbacksAndMessages(null)
        // Detaches the renderer from its container and lets the subclass apply that change.
        updateVideoRenderer(videoRenderer.apply { textureContainer = null })
        connection.stop()
    }

    /**
     * Runs after the handler, listener list and other initializers declared above it, so callbacks
     * find them ready.
     */
    init {
        connection.setStateChangeCallback { state, error ->
            onConnectionStateChanged(state, error)
        }
    }

    private fun onConnectionStateChanged(state: RtcConnection.State, error: RtcConnection.Error) {
        val event = getStateEvent(state, error)
        // Trace: URI_SERVER_DOESNT_ANSWER with restartCount 1 sends RECOVERABLE_ERROR and
        // restarts, leaving the count at 0; the next such failure sends UNRECOVERABLE_ERROR and
        // stops.
        if (event == WebRTCConnectionStateEvent.RECOVERABLE_ERROR) {
            if (shouldRestart()) {
                sendInternalEvent(event)
                restart(isFixOrientation)
            } else {
                sendInternalEvent(WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR)
                stop()
            }
        }
        // Only failures classified as unrecoverable reach this branch, because event keeps its
        // value after the block above. A rejected handshake sends no error event and does not stop
        // here.
        if (
            event == WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR
            && error != RtcConnection.Error.URI_SERVER_REJECTED_HANDSHAKE
        ) {
            sendInternalEvent(event = WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR)
            stop()
        }
        // Listeners get per-state callbacks only while some network exists and login is neither in
        // progress nor undefined; otherwise every state change, even RUNNING, is reported as a
        // failure with the given error.
        if (
            networkStateMonitor.connectionType != NetworkConnectionType.NO_CONNECTION
            && !listOf(LoginState.IN_PROGRESS, LoginState.UNDEFINED).contains(userSessionParams.state)
        ) {
            when (state) {
                RtcConnection.State.RUNNING -> sendConnectingCompletedEvent()
                RtcConnection.State.RUNNING_FAILED,
                RtcConnection.State.CONNECTING_FAILED -> sendConnectingFailedEvent(error)

                RtcConnection.State.IDLE -> sendConnectingIdleEvent()
                else -> Unit
            }
        } else {
            sendConnectingFailedEvent(error)
        }
    }

    private fun getStateEvent(
        state: RtcConnection.State,
        error: RtcConnection.Error?
    ): WebRTCConnectionStateEvent? {
        return when (state) {
            RtcConnection.State.CONNECTING_FAILED, RtcConnection.State.RUNNING_FAILED -> {
                // A null error counts as recoverable.
                if (error.isRecoverable()) WebRTCConnectionStateEvent.RECOVERABLE_ERROR
                else WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR
            }
            else -> null
        }
    }

    private fun RtcConnection.Error?.isRecoverable() =
        if (this == null)
            true
        else when (this) {
            RtcConnection.Error.INIT_CONNECTION,
            RtcConnection.Error.URI_SERVER_REJECTED_HANDSHAKE,
            RtcConnection.Error.SHARE_SCREEN_INTERRUPTED -> false

            RtcConnection.Error.NONE,
            RtcConnection.Error.NETWORK_NOT_AVAILABLE,
            RtcConnection.Error.URI_SERVER_DOESNT_ANSWER -> true
        }

    /**
     * True while the connection is wanted and retries remain; canRestart alone ignores the count.
     */
    private fun shouldRestart() = restartCount > 0 && canRestart()

    private fun canRestart() = url != null

    // Rewrites the media server address by the session's address map and adds a scheme when missing
    private fun String?.correctMediaUri(): String? {
        // Without an address map the input is returned unchanged, and the scheme check below is
        // skipped as well.
        return this?.let { mediaURI ->
            userSessionParams.mediaServerAddressMap?.let { madiaServerAddressMap ->
                val host = userSessionParams.server

                var fromValue: String? = null
                var toValue: String? = null
                // Every key is checked against the address, and the last key found, in the map's
                // iteration order, wins.
                madiaServerAddressMap.forEach { pair ->
                    if (mediaURI.contains(pair.key)) {
                        fromValue = pair.key
                        // Each value is a pair whose second part overrides the first unless it is
                        // empty; <host> in it becomes the session server.
                        toValue = if (pair.value.second.isNotEmpty()) pair.value.second else pair.value.first
                    }
                }

                if (null != fromValue && null != toValue) {
                    mediaURI.replace(
                        fromValue!!,
                        toValue!!.replace("<host>", host!!)
                    )
                } else {
                    mediaURI
                }.let {
                    if (!it.contains("://")) {
                        String.format("https://%s%s", host, it)
                    } else it
                }
            } ?: mediaURI
        }
    }

    /**
     * Listeners are called through runInMainThread, in the order in which addStateChangeListener
     * added them.
     */
    private fun sendStateChangeEvent(postAction: (VideoConnectionStateChangeListenerInterface) -> Unit) =
        runInMainThread {
            stateChangeListeners.forEach {
                postAction(it)
            }
        }

    private fun sendConnectingIdleEvent() =
        sendStateChangeEvent { it.onVideoConnectionIdle() }

    private fun sendConnectingCompletedEvent() =
        sendStateChangeEvent { it.onVideoConnectionConnected() }

    private fun sendConnectingFailedEvent(error: RtcConnection.Error) =
        sendStateChangeEvent { it.onVideoConnectionFailed(error) }

    /**
     * Protected so that subclasses can report their own events to the same listeners.
     */
    protected fun sendInternalEvent(event: WebRTCConnectionStateEvent) =
        sendStateChangeEvent { it.onVideoConnectionEvent(event) }

    protected fun log(message: String) {
        // Each message is prefixed with the pattern.
        Logger.log("WebRTCConnectionBase", "$pattern $message")
    }
}
