/*
 * Manages the sending side of a WebRTC session on top of WebRTCConnectionBase and adds camera
 * choice, media quality and layered muting. Four independent switches (server, user, capture and
 * max profile) are combined by updateMute into one audio/video mute that goes to the connection
 * adapter. Camera facing and target quality are held here and turned into VideoCapture.Settings,
 * and prepareQualityFunction shapes those settings. The init block enables both tracks and calls
 * resetSettings, which sets defaults and restarts the connection with the front camera. A quality
 * change made while capture is off is held back and applied when capture is turned on again.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Context
import kotlin.math.min

import su.nornetia.rtc.VideoCapture
import su.nornetia.rtc.VideoRender
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCConnectionStateEvent
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCFormatComparator
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType

class PublishWebRTCConnection(
    connection: ConnectionAdapterInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    private val context: Context,
    private val networkStateMonitor: NetworkStateMonitorInterface,
    private val prepareQualityFunction: (WebRTCMediaQuality, VideoCapture.Settings) -> Unit,
) : WebRTCConnectionBase(
    connection = connection,
    pattern = PubSubPattern.PUBLISH,
    userSessionParams = userSessionParams,
    networkStateMonitor = networkStateMonitor
),
    PublishWebRTCConnectionInterface {

    /**
     * The camera list is read once at construction, and findDeviceWithFacing searches only this
     * snapshot.
     */
    private val videoCaptureDevices: List<VideoCapture.Device> = VideoCapture.getVideoCaptureDevices(context)

    /**
     * Server-side and user-side enable flags; audio is sent only when both are true.
     */
    private var audioEnabled: Boolean = false
    private var audioEnabledByUser: Boolean = false

    /**
     * Video goes out only when the server flag, the user flag and capture are all on and
     * isVideoMutedByMaxProfile is false. For example, a user unmute does not show video while the
     * max profile mutes it.
     */
    private var videoEnabled: Boolean = false
    private var videoEnabledByUser: Boolean = false
    private var videoCaptureEnabled: Boolean = false
    /**
     * Setting this does not call updateMute itself; it takes effect on the next call that does.
     */
    override var isVideoMutedByMaxProfile: Boolean = false

    private val formatComparator = WebRTCFormatComparator()

    private var targetCameraFacing: CameraFacing? = null
    private var targetMediaQuality: WebRTCMediaQuality? = null
    /**
     * Set when setMediaQuality runs while the adapter reports capture disabled; cleared by the
     * restart in enableVideoCapture or by resetSettings.
     */
    private var targetFormatApplyDelayed: Boolean = false

    /**
     * Falls back to UNKNOWN while no target facing is set.
     */
    override val cameraFacing: CameraFacing
        get() = targetCameraFacing ?: CameraFacing.UNKNOWN

    override val isAudioMutedByUser: Boolean
        get() = !audioEnabledByUser

    override val isVideoMutedByUser: Boolean
        get() = !videoEnabledByUser

    override val videoRenderer: VideoRender.Settings
        get() = connection.selfviewVideoRender

    override fun updateVideoRenderer(renderer: VideoRender.Settings) {
        connection.selfviewVideoRender = renderer
    }

    override fun enableVideoRenderer(isEnabled: Boolean) {
        connection.enableSelfviewVideoRender(isEnabled)
    }

    override fun start(
        uri: String,
        isAudioMuted: Boolean,
        isVideoMuted: Boolean,
        isFixOrientation: Boolean
    ) {
        // Capture is enabled first. The caller's mute flags then go straight to the adapter
        // without changing the stored server or user flags, so the next updateMute call replaces
        // them.
        enableVideoCapture(true)
        connection.muteAudioVideo(isAudioMuted, isVideoMuted)
        super.start(uri, isFixOrientation)
    }
    // остальное наследуем от WebRTCConnectionBase

    init {
        // Both tracks are enabled on the adapter. resetSettings then unmutes every flag, picks the
        // front camera, a network-based quality and bitrate limits, and restarts.
        connection.enableAudioVideo(true, true)
        resetSettings()
    }

    /**
     * The arguments mean muted, so they are stored inverted; the server flags are left unchanged.
     */
    override fun muteByUser(audio: Boolean, video: Boolean) {
        audioEnabledByUser = !audio
        videoEnabledByUser = !video
        updateMute()
        sendInternalEvent(WebRTCConnectionStateEvent.MUTE_CHANGED_BY_USER)
    }

    override fun muteByServer(audio: Boolean, video: Boolean) {
        audioEnabled = !audio
        videoEnabled = !video
        updateMute()
        sendInternalEvent(WebRTCConnectionStateEvent.MUTE_CHANGED_TOTALLY)
    }

    // отключение видео напрямую, без учёта флагов mute
    override fun muteCameraDirect(isMuted: Boolean) {
        // The stored flags are untouched, so the next updateMute overrides this.
        connection.muteVideo(isMuted)
    }

    /**
     * Audio-only mode turns capture off, which mutes video through updateMute. Leaving it turns
     * capture back on and may apply a delayed quality change.
     */
    override fun setAudioOnlyMode(isAudioOnly: Boolean) {
        enableVideoCapture(!isAudioOnly)
        sendInternalEvent(WebRTCConnectionStateEvent.MUTE_CHANGED_BY_USER)
    }

    override fun enableVideoCapture(isEnabled: Boolean) {
        // A restart is needed only when capture goes from off to on while the max profile does not
        // mute video, and a quality change was held back while capture was off.
        val needRestart = (isEnabled &&
            !videoCaptureEnabled &&
            !isVideoMutedByMaxProfile)
        videoCaptureEnabled = isEnabled
        updateMute()
        if (needRestart && targetFormatApplyDelayed) {
            targetFormatApplyDelayed = false
            updateCameraDeviceAccordingTargetFacingAndRestart()
        }
    }

    /**
     * If the adapter's capture is enabled, the quality is applied to the current capture settings
     * and they are assigned back. Otherwise the quality is only stored and marked for
     * enableVideoCapture to apply later.
     */
    override fun setMediaQuality(quality: WebRTCMediaQuality) {
        targetMediaQuality = quality
        if (connection.videoCaptureEnabled()) {
            val videoCapture = connection.videoCapture
            prepareQualityFunction(quality, videoCapture)
            connection.videoCapture = videoCapture
        } else
            targetFormatApplyDelayed = true
    }

    override fun changeCaptureDevice() {
        // Relies on resetSettings having set a facing, and UNKNOWN flips to FRONT. The new device
        // is applied without a restart.
        targetCameraFacing = getOppositeFacing(targetCameraFacing!!)
        updateCameraDeviceAccordingTargetFacing()
    }

    /**
     * Reapplies the current facing and quality to fresh capture settings, without a restart.
     */
    override fun updateCameraFocus() {
        updateCameraDeviceAccordingTargetFacing()
    }

    /**
     * Order matters here. enableVideoCapture runs while targetFormatApplyDelayed may still be set,
     * so a pending quality change can cause a restart before the full restart at the end. Each
     * mute call also sends its own event.
     */
    override fun resetSettings() {
        enableVideoCapture(true)
        muteByServer(false, false)
        muteByUser(false, false)
        isVideoMutedByMaxProfile = false
        updateMute()
        targetCameraFacing = CameraFacing.FRONT
        targetMediaQuality = WebRTCMediaQuality.obtainMediaQuality(
            // при соединении по Wi-Fi выбираем более высокое качество
            if (networkStateMonitor.connectionType === NetworkConnectionType.WI_FI)
                WebRTCMediaQualityLevel.FINE
            else
                WebRTCMediaQualityLevel.NORMAL
        )
        targetFormatApplyDelayed = false
        if (targetMediaQuality != null) {
            // Example: a bandwidth of 512 gives a maxBitrate of 512000, and minBitrate is lowered
            // to 512000 only if it was higher.
            val bandwidth = targetMediaQuality!!.bandwidth * 1000
            connection.connectionConstraints = connection.connectionConstraints.copy(
                maxBitrate = bandwidth,
                minBitrate = min(connection.connectionConstraints.minBitrate, bandwidth),
            )
        }
        // Applies the front camera with the chosen quality and restarts with the base class's
        // isFixOrientation.
        updateCameraDeviceAccordingTargetFacingAndRestart()
    }

    private fun updateMute() {
        mute(
            !audioEnabled || !audioEnabledByUser,
            !videoEnabled || !videoEnabledByUser || !videoCaptureEnabled || isVideoMutedByMaxProfile
        )
    }

    private fun mute(audio: Boolean, video: Boolean) {
        connection.muteAudioVideo(audio, video)
    }

    private fun updateCameraDeviceAccordingTargetFacing() {
        // Copies the adapter's current capture settings, swaps the device, shapes the copy through
        // prepareQualityFunction and assigns it back. targetMediaQuality must be non-null.
        val videoCapture = VideoCapture.Settings(connection.videoCapture)
        videoCapture.device = findDeviceWithFacing(targetCameraFacing)
        prepareQualityFunction(targetMediaQuality!!, videoCapture)
        connection.videoCapture = videoCapture
    }

    private fun updateCameraDeviceAccordingTargetFacingAndRestart() {
        updateCameraDeviceAccordingTargetFacing()
        restart(isFixOrientation)
    }

    /**
     * Returns the first camera in the snapshot with the wanted facing. If none matches, or the
     * facing is null, a default-constructed Device is returned.
     */
    private fun findDeviceWithFacing(facing: CameraFacing?): VideoCapture.Device {
        val service = videoCaptureDevices.firstOrNull { videoCaptureDevice ->
            getDeviceFacing(videoCaptureDevice) == facing
        }
        return service ?: VideoCapture.Device()
    }

    /**
     * A null device counts as UNKNOWN; otherwise isFront decides between FRONT and REAR.
     */
    private fun getDeviceFacing(device: VideoCapture.Device?): CameraFacing {
        if (device != null) {
            return if (device.isFront)
                CameraFacing.FRONT
            else if (!device.isFront)
                CameraFacing.REAR
            else
                CameraFacing.UNKNOWN
        }
        return CameraFacing.UNKNOWN
    }

    /**
     * Any facing other than FRONT or REAR maps to FRONT.
     */
    private fun getOppositeFacing(facing: CameraFacing): CameraFacing? {
        return when (facing) {
            CameraFacing.FRONT -> CameraFacing.REAR
            CameraFacing.REAR -> CameraFacing.FRONT
            else -> CameraFacing.FRONT
        }
    }

}
