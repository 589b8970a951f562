/*
 * Splits a string of concatenated XML documents into parsed XmlDocument objects. parse pairs each
 * "<?xml" marker with the next "</?xml>" marker and parses the text between them on its own.
 * Pieces that throw XmlException are skipped. isValid checks for at least one end marker and equal
 * counts of start and end markers.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.soap.xml.XmlDocument
import su.nornetia.ucim.soap.xml.XmlException

class XmlStringParser {

    private companion object {
        const val XML_START = "<?xml"
        const val XML_END = "</?xml>"
    }

    fun parse(xmlString: String?): List<XmlDocument> {
        val list = ArrayList<XmlDocument>()
        if (xmlString == null || xmlString == "") {
            Logger.log("COMET_PROCESSING", "Comet data is empty")
            return list
        }

        var startIndex = 0
        var from = xmlString.indexOf(XML_START, startIndex)
        // If no end marker is found, indexOf gives -1, so to becomes 6 and the loop test (to >= 7)
        // fails at once.
        var to = xmlString.indexOf(XML_END, startIndex) + XML_END.length

        while (from >= 0 && to >= XML_END.length) {
            try {
                // The end marker is cut off. If an end marker comes before its start, the
                // substring throws and the error is rethrown with the whole input in its message.
                val extractedXml = xmlString.substring(from, to - XML_END.length)
                val document = parseSingleXml(extractedXml)
                if (document != null) {
                    list.add(document)
                }
            } catch (e: StringIndexOutOfBoundsException) {
                val exception = RuntimeException("Fail to perform substring from " + xmlString + " from " + from + " to " + (to - XML_END.length))
                exception.initCause(e)
                throw exception
            }

            // Both searches resume just past the previous end marker.
            from = xmlString.indexOf(XML_START, to)
            to = xmlString.indexOf(XML_END, to) + XML_END.length
        }
        return list
    }

    fun isValid(xmlString: String): Boolean {
        val startTokensCount = countSubstrings(xmlString, XML_START)
        val endTokensCount = countSubstrings(xmlString, XML_END)
        // "<?xml a</?xml>" counts 1 and 1, which is valid, while a string with no markers counts 0
        // and 0, which is not.
        return endTokensCount > 0 && endTokensCount == startTokensCount
    }

    private fun parseSingleXml(xml: String): XmlDocument? {
        try {
            return XmlDocument(xml)
        } catch (e: XmlException) {
            //Если не удалось распарсить документ, то пропускаем его
            return null
        }

    }

    private fun countSubstrings(at: String, substring: String): Int {
        var count = 0
        var index = 0

        while (index >= 0) {
            index = at.indexOf(substring, index)
            if (index >= 0) {
                count++
                index += substring.length
            }
        }
        return count
    }
}
