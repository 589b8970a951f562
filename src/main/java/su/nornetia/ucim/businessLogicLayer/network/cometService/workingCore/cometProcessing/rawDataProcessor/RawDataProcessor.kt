package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataProcessor

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.XmlStringParser
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.connectionLifeDetector.ConnectionLifeDetectorHeartbeatInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.soap.xml.XmlDocument

/**
 * Raw data processor
 */
class RawDataProcessor(
    /**
     * XML string parser
     */
    private val parser: XmlStringParser,

    /**
     * Heartbeat interface
     */
    private val connectionLifeDetector: ConnectionLifeDetectorHeartbeatInterface,

    /**
     * Session params storage
     */
    private val sessionParamsStorage: UserSessionParamsStorageInterface
) {

    /**
     * Last message number
     */
    private var lastMessageNumber = -1

    /**
     * Process xml string
     *
     * @param xmlString Xml string
     *
     * @return Iterable of pairs with parsed valid xml documents and flag with info about found gaps
     */
    fun processXmlString(xmlString: String): Iterable<Pair<XmlDocument, Boolean>> {
        // Parse xml string
        return parser
            .parse(xmlString)
            // Check documents
            .filter { checkDocument(it, xmlString) }
            // Find gaps in sequence number
            .map { Pair(it, checkForGaps(it)) }
            .toList()
    }

    /**
     * Check document and return if it should be processed further
     *
     * @param xml Xml document
     * @param xmlString Original Xml string
     *
     * @return True if document must be processed by other pipeline components
     */
    private fun checkDocument(xml: XmlDocument, xmlString: String): Boolean {
        // Dispatches on the root element name. Numbered messages pass on, and heartbeats only feed
        // the watchdog and are dropped. Refresh events and unknown roots throw, which aborts the
        // whole batch being processed.
        return when (xml.root().name()) {
            "numberedMessage" -> {
                logFun(xmlString)
                true
            }
            "needRefreshEvent" -> {
                logFun(xmlString)
                // Only reason USER_SESSION_EXPIRED becomes InvalidTokenException; any other
                // refresh reason is reported as unparseable data.
                throw if (xml.root().node("reason").value() == "USER_SESSION_EXPIRED") InvalidTokenException("User session if expired")
                else UnsupportedOperationException("Can't parse comet data")
            }
            "heartbeat" -> {
                connectionLifeDetector.registerHeartbeat()
                false
            }
            else -> throw UnsupportedOperationException("Can't parse comet data")
        }
    }

    /**
     * Check document sequence number checks if mobile app lost comet messages.
     * Mobile app must refresh all current data to make cached data relevant.
     *
     * This method sets a new synchronization token if sequence number is wrong.
     *
     * @param xml Xml document
     */
    private fun checkForGaps(xml: XmlDocument): Boolean {
        // Throws NumberFormatException when sequenceNumber is not an integer.
        val sequenceNumber = xml.root().node("sequenceNumber").value().toInt()
        val expectedSequenceNumber = lastMessageNumber + 1
        // A number below the expected one (old or repeated) changes no state and reports no gap.
        return when {
            // First comet message
            expectedSequenceNumber == 0 -> {
                // Reached only while lastMessageNumber is -1. It rotates the token and sets
                // lastMessageNumber to the number that arrived, so counting resumes from it.
                sessionParamsStorage.synchronizationToken = UUID.randomUUID().toString()
                this.lastMessageNumber = sequenceNumber
                false
            }
            // Found gap in sequence. Mobile app lost comet messages and must refresh all cached data
            sequenceNumber > expectedSequenceNumber -> {
                // Example: last 4, received 7, expected 5. The token is rotated and counting
                // resumes from 7.
                sessionParamsStorage.synchronizationToken = UUID.randomUUID().toString()
                this.lastMessageNumber = sequenceNumber
                true
            }
            // OK case
            !(sequenceNumber != expectedSequenceNumber) -> {
                // The double negation means sequenceNumber == expectedSequenceNumber.
                this.lastMessageNumber = expectedSequenceNumber
                false
            }
            // Nothing
            else -> false
        }
    }

    /**
     * Raw xml logging hook, intentionally empty
     *
     * @param xmlString Xml string
     */
    private fun logFun(xmlString: String) {
    }

}
