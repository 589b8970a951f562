/*
 * Shared constants: a log tag and a default connection timeout of 1000 ms.
 */
package su.nornetia.rtc

import java.util.concurrent.TimeUnit

internal object Config {
    const val GLOBAL_LOG_TAG: String = "IVCSRTC"
    val DEFAULT_CONNECTION_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(1)
}
