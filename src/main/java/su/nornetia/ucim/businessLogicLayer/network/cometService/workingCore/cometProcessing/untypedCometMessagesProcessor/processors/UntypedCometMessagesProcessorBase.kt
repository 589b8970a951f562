/*
 * Base for comet handlers that run each message through three steps: parse it into a typed event
 * T, let the subclass save it, then post the saved result to the event bus. Subclasses supply the
 * filter, the parsing and the saving. The event bus service is held privately and used only for
 * the final send.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.text.ParseException

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

abstract class UntypedCometMessagesProcessorBase<T : CometEventBase>
    internal constructor(private val eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorInterface {
    @Throws(ParseException::class)
    override fun process(cometMessage: UntypedCometMessage) {
        // Steps run in order, and each feeds the next. If parsing throws ParseException, nothing
        // is saved or sent. The event sent is the one saveCometMessage returns, not the one
        // parsed. process does not call canProcessCometMessage itself.
        val parsedMessage = parseCometMessage(cometMessage)
        val savedMessage = saveCometMessage(parsedMessage)
        sendCometMessage(savedMessage)
    }

    abstract override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean

    @Throws(ParseException::class)
    abstract fun parseCometMessage(cometMessage: UntypedCometMessage): T

    abstract fun saveCometMessage(cometMessage: T): T

    private fun sendCometMessage(cometMessage: T)
        = eventBusService.send(cometMessage)
}
