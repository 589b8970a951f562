package su.nornetia.ucim.modelLayer.entities

/**
 * Видео качество
 */
data class MediaQuality(
    val width: Int,
    val height: Int,
    val fps: Int,
    val bandwidth: Int? = null
)
