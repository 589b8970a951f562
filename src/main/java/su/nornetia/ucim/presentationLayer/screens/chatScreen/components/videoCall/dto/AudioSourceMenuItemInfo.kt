/*
 * Pairs an AudioSource value with the text string that goes with it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto

import su.nornetia.ucim.modelLayer.enums.AudioSource

data class AudioSourceMenuItemInfo(
    val type: AudioSource,
    val text: String
)
