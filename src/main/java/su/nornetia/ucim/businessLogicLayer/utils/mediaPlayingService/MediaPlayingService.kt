/*
 * Creates playable media objects: AudioClips for bundled raw sounds and for chat URIs through
 * AudioClipBuilder, a VideoClip around a configured MediaPlayer, and the system default
 * notification sound URI. Each call builds a fresh player, so every returned clip owns its own
 * MediaPlayer and the service keeps no state between calls.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService

import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClipBuilder
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.videoClip.VideoClip
import su.nornetia.ucim.modelLayer.enums.SoundChannel

class MediaPlayingService @Inject constructor(
    private val resourcesService: ResourcesServiceInterface,
    private val appContext: Context
) : MediaPlayingServiceInterface {

    override fun createAudioClip(soundResId: Int, isLooping: Boolean, soundChanel: SoundChannel): AudioClip {
        return AudioClipBuilder()
            .setLooping(isLooping)
            .setDataSource(soundResId, resourcesService)
            .setSoundChanel(soundChanel)
            .build()
    }

    /**
     * Same as the overload above but with no sound channel, so the clip's soundChanel stays null
     * and the player keeps its default audio attributes.
     */
    override fun createAudioClip(soundResId: Int, isLooping: Boolean): AudioClip {
        return AudioClipBuilder()
            .setLooping(isLooping)
            .setDataSource(soundResId, resourcesService)
            .build()
    }

    /**
     * This is the only clip built here with position events on, ticking once a second while it
     * plays; it never loops.
     */
    override fun createAudioClipForChat(uri: Uri): AudioClip {
        return AudioClipBuilder()
            .setLooping(false)
            .setDataSource(appContext, uri)
            .setFirePositionUpdatedEvents(true)
            .build()
    }

    /**
     * The player is given its data source here but is not prepared, so preparing it is left to
     * VideoClip or its caller.
     */
    override fun createVideoClipForChat(uri: Uri): VideoClip {
        return MediaPlayer().apply {
            reset()
            isLooping = false
            setDataSource(appContext, uri)
        }.let {
            VideoClip(it, true)
        }

    }

    override fun getDefaultNotificationSound(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}
