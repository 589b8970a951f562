/*
 * Handles conference participant role changes. It accepts every message named
 * conferenceParticipantRoleChangeEvent and parses it into a ConferenceParticipantRoleChangeEvent
 * carrying the conference UUID, the role list and optional owner ids. The event is then used to
 * overwrite the roles on the stored conference. Unlike the response processor, saving applies to
 * every message no matter which profile it concerns.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantRoleChangeEvent

class ConferenceParticipantRoleChangeProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceParticipantRoleChangeEvent>(eventBusService) {
    /**
     * The name is a string literal here rather than a CometMessagesNames constant as in the other
     * processors. It must match the incoming message name exactly.
     */
    override fun eventNames() = arrayOf("conferenceParticipantRoleChangeEvent")

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceParticipantRoleChangeEvent {
        val getRoot = cometMessage.getRoot()
        val conferenceId = UUID.fromString(getRoot.getChildId("conferenceId"))
        // Each string is converted with EventParticipantRoles.valueOf, so a single unknown role
        // name throws and fails the whole message. An empty string list gives an empty role list
        // in the event.
        val roles = getRoot.getChildStrings("roles").map { EventParticipantRoles.valueOf(it) }
        val messageOwnerSessionId = getRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        // The owner profile id is parsed as a UUID only when present. The session hash stays a
        // string or null.
        val messageOwnerProfileId = getRoot.getChildIdOrNull("messageOwnerProfileId")
            ?.let { UUID.fromString(it) }

        return ConferenceParticipantRoleChangeEvent(
            this,
            conferenceId = conferenceId,
            roles = roles,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionIdHash = messageOwnerSessionId
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceParticipantRoleChangeEvent): ConferenceParticipantRoleChangeEvent {
        // Every record returned for the conference id has its roles replaced wholesale by the
        // event's list rather than merged. All of them are saved together, and the event is
        // returned unchanged.
        dbService.getConferenceById(cometMessage.conferenceId.toString())
            .map { it.copy(roles = cometMessage.roles) }
            .let(dbService::saveConferences)
        return cometMessage
    }
}
