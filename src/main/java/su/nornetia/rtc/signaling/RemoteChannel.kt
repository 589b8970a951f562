/*
 * String transport whose read and write may throw IOException.
 */
package su.nornetia.rtc.signaling

import java.io.IOException

interface RemoteChannel {
    @Throws(IOException::class)
    fun write(message: String)

    @Throws(IOException::class)
    fun read(): String

    fun release()
}
