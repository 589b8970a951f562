/*
 * Converts a message whose root has a "chatRoomCall" node with a "state" into a
 * CallStateChangeEvent carrying the call id, a CallState, the chat room id and an optional start
 * time. canProcessCometMessage probes with the nullable getChild, so a message lacking that node
 * is rejected before parseCometMessage reads the same node through getChildWithChecking. The state
 * is uppercased before the enum lookup. saveCometMessage passes the event through.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildWithChecking
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent

class CallStateChangedProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<CallStateChangeEvent>(eventBusService)
{
    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_CALL_STATE_CHANGE

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean
    {
        // The safe-call chain gives null, and so false, when getChild finds no "chatRoomCall"
        // node. A message with state "INACTIVE" satisfies both this check and the one in
        // CallInactiveProcessor.
        return cometMessage.getRoot().getChild("chatRoomCall")?.getChildString("state") != null
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): CallStateChangeEvent
    {
        return cometMessage
            .getRoot()
            .getChildWithChecking("chatRoomCall")
            .run {
                CallStateChangeEvent(
                    this@CallStateChangedProcessor,
                    this.getChildId("callId"),
                    this.getChildString("state").let { CallState.valueOf(it.toUpperCase()) },
                    this.getChildId("chatRoomId"),
                    this.getChildStringOrNull("startedAt")
                )
            }
    }

    /**
     * Pass-through; nothing is stored.
     */
    override fun saveCometMessage(cometMessage: CallStateChangeEvent): CallStateChangeEvent = cometMessage
}
