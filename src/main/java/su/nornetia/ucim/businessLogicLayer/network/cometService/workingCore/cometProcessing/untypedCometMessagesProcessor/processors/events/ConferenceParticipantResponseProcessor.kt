/*
 * Accepts every participant-response message and parses it into a
 * ConferenceParticipantInvitationResponseEvent. The event carries UUID ids, an InviteResponseType
 * and optional owner fields. saveCometMessage compares the event's profileId with the one held in
 * KeyValueStorageServiceInterface. On a match, it rewrites inviteResponseType on the conferences
 * that ConferenceDbService returns for the id and saves them back in one call.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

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
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType

/**
 * Records the local user's answer to a conference invitation on the stored conference and emits the
 * response event for every participant's answer.
 */
class ConferenceParticipantResponseProcessor(
    val keyValueStorage: KeyValueStorageServiceInterface,
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceParticipantInvitationResponseEvent>(eventBusService) {
    override fun eventNames() = CometMessagesNames.CONFERENCE_PARTICIPANT_RESPONSE

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceParticipantInvitationResponseEvent {
        val getRoot = cometMessage.getRoot()
        val conferenceId = UUID.fromString(getRoot.getChildId("conferenceId"))
        // participantId wins when it is present. Only when it is absent is userId read, and then
        // userId is required. For example, a message with userId but no participantId puts that
        // userId into the event as participantId.
        val inviteeId = UUID.fromString(getRoot.getChildIdOrNull("participantId") ?: getRoot.getChildId("userId"))
        val inviteeProfileId = UUID.fromString(getRoot.getChildId("profileId"))
        // valueOf needs the exact constant name, case included. Any other text throws
        // IllegalArgumentException and the message is not parsed.
        val inviteResponseType = InviteResponseType.valueOf(getRoot.getChildString("inviteResponseType"))
        // Both owner fields are optional. The session hash stays a string, and the profile id is
        // parsed as a UUID only when present.
        val messageOwnerSessionId = getRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = getRoot.getChildIdOrNull("messageOwnerProfileId")
            ?.let { UUID.fromString(it) }

        return ConferenceParticipantInvitationResponseEvent(
            this,
            conferenceId = conferenceId,
            participantId = inviteeId,
            profileId = inviteeProfileId,
            inviteResponseType = inviteResponseType,
            messageOwnerSessionIdHash = messageOwnerSessionId,
            messageOwnerProfileId = messageOwnerProfileId
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceParticipantInvitationResponseEvent): ConferenceParticipantInvitationResponseEvent {
        // Answers of other profiles are returned unchanged and storage is not touched.
        if (cometMessage.profileId.toString() != keyValueStorage.getProfileId()) {
            return cometMessage
        }
        // Each record returned for the conference id is copied with only inviteResponseType
        // replaced. The whole resulting list goes to saveConferences in one call, and the event is
        // returned unchanged.
        dbService.getConferenceById(cometMessage.conferenceId.toString())
            .map { it.copy(inviteResponseType = cometMessage.inviteResponseType) }
            .let(dbService::saveConferences)
        return cometMessage
    }
}
