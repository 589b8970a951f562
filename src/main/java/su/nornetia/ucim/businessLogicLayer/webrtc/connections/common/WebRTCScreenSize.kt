package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

import kotlin.math.abs

/**
 * A video or screen resolution in pixels.
 */
data class WebRTCScreenSize(val width: Int, val height: Int) {
    /** How far apart two sizes are: the sum of the width and height differences. */
    fun diff(other: WebRTCScreenSize): Int = abs(width - other.width) + abs(height - other.height)
}
