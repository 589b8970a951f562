/*
 * Converts a comet message reporting changed permissions for one participant of a conference
 * session into a ConferenceSessionParticipantPermissionsChangeEvent. parseCometMessage reads
 * everything from the message root: the session and participant ids, the full permission list, a
 * media state limit, and the optional message owner fields. The list is passed on as sent, with no
 * comparison against earlier permissions made here. saveCometMessage stores nothing and returns
 * its argument, and canProcessCometMessage accepts every message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantPermissionsChangeEvent

class ConferenceSessionParticipantPermissionsChangeProcessor(
    eventBusService: EventBusServiceInterface
): UntypedCometMessagesProcessorBase<ConferenceSessionParticipantPermissionsChangeEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.CONFERENCE_SESSION_PARTICIPANT_PERMISSIONS_CHANGE
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionParticipantPermissionsChangeEvent {
        val root = cometMessage.getRoot()

        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        val participantId = UUID.fromString(root.getChildId("participantId"))
        val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        // Every permission name must match a ConferencePermissions constant exactly. One unknown
        // entry makes valueOf throw, so the whole message fails.
        val participantPermissions = root.getChildStrings("permissions").map { ConferencePermissions.valueOf(it) }
        // The subscribeLimit key is parsed as a MediaState and passed on as the participant's
        // media state limit, under the same exact-name rule.
        val participantLimitMediaState = MediaState.valueOf(root.getChildString("subscribeLimit"))

        // The processor itself is the first constructor argument, and the owner profile id comes
        // before the owner session id hash.
        return ConferenceSessionParticipantPermissionsChangeEvent(
            this, conferenceSessionId, participantId,
            participantPermissions, participantLimitMediaState, messageOwnerProfileId, messageOwnerSessionIdHash
        )
    }

    /**
     * Every message is accepted; no field is inspected before parsing.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * Permission changes are not persisted; the event is returned unchanged.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionParticipantPermissionsChangeEvent): ConferenceSessionParticipantPermissionsChangeEvent {
        return cometMessage
    }
}
