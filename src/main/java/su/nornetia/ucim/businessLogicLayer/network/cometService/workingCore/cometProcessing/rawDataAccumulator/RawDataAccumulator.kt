package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataAccumulator

import java.io.ByteArrayOutputStream
import java.io.InputStream

import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.XmlStringParser

/**
 * Raw data accumulator
 * Accumulate xml parts from comet stream into valid xml string
 */
class RawDataAccumulator(
    /**
     * XML string parser
     */
    private val parser: XmlStringParser
) {

    /**
     * Read full xml string from stream
     *
     * @param stream Response stream
     *
     * @return Xml string or null in case of thread was interrupted or stream was ended
     */
    fun readXmlString(stream: InputStream): String? {
        val buffer = ByteArray(8192)
        val bytes = ByteArrayOutputStream()
        var partial = ""
        // Appends chunks until the parser accepts the whole accumulated text. Null is returned
        // when the thread is interrupted or the stream ends.
        while (!Thread.currentThread().isInterrupted) {
            val count = stream.read(buffer)
            if (count < 0) {
                return null
            }
            if (count > 0) {
                bytes.write(buffer, 0, count)
                partial = String(bytes.toByteArray())
                if (parser.isValid(partial)) {
                    return partial
                }
            }
        }
        return null
    }

}
