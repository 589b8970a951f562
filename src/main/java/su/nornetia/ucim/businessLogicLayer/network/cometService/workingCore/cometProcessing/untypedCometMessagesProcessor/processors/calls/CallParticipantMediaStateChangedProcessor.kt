/*
 * Maps a comet message about one participant's media state into a
 * CallParticipantMediaStateChangeEvent carrying the call id, the user id and a MediaState value,
 * all read from the root. Its name list is a literal string rather than a CometMessagesNames
 * constant. canProcessCometMessage accepts everything and saveCometMessage returns the event
 * unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantMediaStateChangeEvent

class CallParticipantMediaStateChangedProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<CallParticipantMediaStateChangeEvent>(eventBusService)
{
    /**
     * This literal is the only name, so a change to the message name has to be made here rather
     * than in CometMessagesNames.
     */
    override fun eventNames(): Array<String> = arrayOf("chat_room_call_participant_media_state_change")

    override fun parseCometMessage(cometMessage: UntypedCometMessage): CallParticipantMediaStateChangeEvent
    {
        return cometMessage
            .getRoot()
            .run {
                // The participant is identified by "userId" here, whereas the join and leave
                // messages use "profileId".
                CallParticipantMediaStateChangeEvent(
                    this@CallParticipantMediaStateChangedProcessor,
                    this.getChildId("chatRoomCallId"),
                    this.getChildId("userId"),
                    this.getChildString("mediaState").let { MediaState.valueOf(it) }
                )
            }
    }

    /**
     * Accepts every message without looking at its content.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true

    /**
     * The event is returned unchanged.
     */
    override fun saveCometMessage(cometMessage: CallParticipantMediaStateChangeEvent): CallParticipantMediaStateChangeEvent = cometMessage
}
