/*
 * Contract for creating audio and video clips from raw resource ids or URIs and for getting the
 * default notification sound; the two createAudioClip overloads differ only in whether a sound
 * channel is applied.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService

import android.net.Uri

import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.videoClip.VideoClip
import su.nornetia.ucim.modelLayer.enums.SoundChannel

interface MediaPlayingServiceInterface {
    fun createAudioClip(soundResId: Int, isLooping: Boolean, soundChanel: SoundChannel): AudioClip
    fun createAudioClip(soundResId: Int, isLooping: Boolean): AudioClip
    fun createAudioClipForChat(uri: Uri): AudioClip
    fun createVideoClipForChat(uri: Uri): VideoClip
    fun getDefaultNotificationSound(): Uri
}
