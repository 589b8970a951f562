/*
 * Turns a conference-participant-removed comet message into a ConferenceRemovedEvent and deletes
 * the named conference from ConferenceDbService. Every message is accepted, and parsing requires
 * only conferenceId. Saving removes the whole stored conference record by that id rather than
 * editing any participant data.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceRemovedEvent

class ConferenceParticipantRemovedNotificationProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceRemovedEvent>(eventBusService) {
    override fun eventNames() = CometMessagesNames.CONFERENCE_PARTICIPANT_REMOVED

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // There is no room check here, so every message with this name reaches parsing.
        return true
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceRemovedEvent {
        val getRoot = cometMessage.getRoot()
        // UUID.fromString throws IllegalArgumentException for text that is not a UUID, so a
        // malformed conferenceId fails the parse.
        val conferenceId = UUID.fromString(getRoot.getChildId("conferenceId"))
        // This value is read from the messageOwnerSessionIdHash key and stays a string. It is null
        // when the key is absent.
        val messageOwnerSessionId = getRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        // The profile id is optional: let runs UUID.fromString only when the child exists. An
        // absent id yields null, while a present but malformed value still throws.
        val messageOwnerProfileId = getRoot.getChildIdOrNull("messageOwnerProfileId")
            ?.let { UUID.fromString(it) }

        return ConferenceRemovedEvent(
            this,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionIdHash = messageOwnerSessionId,
            conferenceId = conferenceId
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceRemovedEvent): ConferenceRemovedEvent {
        // The UUID is turned back into its string form for removeConference, and the event is
        // returned unchanged.
        dbService.removeConference(cometMessage.conferenceId.toString())
        return cometMessage
    }
}
