/*
 * Handles comet messages that carry a participant's response to a conference session invitation.
 * canProcessCometMessage first checks the raw message against the cached session and drops
 * responses equal to the stored one. parseCometMessage then builds a
 * ConferenceSessionParticipantInvitationResponseEvent, and saveCometMessage writes the new
 * response type into the cached session. Only responses whose profile id equals the profile id in
 * the key-value storage change the database; the event is returned unchanged in every case.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionInfoRestDTO
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType

class ConferenceSessionParticipantResponseProcessor(
    val keyValueStorage: KeyValueStorageServiceInterface,
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionParticipantInvitationResponseEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.EVENT_CONFERENCE_SESSION_PARTICIPANT_RESPONSE
    }

    /**
     * Acts as a duplicate filter. It returns false when the stored session's response type prints
     * as the same text as the incoming inviteResponseType field. It returns true when the text
     * differs or no session is cached. The comparison is between the model enum's toString and the
     * raw message string.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val root = cometMessage.getRoot()
        val conferenceSessionId = root.getChildId("conferenceSessionId")

        val conferenceSession = dbService.getConferenceSessionsById(conferenceSessionId)
        return if (conferenceSession != null) {
            conferenceSession.inviteResponseType.toString() != root.getChildString("inviteResponseType")
        } else {
            true
        }
    }

    override fun parseCometMessage(
        cometMessage: UntypedCometMessage
    ): ConferenceSessionParticipantInvitationResponseEvent {
        val root = cometMessage.getRoot()

        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))

        // Falls back to the userId field when participantId is absent.
        val participantId = UUID.fromString(root.getChildIdOrNull("participantId") ?: root.getChildId("userId"))

        val profileId = UUID.fromString(root.getChildId("profileId"))
        // valueOf throws IllegalArgumentException when the string is not exactly a constant name
        // of the DTO enum.
        val inviteResponseType =
            ConferenceSessionInfoRestDTO.InviteResponseType.valueOf(root.getChildString("inviteResponseType"))
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        return ConferenceSessionParticipantInvitationResponseEvent(
            this,
            conferenceSessionId,
            participantId,
            profileId,
            inviteResponseType,
            messageOwnerProfileId,
            messageOwnerSessionIdHash
        )
    }

    override fun saveCometMessage(
        cometMessage: ConferenceSessionParticipantInvitationResponseEvent
    ): ConferenceSessionParticipantInvitationResponseEvent {
        // Responses for other profiles are passed on without touching the database.
        if (cometMessage.profileId.toString() != keyValueStorage.getProfileId()) {
            return cometMessage
        }
        val conferenceSessionId = cometMessage.conferenceSessionId.toString()

        val conference = dbService.getConferenceSessionsById(conferenceSessionId)
        // The DTO enum is mapped to the model InviteResponseType through its value string, so
        // valueOf throws unless that string is also a model constant name. When the session is not
        // cached, nothing is saved.
        conference?.let { conf ->
            val updateConference = conf.copy(
                inviteResponseType = InviteResponseType.valueOf(cometMessage.inviteResponseType.value)
            )
            dbService.saveConference(updateConference)
        }

        return cometMessage
    }
}
