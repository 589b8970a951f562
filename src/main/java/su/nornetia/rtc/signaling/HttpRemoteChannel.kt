package su.nornetia.rtc.signaling

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL

/**
 * write POSTs the message as JSON to the url; read then returns the streamed reply in chunks of at
 * most bufferSize chars, and an empty string once the server ends it.
 */
class HttpRemoteChannel(private val url: String, private val bufferSize: Int) : RemoteChannel {
    @Volatile
    private var connection: HttpURLConnection? = null
    private var reader: Reader? = null

    override fun write(message: String) {
        val body = message.toByteArray(Charsets.UTF_8)
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            setFixedLengthStreamingMode(body.size)
        }
        this.connection = connection
        reader = null
        connection.outputStream.use { it.write(body) }
    }

    override fun read(): String {
        val connection = connection ?: throw IOException("Nothing was written to $url")
        val reader = reader ?: InputStreamReader(connection.inputStream, Charsets.UTF_8).also { reader = it }
        val buffer = CharArray(bufferSize)
        val count = reader.read(buffer)
        return if (count <= 0) "" else String(buffer, 0, count)
    }

    override fun release() {
        connection?.disconnect()
        connection = null
        reader = null
    }
}
