/*
 * Read-only view of an AudioClip's playback: whether it plays, timing queries that may return
 * null, and the hook for the position listener.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip

import su.nornetia.ucim.modelLayer.common.Duration

interface AudioClipReadStateInterface {
    fun isPlaying(): Boolean
    fun getDuration(): Duration?
    fun getCurrentPosition(): Duration?
    fun setOnPositionUpdatedListener(listener: (Duration) -> Unit)
    fun releaseOnPositionUpdatedListener()
}
