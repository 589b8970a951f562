/*
 * Bundles per-connection options: audio and video directions, ICE servers, three bitrate values, a
 * timeout defaulting to 1000 ms, and an optional media projection Intent; every field has a
 * default.
 */
package su.nornetia.rtc

import android.content.Intent

data class ConnectionConstraints(
    val audio: RtcConnectionDirection = RtcConnectionDirection.NONE,
    val video: RtcConnectionDirection = RtcConnectionDirection.NONE,
    val iceServers: List<IceServer> = emptyList(),
    val maxBitrate: Int = 0,
    val minBitrate: Int = 0,
    val startBitrate: Int = 0,
    val connectionTimeout: Long = Config.DEFAULT_CONNECTION_TIMEOUT,
    val mediaProjectionIntent: Intent? = null
)
