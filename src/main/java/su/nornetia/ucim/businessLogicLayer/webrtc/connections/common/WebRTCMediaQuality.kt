/*
 * Describes a video quality target as resolution, frame rate and bandwidth. The companion object
 * builds one from a WebRTCMediaQualityLevel. The helper methods test a resolution against it and
 * clamp its frame rate into a supported range.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common

data class WebRTCMediaQuality(
    val width: Int,
    val height: Int,
    val fps: Int,
    val bandwidth: Int
) {
    /**
     * Returns true only when this quality's width and height are both at least the given values.
     * For example, 1280x720 against 640x480 gives true.
     */
    fun isLessOrEquals(width: Long, height: Long): Boolean {
        return this.width >= width && this.height >= height
    }

    /**
     * Getting the nearest nominal frame rate within the specified range [minFPS; maxFPS].
     * If nominal < min, then return min.
     * If min ≤ nominal ≤ max, then return nominal
     * Otherwise return max.
     */
    fun getNearestToTargetFps(minFps:Int, maxFps: Int ): Int {
        // For example, fps 30 with the range 5..24 falls through to the else branch and returns
        // 24.
        return when {
            this.fps < minFps -> minFps // nominal < min
            this.fps in minFps..maxFps -> this.fps // min ≤ nominal ≤ max
            else -> maxFps
        }
    }

    companion object {
        fun obtainMediaQuality(level: WebRTCMediaQualityLevel): WebRTCMediaQuality {
            // These defaults give 640x480, 30 fps and bandwidth 500. Each level overrides only
            // what differs, so LOW yields 640x480, 15 fps and bandwidth 500.
            var width = 640
            var height = 480
            var fps = 30
            var bandwidth = 500

            when (level) {
                WebRTCMediaQualityLevel.FINEST -> {
                    width = 1280
                    height = 720
                }

                WebRTCMediaQualityLevel.FINE -> {
                    width = 960
                    height = 540
                }

                WebRTCMediaQualityLevel.NORMAL -> {
                    width = 640
                    height = 480
                }

                WebRTCMediaQualityLevel.LOW -> {
                    width = 640
                    height = 480
                    fps = 15
                }

                WebRTCMediaQualityLevel.LOWEST -> {
                    width = 320
                    height = 240
                    fps = 15
                    bandwidth = 300
                }
            }
            return WebRTCMediaQuality(width, height, fps, bandwidth)
        }
    }
}
