/*
 * Adds video output to the audio clip: position seeks are accepted only while the player is
 * playing, paused or preparing, and a surface view can be attached or detached as the display. On
 * API 26 and later, seeks use SEEK_CLOSEST, which lands on the nearest frame instead of a sync
 * frame. The surface binding also routes video size changes to the view so it can rescale.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.videoClip

import android.media.MediaPlayer
import android.os.Build
import android.view.SurfaceHolder
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView

class VideoClip(
    mediaPlayer: MediaPlayer,
    isFirePositionUpdatedEvents: Boolean
) : AudioClip(mediaPlayer, isFirePositionUpdatedEvents, null) {


    override fun setCurrentPosition(position: Duration) {
        // Seek requests in any other state are dropped silently, so callers cannot queue a
        // position before playback is prepared.
        if (currentState in arrayOf(State.PLAYING, State.PAUSED, State.PREPARING)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(position.timeUnit.toMillis(position.value), MediaPlayer.SEEK_CLOSEST)
            } else {
                // The pre-O overload takes an Int, so the millisecond value is narrowed here.
                mediaPlayer.seekTo(position.timeUnit.toMillis(position.value).toInt())
            }
        }
    }


    fun setVideoSurface(videoSurface: VideoPageSurfaceView?) {
        if(videoSurface != null) {
            // The player is configured inside the callback, so the display is set only once the
            // view hands over its holder.
            videoSurface.getHolderSafe { surfaceHolder: SurfaceHolder ->
                surfaceHolder.setSizeFromLayout()
                mediaPlayer.setDisplay(surfaceHolder)
                // The view receives each new width and height and adjusts its aspect ratio to
                // match the video.
                mediaPlayer.setOnVideoSizeChangedListener(videoSurface::setFitToFillAspectRatio)
            }
        } else {
            // Passing null detaches the display and stops size callbacks, releasing the view from
            // the player.
            mediaPlayer.setDisplay(null)
            mediaPlayer.setOnVideoSizeChangedListener(null)
        }
    }
}
