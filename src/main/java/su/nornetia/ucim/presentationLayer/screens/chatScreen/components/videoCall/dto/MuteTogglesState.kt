/*
 * Holds two independent flags telling whether audio and video are muted.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto

data class MuteTogglesState(
    val isAudioMuted: Boolean,
    val isVideoMuted: Boolean
)
