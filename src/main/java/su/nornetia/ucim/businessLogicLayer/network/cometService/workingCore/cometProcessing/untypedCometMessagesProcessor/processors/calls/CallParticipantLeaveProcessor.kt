/*
 * Turns a participant-leave comet message into a CallParticipantLeaveEvent holding the call id and
 * the leaving profile id. Both values are read straight off the message root, with no nested node.
 * Every message handed to it is accepted, and saveCometMessage returns the parsed event as is.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantLeaveEvent

class CallParticipantLeaveProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<CallParticipantLeaveEvent>(eventBusService)
{
    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_CALL_PARTICIPANT_LEAVE

    override fun parseCometMessage(cometMessage: UntypedCometMessage): CallParticipantLeaveEvent
    {
        return cometMessage
            .getRoot()
            .run {
                // The keys sit flat on the root as "callId" and "profileId"; the join message
                // nests its fields under "participant" and names the call "chatRoomCallId", so the
                // two parsers cannot share field paths.
                CallParticipantLeaveEvent(
                    this@CallParticipantLeaveProcessor,
                    getChildId("callId"),
                    getChildId("profileId")
                )
            }
    }

    /**
     * No content check; every message given to this processor is parsed.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true

    /**
     * Pass-through, with no storing step.
     */
    override fun saveCometMessage(cometMessage: CallParticipantLeaveEvent): CallParticipantLeaveEvent = cometMessage
}
