/*
 * Turns one received comet XML document into a flat list of UntypedCometMessage values, in
 * document order. The Boolean paired with the document marks the first poll; when it is set, a
 * NEED_REFRESH message with no data is put first. Only a root named numberedMessage is read, so
 * any other root yields at most that one message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter

import su.nornetia.ucim.soap.xml.XmlDocument

class UntypedCometMessagesSplitter {


    fun processXmlDocument(xmlDocument: Pair<XmlDocument, Boolean>): Iterable<UntypedCometMessage> {
        val document = xmlDocument.first
        val firstPool = xmlDocument.second
        val result = mutableListOf<UntypedCometMessage>()
        if (firstPool) {
            result.add(UntypedCometMessage("NEED_REFRESH", null))
        }

        if (document.root().name() == "numberedMessage") {
            for (xmlNode in document.root().nodes()) {
                var nodeName = xmlNode.name()
                // Strip the namespace prefix, if any
                if (nodeName.contains(":")) {
                    nodeName = nodeName.substring(nodeName.indexOf(':') + 1)
                }

                if (nodeName == "bulk") {
                    // A bulk node is expanded into those of its children whose names end in
                    // "events" and that carry a non-empty xsi:type, each named by that type; other
                    // children are dropped.
                    for (bulkNode in xmlNode.nodes()
                        .filter { it.name().endsWith("events") && !it.attr("xsi:type").value().isNullOrEmpty() }) {
                        val eventName = bulkNode.attr("xsi:type").value()
                        result.add(UntypedCometMessage(eventName, bulkNode))
                    }
                } else {
                    // Any other child becomes one message named by its unprefixed name, for
                    // example ns:foo becomes foo.
                    result.add(UntypedCometMessage(nodeName, xmlNode))
                }
            }
        }
        return result
    }
}
