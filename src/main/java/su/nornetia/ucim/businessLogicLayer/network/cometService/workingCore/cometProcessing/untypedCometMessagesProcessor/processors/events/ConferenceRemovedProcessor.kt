/*
 * Turns a conference-removed comet message into a ConferenceRemovedEvent and deletes the matching
 * conference from ConferenceDbService. parseCometMessage reads the conference id and the optional
 * message owner fields from the message root. saveCometMessage passes that id, in its string form,
 * to removeConference and then hands the same event back. Every message for this processor's event
 * names is accepted, because canProcessCometMessage has no condition.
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

class ConferenceRemovedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
): UntypedCometMessagesProcessorBase<ConferenceRemovedEvent>(eventBusService) {
    override fun eventNames(): Array<String> = CometMessagesNames.CONFERENCE_REMOVED
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceRemovedEvent {
        val root = cometMessage.getRoot()
        // UUID.fromString throws IllegalArgumentException when the conferenceId text is not in
        // UUID form, so a malformed id stops the parse of the whole message.
        val conferenceId = UUID.fromString(root.getChildId("conferenceId"))
        // The session id hash stays a raw string, while the profile id below becomes a UUID only
        // when it is present. A missing owner field gives null rather than failing the parse.
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }

        return ConferenceRemovedEvent(
            sender = this,
            conferenceId = conferenceId,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceRemovedEvent): ConferenceRemovedEvent {
        // Only the stored conference is affected. The event itself goes back to the caller
        // unchanged, so listeners still see the removed conference's id.
        dbService.removeConference(cometMessage.conferenceId.toString())
        return cometMessage
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean  = true
}
