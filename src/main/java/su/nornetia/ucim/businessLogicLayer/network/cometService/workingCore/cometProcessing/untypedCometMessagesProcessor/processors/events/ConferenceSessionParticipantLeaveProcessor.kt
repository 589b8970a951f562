/*
 * Converts a comet message announcing that a participant left a conference session into a
 * ConferenceSessionParticipantLeaveEvent. Every field comes directly from the message root. The
 * session and participant ids become UUIDs, and the participant type and leave reason become enum
 * constants. The message owner profile id and session id hash are optional. saveCometMessage
 * stores nothing and returns its argument, and canProcessCometMessage accepts every message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ParticipantType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantLeaveEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.LeaveReason

class ConferenceSessionParticipantLeaveProcessor(
    eventBusService: EventBusServiceInterface
): UntypedCometMessagesProcessorBase<ConferenceSessionParticipantLeaveEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.CONFERENCE_SESSION_PARTICIPANT_LEAVE
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionParticipantLeaveEvent {
        val root = cometMessage.getRoot()

        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        // Here the participant id sits on the root itself, not under a nested participant node as
        // in join messages.
        val participantId = UUID.fromString(root.getChildId("participantId"))
        val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        // Both enum fields are required and case-sensitive. An unrecognised name makes valueOf
        // throw IllegalArgumentException, and the message is not converted.
        val participantType = ParticipantType.valueOf(root.getChildString("participantType"))
        val leaveReason = LeaveReason.valueOf(root.getChildString("leaveReason"))

        // This event constructor takes the processor as its last argument, after the owner profile
        // id and session id hash. The count, join and permissions events take it first.
        return ConferenceSessionParticipantLeaveEvent(
            conferenceSessionId, participantId, participantType, leaveReason,
            messageOwnerProfileId, messageOwnerSessionIdHash, this
        )
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * Leaves are not persisted; the event is returned as received.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionParticipantLeaveEvent): ConferenceSessionParticipantLeaveEvent {
        return cometMessage
    }
}
