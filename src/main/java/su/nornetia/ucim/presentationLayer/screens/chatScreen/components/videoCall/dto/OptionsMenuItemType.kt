/*
 * Lists two option kinds: switching the camera or switching the audio source.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto

enum class OptionsMenuItemType {
    SWITCH_CAMERA,
    SWITCH_AUDIO_SOURCE
}
