/*
 * Groups a video mode with its video and audio quality levels.
 */
package su.nornetia.ucim.modelLayer.entities

data class MediaPreset(
    val videoMode: MediaQuality,
    val videoQuality: Int,
    val minVideoQuality: Int,
    val audioQuality: Int
)
