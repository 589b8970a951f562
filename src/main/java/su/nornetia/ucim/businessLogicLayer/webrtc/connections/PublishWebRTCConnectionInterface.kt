/*
 * Declares the publishing connection's contract: camera switching and focus, layered mute
 * controls, audio-only mode, media quality, and a start call that carries initial mute flags.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.modelLayer.enums.CameraFacing

interface PublishWebRTCConnectionInterface : WebRTCConnectionBaseInterface {
    fun changeCaptureDevice()
    fun enableVideoCapture(isEnabled: Boolean)
    val cameraFacing: CameraFacing
    val isAudioMutedByUser: Boolean
    var isVideoMutedByMaxProfile: Boolean
    val isVideoMutedByUser: Boolean
    fun muteByServer(audio: Boolean, video: Boolean)
    fun muteByUser(audio: Boolean, video: Boolean)
    fun muteCameraDirect(isMuted: Boolean)
    fun setAudioOnlyMode(isAudioOnly: Boolean)
    fun setMediaQuality(quality: WebRTCMediaQuality)
    fun start(uri: String, isAudioMuted: Boolean, isVideoMuted: Boolean, isFixOrientation: Boolean)
    fun updateCameraFocus()

    /**
     * Adds no behaviour and simply forwards to the default inherited from
     * WebRTCConnectionBaseInterface.
     */
    override fun resetSettings() {
        super.resetSettings()
    }

}
