/*
 * Turns an untyped comet message whose root holds a "chatRoomCall" node in state "INACTIVE" into a
 * CallInactiveEvent carrying the call id and the chat room id. canProcessCometMessage is the
 * content filter and parseCometMessage then reads the same node, so both walk the same path from
 * the root. saveCometMessage hands the parsed event back unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildWithChecking
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallInactiveEvent

class CallInactiveProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<CallInactiveEvent>(eventBusService)
{
    /**
     * The comparison is exact and case-sensitive, so a state of "inactive" gives false, whereas
     * CallStateChangedProcessor uppercases this same field before mapping it.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean
    {
        return cometMessage.getRoot().getChildWithChecking("chatRoomCall").getChildString("state") == "INACTIVE"
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): CallInactiveEvent
    {
        return cometMessage
            .getRoot()
            .getChildWithChecking("chatRoomCall")
            .run {
                // The processor itself is the event's first argument, and "callId" and
                // "chatRoomId" are read from the "chatRoomCall" node, not from the root.
                CallInactiveEvent(
                    this@CallInactiveProcessor,
                    getChildId("callId"),
                    getChildId("chatRoomId")
                )
            }
    }

    /**
     * Returns an empty array, where the other processors here return a CometMessagesNames constant
     * or a literal name.
     */
    override fun eventNames(): Array<String> = arrayOf()

    /**
     * No storing step: the same event instance is returned.
     */
    override fun saveCometMessage(cometMessage: CallInactiveEvent): CallInactiveEvent
    {
        return cometMessage
    }
}
