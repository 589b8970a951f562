/*
 * Declares the operations the chat screen uses on the publish side of a call: opening with an
 * initial media state, toggling audio and video, and controlling the camera.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish

import android.content.Context

import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface

interface PublishConnectionManagerInterface : ConnectionManagerActionsBaseInterface {
    /**
     * Nullable, so callers must handle the case where no facing is available.
     */
    val cameraFacing: CameraFacing?

    fun open(context: Context, isGroup: Boolean, mediaState: MediaState, callParams: ChatScreenCallParams)

    fun muteCameraDirect(isMuted: Boolean): Unit

    fun onAudioStateChange(isAudioMuted: Boolean)

    fun onVideoStateChange(isVideoMuted: Boolean)

    fun switchCamera()

    fun updateCameraFocus(): Unit
}
