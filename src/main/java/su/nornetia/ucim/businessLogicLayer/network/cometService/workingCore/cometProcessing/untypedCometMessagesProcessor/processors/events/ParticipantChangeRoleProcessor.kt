/*
 * Parses a session-participant-role-changed comet message into a ParticipantSessionChangeRoleEvent
 * and writes the roles into the stored conference session record. parseCometMessage reads the two
 * required UUIDs, the role list and the optional owner fields. saveCometMessage looks the session
 * up in ConferenceDbService, saves a copy carrying the event's roles, and returns the event.
 * canProcessCometMessage accepts every message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ParticipantSessionChangeRoleEvent

class ParticipantChangeRoleProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ParticipantSessionChangeRoleEvent>(
    eventBusService
) {
    override fun eventNames(): Array<String> {
        return CometMessagesNames.SESSION_PARTICIPANT_ROLE_CHANGED
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ParticipantSessionChangeRoleEvent {
        val eventRoot = cometMessage.getRoot()
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )

        // The participant id is required like the session id; malformed text throws
        // IllegalArgumentException from UUID.fromString.
        val participantId = UUID.fromString(
            eventRoot.getChildId("participantId")
        )

        // Each role string must exactly match an EventParticipantRoles constant name, or valueOf
        // throws IllegalArgumentException and the whole parse fails. The list keeps the message's
        // order, and duplicates are not removed.
        val roles = eventRoot.getChildStrings("roles")
            .map { EventParticipantRoles.valueOf(it) }

        val messageOwnerSessionIdHash = eventRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        return ParticipantSessionChangeRoleEvent(
            sender = this,
            conferenceSessionId = conferenceSessionId,
            participantId = participantId,
            roles = roles,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
        )
    }

    override fun saveCometMessage(cometMessage: ParticipantSessionChangeRoleEvent): ParticipantSessionChangeRoleEvent {
        // The lookup key is the canonical lowercase string of the session UUID, not the text
        // received in the message.
        val conference = dbService
            .getConferenceSessionsById(cometMessage.conferenceSessionId.toString())

        // When no session is stored under that id, the ?. calls skip both the copy and the save,
        // and the event is still returned. copy replaces only roles and keeps every other field of
        // the stored record.
        conference?.copy(
            roles = cometMessage.roles
        )?.let {
            dbService.saveConference(it)
        }

        return cometMessage
    }

    /**
     * Every message is accepted; no filtering happens here.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }
}
