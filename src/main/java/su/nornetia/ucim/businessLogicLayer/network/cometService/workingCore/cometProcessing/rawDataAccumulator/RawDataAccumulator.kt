package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataAccumulator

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
     * @return Xml string or null in case of thread was interrupted
     */
    fun readXmlString(stream: InputStream): String? {
        val buffer = ByteArray(8192)
        var partial = ""
        // Appends chunks until the parser accepts the whole accumulated text. Null is returned
        // only when the thread is interrupted.
        while (!Thread.currentThread().isInterrupted) {
            val count = stream.read(buffer)
            if (count > 0) {
                partial += String(buffer, 0, count)
                if (parser.isValid(partial)) {
                    return partial
                }
            }
        }
        return null
    }

}
