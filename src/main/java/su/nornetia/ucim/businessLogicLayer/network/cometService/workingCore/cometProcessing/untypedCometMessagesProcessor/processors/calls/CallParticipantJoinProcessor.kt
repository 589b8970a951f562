/*
 * Builds a CallParticipantJoinEvent from the "participant" node under the message root: the call
 * id, the profile id, the subscribe URI and the media state mapped onto the MediaState enum.
 * canProcessCometMessage accepts every message, so this processor applies no content filter of its
 * own. saveCometMessage passes the event through untouched.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantJoinEvent

class CallParticipantJoinProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<CallParticipantJoinEvent>(eventBusService)
{
    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_CALL_PARTICIPANT_JOIN

    override fun parseCometMessage(cometMessage: UntypedCometMessage): CallParticipantJoinEvent
    {
        // All four values below are read from this nested node, not the root; the call id key here
        // is "chatRoomCallId", while CallParticipantLeaveProcessor reads "callId".
        val participant = cometMessage.getRoot().node("participant")

        return CallParticipantJoinEvent(
            this,
            participant.getChildId("chatRoomCallId"),
            participant.getChildId("profileId"),
            participant.getChildString("subscribeUri"),
            participant.getChildString("mediaState").let { MediaState.valueOf(it) }
        )
    }

    /**
     * Any message routed here is accepted.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true

    /**
     * Returns the event as parsed, with nothing stored.
     */
    override fun saveCometMessage(cometMessage: CallParticipantJoinEvent): CallParticipantJoinEvent = cometMessage
}
