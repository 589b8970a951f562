/*
 * Pairs a comet event name with its XML node, which may be null.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter

import su.nornetia.ucim.soap.xml.XmlNode

class UntypedCometMessage(val name: String, val data: XmlNode?) {
}
