/*
 * Runs one WebRTC peer connection on Android: it builds local audio and video tracks for the
 * configured send directions, hands the peer connection to a PairingController for signaling, and
 * reports state changes to listeners. Work on WebRTC objects is queued on one single-thread
 * executor through execute. View work is posted to the main looper through onUi. Waits for a local
 * or remote stream run as background coroutines that suspend until the matching flow holds a
 * non-null stream. Mute flags, capture settings and view containers are kept in fields so
 * restoreConnectionState can reapply them once the connection exists, and release tears everything
 * down on the executor before shutting it.
 */
package su.nornetia.rtc.connection

import android.content.Context
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import su.nornetia.rtc.ConnectionConstraints
import su.nornetia.rtc.PairingController
import su.nornetia.rtc.RtcConnectionDirection
import su.nornetia.rtc.Settings
import su.nornetia.rtc.VideoCapture
import su.nornetia.rtc.connection.RtcConnection.Error
import su.nornetia.rtc.connection.RtcConnection.State
import su.nornetia.rtc.connection.internal.PairingEvent
import su.nornetia.rtc.connection.internal.TextureViewRenderer
import su.nornetia.rtc.signaling.SignalingProvider
import su.nornetia.rtc.utils.TrackedCapturer
import su.nornetia.rtc.utils.trying
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.services.logger.Logger

/**
 * Also receives camera switch callbacks for itself. Construction only queues createConnection, so
 * callers may mute, set the camera or attach views before the connection exists; those calls store
 * their values and queue their own work behind it.
 */
