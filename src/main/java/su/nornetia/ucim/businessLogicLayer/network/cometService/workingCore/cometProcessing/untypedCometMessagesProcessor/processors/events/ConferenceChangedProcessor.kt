/*
 * Converts a conference changed comet message into a ConferenceChangedEvent and removes that
 * conference from local storage on save. parseCometMessage requires conferenceId, while the
 * owner's session hash and profile id are optional. saveCometMessage deletes the stored conference
 * by id and passes the event on unchanged. canProcessCometMessage accepts every message.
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
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceChangedEvent

class ConferenceChangedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface,
) : UntypedCometMessagesProcessorBase<ConferenceChangedEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.CONFERENCE_CHANGED
    }

    /**
     * conferenceId must parse as a UUID, otherwise IllegalArgumentException is thrown.
     * messageOwnerSessionIdHash is read with the id helper but kept as a string, and only the
     * profile id is converted to a UUID.
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceChangedEvent {
        val root =  cometMessage.getRoot()

        return ConferenceChangedEvent(
            sender = this,
            conferenceId = root.getChildId("conferenceId").let(UUID::fromString),
            messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash"),
            messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let(UUID::fromString)
        )
    }

    /**
     * The id is passed to removeConference as UUID.toString output, the lowercase hyphenated form.
     * The same event object is returned after removal.
     */
    override fun saveCometMessage(cometMessage: ConferenceChangedEvent): ConferenceChangedEvent {
        val id = cometMessage.conferenceId.toString()

        dbService.removeConference(id)

        return cometMessage
    }

    /**
     * Accepts every message routed here.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) = true
}
