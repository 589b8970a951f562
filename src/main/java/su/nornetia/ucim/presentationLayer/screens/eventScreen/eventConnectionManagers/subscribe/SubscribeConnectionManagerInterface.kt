/*
 * Declares what screens call on the subscribe-side connection manager: the isOpened flag, open
 * with event call parameters, audio and video mute forwarding and reset, on top of the shared base
 * actions.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe

import android.content.Context

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams

interface SubscribeConnectionManagerInterface: ConnectionManagerActionsBaseInterface {

    val isOpened: Boolean

    fun open(context: Context, isGroup: Boolean, callParams: EventCallParams)

    fun onAudioStateChange(isAudioMuted: Boolean)

    fun onVideoStateChange(isVideoMuted: Boolean)

    fun reset()

}