internal class RtcConnectionImpl(
    private val context: Context,
    private val constraints: ConnectionConstraints,
    private val cManager: CoroutinesBackgroundManagerInterface,
    private val signalingProvider: SignalingProvider,
    private val factory: ConnectionFactory,
    private val settings: Settings,
) : RtcConnection, CameraVideoCapturer.CameraSwitchHandler {
    /**
     * Read from the factory on every access rather than held in a field.
     */
    private val peerConnectionFactory: PeerConnectionFactory
        get() {
            return factory.peerConnectionFactory
        }

    /**
     * Null until createConnection assigns it and again after release.
     */
    private var connection: PeerConnection? = null
    /**
     * Assigned in createConnection on the executor thread, before the peer connection is created.
     */
    private lateinit var pairingController: PairingController
    private var capturer: TrackedCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var localVideoSource: VideoSource? = null
    private var localAudioSource: AudioSource? = null
    private var localSurface: TextureViewRenderer? = null
    private var remoteSurface: TextureViewRenderer? = null
    private var localSurfaceContainer: ViewGroup? = null
    private var remoteSurfaceContainer: ViewGroup? = null
    /**
     * Both stay null until the first changeState; state() reports IDLE meanwhile, and listeners
     * get a replay only once both are set.
     */
    private var currentState: State? = null
    private var currentError: Error? = null
    private val listeners: MutableList<(State, Error) -> Unit> = mutableListOf()
    /**
     * Last requested capture settings; createCameraCapturer also uses its device name to pick the
     * first camera.
     */
    private var videoSettings = VideoCapture.Settings()

    /**
     * Flows let coroutines wait with filterNotNull().first() until a stream exists: addMediaStream
     * sets this one, while createConnection and release reset it to null.
     */
    internal val remoteStream: MutableStateFlow<MediaStream?> = MutableStateFlow(null)
    internal var localStream: MutableStateFlow<MediaStream?> = MutableStateFlow(null)

    /**
     * One thread, so queued tasks run in submission order; the same executor is given to
     * PairingController.
     */
    private val peerConnectionExecutor = Executors.newSingleThreadScheduledExecutor()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Written under the lock by callers and read later by executor tasks and coroutines, so the
     * value current when they run is the one applied.
     */
    private var audioMuted = false

    private var videoMuted = false

    // Set when setCamera names a camera while video is muted and capture stopped; the switch is
    // made when video is unmuted.
    private var cameraSwitchPending = false

    /**
     * If createConnection throws at any step, the state becomes CONNECTING_FAILED with
     * INIT_CONNECTION.
     */
    init {
        execute({ createConnection() }) {
            changeState(State.CONNECTING_FAILED, Error.INIT_CONNECTION)
        }
    }

    private fun createConnection() {
        changeState(State.CONNECTING, Error.NONE)
        localStream.value = peerConnectionFactory.createLocalMediaStream("IVCSRTC.Android")
        // Clears any earlier remote stream so remote waits block until addMediaStream supplies the
        // new one.
        remoteStream.value = null

        // addMediaStream receives remote streams and handlePairingEvent receives pairing events
        // from the controller.
        pairingController = PairingController(
            settings,
            constraints,
            signalingProvider,
            peerConnectionExecutor,
            ::addMediaStream,
            ::handlePairingEvent,
        )

        connection = factory.createPeerConnection(
            constraints,
            pairingController,
        )

        // A local audio source and track exist only for send directions; other directions get
        // none.
        when (constraints.audio) {
            RtcConnectionDirection.SEND_ONLY,
            RtcConnectionDirection.SEND_RECEIVE,
                -> localStream.value?.apply {
                    localAudioSource = createAudioSource()
                    createAudioTrack(
                        localAudioSource!!,
                        peerConnectionFactory,
                    ).apply {
                        // Follows a mute requested before creation, e.g. muteAudio(true) called
                        // right after construction makes the track start disabled.
                        setEnabled(isAudioMuted().not())
                    }.also(::addTrack)
                }

            else -> Unit
        }
        when (constraints.video) {
            RtcConnectionDirection.SEND_ONLY,
            RtcConnectionDirection.SEND_RECEIVE,
                -> {
                surfaceTextureHelper = createSurfaceTextureHelper(
                    IvcsRtcConnectionManager.eglBaseContext,
                )
                // A non-null media projection intent selects screen capture instead of a camera.
                if (constraints.mediaProjectionIntent == null) {
                    capturer = createCameraCapturer(videoSettings, createCameraEnumerator(context))
                } else {
                    capturer = createScreenShareCapturer(constraints)
                }

                // The source is marked screencast from the capturer, which is then wired to the
                // source's observer; capture itself is not started here.
                localVideoSource = createVideoSource(capturer!!, peerConnectionFactory)
                capturer!!.initialize(
                    surfaceTextureHelper,
                    context,
                    localVideoSource!!.capturerObserver,
                )
                createLocalVideoTrack(localVideoSource!!, peerConnectionFactory).apply {
                    // Enabled at first; the muteVideo call in restoreConnectionState disables it
                    // if video was muted.
                    setEnabled(true)
                }.also {
                    localStream.value?.addTrack(it)
                }
            }

            else -> Unit
        }
        // A receive-only connection adds no local stream.
        if (hasAnySendDirection()) {
            connection?.addStream(localStream.value)
        }

        connection?.setBitrate(
            constraints.minBitrate,
            constraints.startBitrate,
            constraints.maxBitrate,
        )

        // Pairing starts only after the local tracks and bitrate limits are in place.
        connection?.also { pairingController.pairing(it) }
        restoreConnectionState()
    }

    /**
     * Each call below queues a new executor task, so it runs after the createConnection task that
     * called it finishes. Trace for a camera: when unmuted, muteVideo finds the capturer stopped
     * and starts it, then setCamera sees it running with equal settings and does nothing; when
     * muted, muteVideo leaves it stopped and setCamera sets cameraSwitchPending, so a later unmute
     * starts capture and switches to the stored device.
     */
    private fun restoreConnectionState() {
        muteAudio(audioMuted)
        muteVideo(videoMuted)
        setCamera(videoSettings)
        // Re-adds views whose containers were attached before the connection existed.
        onUi {
            localSurfaceContainer?.also {
                attachView(it)
            }
            remoteSurfaceContainer?.also {
                attachView(it)
            }
        }
    }

    @Synchronized
    override fun state(): State = currentState ?: State.IDLE

    /**
     * The flag is stored at once; the track change happens later on a coroutine that reads
     * audioMuted when it resumes, so quick toggles end at the last value. Only the first audio
     * track of each stream is touched, local for send directions and remote for receive
     * directions.
     */
    @Synchronized
    override fun muteAudio(mute: Boolean) {
        Logger.log(LOG_TAG, "muteAudio: $mute")
        audioMuted = mute
        execute({
            if (constraints.audio == RtcConnectionDirection.SEND_ONLY ||
                constraints.audio == RtcConnectionDirection.SEND_RECEIVE
            ) {
                inBackground {
                    localStream
                        .filterNotNull()
                        .first()
                        .audioTracks
                        .getOrNull(0)
                        ?.setEnabled(audioMuted.not())
                }
            }
            if (constraints.audio == RtcConnectionDirection.RECEIVE_ONLY ||
                constraints.audio == RtcConnectionDirection.SEND_RECEIVE
            ) {
                inBackground {
                    remoteStream
                        .filterNotNull()
                        .first()
                        .audioTracks
                        .getOrNull(0)
                        ?.setEnabled(audioMuted.not())
                }
            }
        }) {
            // Any exception while queuing or applying the mute reports RUNNING_FAILED.
            changeState(State.RUNNING_FAILED, Error.NONE)
        }
    }

    @Synchronized
    override fun muteVideo(mute: Boolean) {
        Logger.log(LOG_TAG, "muteVideo: $mute")
        videoMuted = mute
        execute({
            if (constraints.video == RtcConnectionDirection.SEND_ONLY ||
                constraints.video == RtcConnectionDirection.SEND_RECEIVE
            ) {
                inBackground {
                    localStream
                        .filterNotNull()
                        .first()
                        .videoTracks
                        .getOrNull(0)
                        ?.setEnabled(videoMuted.not())
                }
                // Muting also stops the capturer, not just the track; unmuting restarts it with
                // the current settings and then performs a camera switch deferred by setCamera.
                if (mute && capturer?.isRunning == true) {
                    capturer?.stopCapture()
                } else if (!mute && capturer?.isRunning == false) {
                    capturer?.startCapture(videoSettings)
                    if (cameraSwitchPending) {
                        cameraSwitchPending = false
                        (capturer?.delegate as CameraVideoCapturer).switchCamera(
                            this,
                            videoSettings.device.name,
                        )
                    }
                }
            }

            if (constraints.video == RtcConnectionDirection.RECEIVE_ONLY ||
                constraints.video == RtcConnectionDirection.SEND_RECEIVE
            ) {
                inBackground {
                    remoteStream
                        .filterNotNull()
                        .first()
                        .videoTracks
                        .getOrNull(0)
                        ?.setEnabled(videoMuted.not())
                }
            }
        }) {
            changeState(State.RUNNING_FAILED, Error.NONE)
        }
    }

    @Synchronized
    override fun isAudioMuted() = audioMuted

    @Synchronized
    override fun isVideoMuted() = videoMuted

    /**
     * Compares with the stored settings before replacing them. For a camera, a stopped capturer
     * while muted only records a pending switch, a stopped capturer while unmuted is started and
     * switched, and a running one is reformatted and switched only when the settings differ. A
     * stopped screen capturer is started only if video is unmuted; a running one just changes
     * format.
     */
    @Synchronized
    override fun setCamera(videoSettings: VideoCapture.Settings) {
        Logger.log(LOG_TAG, "setCamera: $videoSettings")
        val isSettingEquals = this.videoSettings.isEqual(videoSettings)
        this.videoSettings = videoSettings
        execute({
            when (capturer?.delegate) {
                is CameraVideoCapturer -> {
                    when {
                        // A stopped camera stays stopped while video is muted.
                        capturer?.isRunning == false && videoMuted -> cameraSwitchPending = true

                        capturer?.isRunning == false -> {
                            capturer?.startCapture(videoSettings)
                            (capturer?.delegate as CameraVideoCapturer).switchCamera(
                                this,
                                videoSettings.device.name,
                            )
                        }

                        // Any difference, even only resolution, also triggers a switch to the
                        // named device.
                        isSettingEquals.not() -> {
                            capturer?.changeCaptureFormat(videoSettings)
                            (capturer?.delegate as CameraVideoCapturer).switchCamera(
                                this,
                                videoSettings.device.name,
                            )
                        }

                        else -> Unit
                    }
                }

                is ScreenCapturerAndroid -> {
                    if (capturer?.isRunning == false) {
                        if (!videoMuted) capturer?.startCapture(videoSettings)
                    } else {
                        capturer?.changeCaptureFormat(videoSettings)
                    }
                }
            }
        }) {
            changeState(State.RUNNING_FAILED, Error.NONE)
        }
    }

    /**
     * Routes one container by video direction; SEND_RECEIVE has two views so it throws, and
     * directions without video do nothing.
     */
    @Synchronized
    override fun attachView(viewGroup: ViewGroup?) {
        when (constraints.video) {
            RtcConnectionDirection.RECEIVE_ONLY -> attachView(send = null, receive = viewGroup)
            RtcConnectionDirection.SEND_ONLY -> attachView(send = viewGroup, receive = null)
            RtcConnectionDirection.SEND_RECEIVE -> throw IllegalStateException(
                "It's impossible to determine a " +
                    "single view in a SENDRECV connection",
            )

            else -> Unit
        }
    }

    /**
     * Runs on the main thread. An existing renderer is reused, the container is emptied before it
     * is added, and the container is remembered for restoreConnectionState and detachView. The
     * sink is attached by a coroutine once the stream exists.
     */
    @Synchronized
    override fun attachView(send: ViewGroup?, receive: ViewGroup?) {
        Logger.log(LOG_TAG, "attachView:")
        onUi {
            if (constraints.video == RtcConnectionDirection.SEND_ONLY ||
                constraints.video == RtcConnectionDirection.SEND_RECEIVE
            ) {
                send?.also {
                    it.removeAllViews()
                    val renderer = localSurface ?: createSurfaceView(
                        it.context,
                        RendererCommon.ScalingType.SCALE_ASPECT_FIT,
                    )
                    localSurface = renderer
                    it.addView(renderer)
                    localSurfaceContainer = it
                    inBackground {
                        localStream
                            .filterNotNull()
                            .first()
                            .videoTracks
                            .getOrNull(0)
                            ?.addSink(
                                renderer,
                            )
                    }
                }
            }

            if (constraints.video == RtcConnectionDirection.RECEIVE_ONLY ||
                constraints.video == RtcConnectionDirection.SEND_RECEIVE
            ) {
                receive?.also {
                    it.removeAllViews()
                    val renderer = remoteSurface ?: createSurfaceView(
                        it.context,
                        RendererCommon.ScalingType.SCALE_ASPECT_FIT,
                    )
                    remoteSurface = renderer
                    it.addView(renderer)
                    remoteSurfaceContainer = it
                    inBackground {
                        remoteStream
                            .filterNotNull()
                            .first()
                            .videoTracks
                            .getOrNull(0)
                            ?.addSink(
                                renderer,
                            )
                    }
                }
            }
        }
    }

    /**
     * Removes sinks and views and releases both renderers; clearing the references makes the next
     * attachView create fresh renderers.
     */
    @Synchronized
    override fun detachView() {
        onUi {
            localStream.value?.videoTracks?.getOrNull(0)?.removeSink(localSurface)
            remoteStream.value?.videoTracks?.getOrNull(0)?.removeSink(remoteSurface)
            localSurfaceContainer?.removeView(localSurface)
            remoteSurfaceContainer?.removeView(remoteSurface)
            localSurface?.release()
            remoteSurface?.release()
            localSurface = null
            remoteSurface = null
            localSurfaceContainer = null
            remoteSurfaceContainer = null
        }
    }

    /**
     * Replay goes through changeState, so every registered listener, not only the new one,
     * receives the current state again.
     */
    @Synchronized
    override fun addConnectionStateChangeListener(listener: (State, Error) -> Unit) {
        listeners.add(listener)
        if (currentState != null && currentError != null) {
            changeState(currentState!!, currentError!!)
        }
    }

    @Synchronized
    override fun removeAllListeners() {
        listeners.clear()
    }

    @Synchronized
    override fun removeConnectionStateChangeListener(listener: (State, Error) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Queued behind pending tasks. Pairing, views, connection, capturer and sources are released
     * in that order, and the executor is shut last so later execute calls return without running.
     * Failures are only logged. detachView posts its work to the main thread, so views are removed
     * after this task.
     */
    @Synchronized
    override fun release() {
        Logger.log(LOG_TAG, "release")
        execute({
            pairingController.release()
            detachView()
            connection?.dispose()
            connection = null
            capturer?.stopCapture()
            capturer?.dispose()
            capturer = null
            surfaceTextureHelper?.dispose()
            localAudioSource?.dispose()
            localAudioSource = null
            localVideoSource?.dispose()
            localVideoSource = null
            remoteStream.value = null
            peerConnectionExecutor.shutdown()
        }) {}
    }

    /**
     * Called by PairingController with the remote stream; setting the flow resumes coroutines
     * waiting for it, and an already created remote renderer gets the video sink here.
     */
    private fun addMediaStream(mediaStream: MediaStream) {
        remoteStream.value = mediaStream
        execute({
            remoteSurface?.also {
                remoteStream.value?.videoTracks?.getOrNull(0)?.addSink(it)
            }
        }) {
            changeState(State.RUNNING_FAILED, Error.NONE)
        }
    }

    /**
     * Maps pairing events to states: offer and signaling failures report NETWORK_NOT_AVAILABLE,
     * CONNECTED gives RUNNING, DISCONNECTED gives RUNNING_FAILED, CONNECTION_CLOSED returns to
     * IDLE, and other events are ignored. The state change runs on the executor thread.
     */
    @Synchronized
    private fun handlePairingEvent(pairingEvent: PairingEvent) {
        Logger.log(LOG_TAG, "handlePairingEvent: $pairingEvent")
        execute({
            when (pairingEvent) {
                PairingEvent.CREATE_OFFER_FAILED ->
                    changeState(State.CONNECTING_FAILED, Error.NETWORK_NOT_AVAILABLE)

                PairingEvent.SET_OFFER_FAILED ->
                    changeState(State.CONNECTING_FAILED, Error.NETWORK_NOT_AVAILABLE)

                PairingEvent.CONNECTION_CLOSED -> changeState(State.IDLE, Error.NONE)

                PairingEvent.SIGNALING_FAILED ->
                    changeState(State.CONNECTING_FAILED, Error.NETWORK_NOT_AVAILABLE)

                PairingEvent.CONNECTED -> changeState(State.RUNNING, Error.NONE)

                PairingEvent.DISCONNECTED -> changeState(State.RUNNING_FAILED, Error.NONE)

                PairingEvent.CONNECTION_FAILED ->
                    changeState(State.CONNECTING_FAILED, Error.NONE)

                else -> Unit
            }
        }) {}
    }

    /**
     * Listeners are called synchronously on the calling thread while holding the object lock.
     */
    @Synchronized
    internal fun changeState(state: State, error: Error) {
        currentState = state
        currentError = error
        Logger.log(LOG_TAG, "changeState: state $state error $error")
        listeners.forEach { it.invoke(state, error) }
    }

    /**
     * The renderer fills its parent and shares the manager's EGL context with capture.
     */
    private fun createSurfaceView(
        context: Context,
        scallingType: RendererCommon.ScalingType,
    ): TextureViewRenderer {
        val view = TextureViewRenderer(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        view.setScalingType(scallingType)
        view.init(IvcsRtcConnectionManager.eglBaseContext, null)
        return view
    }

    /**
     * A null from the factory becomes an exception, which execute turns into a failure state.
     */
    private fun createAudioSource(): AudioSource =
        peerConnectionFactory.createAudioSource(MediaConstraints()) ?: run {
            throw RuntimeException("Create Audio Source failed.")
        }

    private fun createAudioTrack(
        audioSource: AudioSource,
        peerConnectionFactory: PeerConnectionFactory,
    ): AudioTrack =
        peerConnectionFactory.createAudioTrack("IVCSRTC.Android.Audio0", audioSource) ?: run {
            throw RuntimeException("Create Local Audio Track failed.")
        }

    private fun createSurfaceTextureHelper(eglBaseContext: EglBase.Context): SurfaceTextureHelper =
        SurfaceTextureHelper.create("CaptureThread", eglBaseContext) ?: run {
            throw RuntimeException("Create Surface Texture Helper failed.")
        }

    private fun createVideoSource(
        capturer: VideoCapturer,
        peerConnectionFactory: PeerConnectionFactory,
    ): VideoSource =
        peerConnectionFactory.createVideoSource(capturer.isScreencast) ?: run {
            throw RuntimeException("Create Video Source failed.")
        }

    private fun createLocalVideoTrack(
        videoSource: VideoSource,
        peerConnectionFactory: PeerConnectionFactory,
    ): VideoTrack =
        peerConnectionFactory.createVideoTrack("IVCSRTC.Android.Video0", videoSource) ?: run {
            throw RuntimeException("Create Local Video Track failed.")
        }

    /**
     * Width and height are converted to Int before being passed with the frame-rate limit.
     */
    private fun VideoCapturer.startCapture(videoSettings: VideoCapture.Settings) =
        startCapture(
            videoSettings.width.toInt(),
            videoSettings.height.toInt(),
            videoSettings.maxFps,
        )

    private fun VideoCapturer.changeCaptureFormat(videoSettings: VideoCapture.Settings) =
        changeCaptureFormat(
            videoSettings.width.toInt(),
            videoSettings.height.toInt(),
            videoSettings.maxFps,
        )

    /**
     * Creation that returns null for a device is skipped by mapNotNull. Example: if the stored
     * device name is not among deviceNames, the first front-facing camera is tried, then every
     * device; an empty list throws.
     */
    private fun createCameraCapturer(
        videoSettings: VideoCapture.Settings,
        enumerator: CameraEnumerator,
    ): TrackedCapturer {
        val deviceNames = enumerator.deviceNames

        fun tryCreateCapturer(generator: (String) -> Boolean): CameraVideoCapturer? =
            deviceNames
                .filter {
                    generator.invoke(it)
                }.mapNotNull {
                    enumerator.createCapturer(it, null)
                }.firstOrNull()

        // Preferred device first, then any front-facing camera, then any camera at all
        return TrackedCapturer(
            tryCreateCapturer {
                videoSettings.device.name == it
            } ?: tryCreateCapturer {
                enumerator.isFrontFacing(it)
            } ?: tryCreateCapturer {
                true
            } ?: run {
                throw RuntimeException("Create Video Capturer failed.")
            },
        )
    }

    /**
     * When the projection stops, the connection is released and SHARE_SCREEN_INTERRUPTED is
     * reported.
     */
    private fun createScreenShareCapturer(constraints: ConnectionConstraints): TrackedCapturer =
        TrackedCapturer(
            ScreenCapturerAndroid(
                constraints.mediaProjectionIntent,
                object : MediaProjection.Callback() {
                    override fun onStop() {
                        super.onStop()
                        release()
                        changeState(State.RUNNING_FAILED, Error.SHARE_SCREEN_INTERRUPTED)
                    }
                },
            ),
        )

    private fun createCameraEnumerator(context: Context) = Camera2Enumerator(context)

    /**
     * True when audio or video sends in either send direction.
     */
    private fun hasAnySendDirection(): Boolean =
        listOf(constraints.audio, constraints.video).any {
            it == RtcConnectionDirection.SEND_ONLY || it == RtcConnectionDirection.SEND_RECEIVE
        }

    /**
     * Runs the suspending action through the coroutine manager, off the caller's thread.
     */
    private fun inBackground(action: suspend () -> Unit) {
        cManager.launchInBackground {
            action()
        }
    }

    /**
     * Switch errors are only logged, and a null description logs nothing.
     */
    override fun onCameraSwitchError(errorDescription: String?) {
        errorDescription?.also {
            Logger.log(LOG_TAG, it)
        }
    }

    override fun onCameraSwitchDone(success: Boolean) = Unit

    /**
     * Runs the action on the executor and routes any throwable to the log and onError. After
     * shutdown the action is dropped silently.
     */
    private fun execute(
        action: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        if (peerConnectionExecutor.isShutdown) return
        peerConnectionExecutor.execute {
            trying({
                action.invoke()
            }) {
                Logger.logException(it)
                onError.invoke(it)
            }
        }
    }

    /**
     * Always posts, so the action runs later even when called from the main thread.
     */
    private fun onUi(action: () -> Unit) {
        handler.post { action() }
    }

    companion object {
        const val LOG_TAG = "IVCSRTC.RtcConnection"
    }
}
