/*
 * Contract for comet message handlers: the event names each one handles, a per-message filter, and
 * processing that may throw ParseException.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.text.ParseException

import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage

interface UntypedCometMessagesProcessorInterface {
    fun eventNames(): Array<String>
    fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean
    @Throws(ParseException::class)
    fun process(cometMessage: UntypedCometMessage)
}
