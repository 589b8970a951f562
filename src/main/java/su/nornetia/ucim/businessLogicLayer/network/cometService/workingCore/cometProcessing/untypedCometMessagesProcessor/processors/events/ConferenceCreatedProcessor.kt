/*
 * Handles the conference-created comet message as three hooks on
 * UntypedCometMessagesProcessorBase. canProcessCometMessage turns away messages whose root marks
 * the session as a room. parseCometMessage reads the owner ids, the conference id and the nested
 * conferenceSession into a ConferenceCreatedEvent. saveCometMessage writes that session to
 * ConferenceDbService and hands back the very event it was given.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.text.ParseException

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceCreatedEvent
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.modelLayer.soap.mappers.isConferenceSessionTheRoomOrNull
import su.nornetia.ucim.modelLayer.soap.mappers.mapToConferenceSession

class ConferenceCreatedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceCreatedEvent>(eventBusService) {
    override fun eventNames() = CometMessagesNames.CONFERENCE_CREATED

    // Conference sessions that are rooms are not processed here
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val isRoom = cometMessage.getRoot().isConferenceSessionTheRoomOrNull()
        // The Elvis chain maps true to false and maps false and null to true. So only an explicit
        // room flag blocks the message, and a root for which isConferenceSessionTheRoomOrNull
        // gives null is still processed.
        return isRoom?.not() ?: true
    }

    @Throws(ParseException::class)
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceCreatedEvent {
        val getRoot = cometMessage.getRoot()

        // All ids here are required through getChildId except messageOwnerSessionIdHash. That one
        // uses getChildIdOrNull and may be null in the event.
        val messageOwnerProfileId = getRoot.getChildId("messageOwnerProfileId")
        val messageOwnerSessionId = getRoot.getChildId("messageOwnerSessionId")
        val messageOwnerSessionIdHash = getRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        // conferenceId is passed on exactly as getChildId returns it. The removed, response and
        // role-change processors instead run it through UUID.fromString.
        val conferenceId = getRoot.getChildId("conferenceId")
        // The !! throws NullPointerException when getChild finds no conferenceSession, so a
        // message without a session fails to parse instead of producing an event.
        val conferenceSession = getRoot.getChild("conferenceSession")!!.mapToConferenceSession()


        return ConferenceCreatedEvent(
            this,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionId = messageOwnerSessionId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            conferenceId = conferenceId,
            conferenceSession = conferenceSession
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceCreatedEvent): ConferenceCreatedEvent {
        // Only the session is stored, converted with map() into the form saveConference accepts.
        // The owner ids are not saved, and the event is returned as is.
        dbService.saveConference(cometMessage.conferenceSession.map())
        return cometMessage
    }
}
