/*
 * Assembles an AudioClip step by step. The builder creates its MediaPlayer up front, each setter
 * configures that player or a flag and returns the builder for chaining, and build() hands the
 * same player to the clip. A data source has to be set before the clip is played.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.enums.SoundChannel

class AudioClipBuilder internal constructor() {
    private var isFirePositionUpdatedEvents = false
    private var soundChanel: SoundChannel? = null
    private val player: MediaPlayer = MediaPlayer().apply {
        reset()
        isLooping = false
    }

    fun setDataSource(
        soundResId: Int,
        resourcesService: ResourcesServiceInterface
    ): AudioClipBuilder {
        // Raw resources are stored inside the app package, so the descriptor is passed with its
        // start offset and length; use closes the descriptor once the player has taken the source.
        resourcesService.getRawFile(soundResId).use {
            player.setDataSource(
                it.fileDescriptor,
                it.startOffset,
                it.length
            )
        }
        return this
    }

    fun setDataSource(
        context: Context,
        uri: Uri
    ): AudioClipBuilder {
        player.setDataSource(context, uri)
        return this
    }

    fun setLooping(isLooping: Boolean): AudioClipBuilder {
        this.player.isLooping = isLooping
        return this
    }

    fun setSoundChanel(soundChanel: SoundChannel): AudioClipBuilder {
        this.player.setAudioAttributes(AudioAttributes.Builder().setUsage(
            when (soundChanel) {
                SoundChannel.EARPIECE -> AudioAttributes.USAGE_VOICE_COMMUNICATION
                SoundChannel.SPEAKERPHONE_MEDIA -> AudioAttributes.USAGE_MEDIA
                SoundChannel.SPEAKERPHONE_RINGTONE -> AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            }
        ).build())
        // The channel is kept so the built clip can expose it through soundChanel; it stays null
        // when this setter is never called.
        this.soundChanel = soundChanel
        return this
    }

    fun setFirePositionUpdatedEvents(isFirePositionUpdatedEvents: Boolean): AudioClipBuilder {
        this.isFirePositionUpdatedEvents = isFirePositionUpdatedEvents
        return this
    }

    fun build(): AudioClip {
        return AudioClip(this.player, this.isFirePositionUpdatedEvents, this.soundChanel)
    }
}
