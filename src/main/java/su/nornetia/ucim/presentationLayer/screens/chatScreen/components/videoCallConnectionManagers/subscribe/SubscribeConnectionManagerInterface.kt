/*
 * Contract for a subscribe-side call connection manager: beyond the shared connection actions it
 * is opened with a Context, group flag and call parameters, reports whether it is open, can be
 * reset, and takes audio and video mute changes.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe

import android.content.Context

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface

interface SubscribeConnectionManagerInterface: ConnectionManagerActionsBaseInterface {
    fun onAudioStateChange(isAudioMuted: Boolean)
    fun onVideoStateChange(isVideoMuted: Boolean)
    fun isOpened(): Boolean
    fun open(context: Context, isGroup: Boolean, callParams: ChatScreenCallParams)
    fun reset()
}
