/*
 * Declares what a manager that publishes local media into an event call must offer. It is opened
 * with event call parameters, reports whether it is open and which camera faces the user, and
 * afterwards accepts camera switching, focus, media quality and mute changes.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish

import android.content.Context
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams

interface PublishConnectionManagerInterface : ConnectionManagerActionsBaseInterface {
    val cameraFacing: CameraFacing?
    val isOpened: Boolean

    suspend fun open(
        context: Context,
        isGroup: Boolean,
        eventCallParams: EventCallParams,
    )

    fun switchCamera()
    fun updateCameraFocus()
    fun setMediaQuality(quality: WebRTCMediaQuality)
    /**
     * Both mute toggles report their outcome through resultCallback, not a return value;
     * muteCameraDirect takes no callback.
     */
    fun onVideoStateChange(isVideoMuted: Boolean, resultCallback: (Result<*>) -> Unit)
    fun onAudioStateChange(isAudioMuted: Boolean, resultCallback: (Result<*>) -> Unit)
    fun muteCameraDirect(isMuted: Boolean)
}
