/*
 * Handles conference-invitation comet messages along the same path the created processor takes.
 * Messages marked as rooms are filtered out, and the notification id, conference id and
 * conferenceSession are read into a ConferenceInvitationEvent. The session is then saved through
 * ConferenceDbService. Unlike creation, the event carries no message-owner ids, and the session is
 * read with getChildWithChecking instead of getChild followed by !!.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.text.ParseException

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildWithChecking
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceInvitationEvent
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.modelLayer.soap.mappers.isConferenceSessionTheRoomOrNull
import su.nornetia.ucim.modelLayer.soap.mappers.mapToConferenceSession

class ConferenceInvitationProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceInvitationEvent>(eventBusService) {
    override fun eventNames(): Array<String> = CometMessagesNames.CONFERENCE_INVITED

    // Conference sessions that are rooms are not processed here
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val isRoom = cometMessage.getRoot().isConferenceSessionTheRoomOrNull()
        // The Elvis chain turns true into false and turns both false and null into true. So the
        // invitation is dropped only when the root explicitly reports a room.
        return isRoom?.not() ?: true
    }

    @Throws(ParseException::class)
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceInvitationEvent {
        val getRoot = cometMessage.getRoot()
        // notificationId and conferenceId are both required and are kept as the values getChildId
        // returns, with no UUID parsing.
        val notificationId = getRoot.getChildId("notificationId")
        val conferenceId = getRoot.getChildId("conferenceId")
        val conferenceSession = getRoot.getChildWithChecking("conferenceSession").mapToConferenceSession()

        return ConferenceInvitationEvent(
            this,
            notificationId = notificationId,
            conferenceId = conferenceId,
            conferenceSession = conferenceSession
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceInvitationEvent): ConferenceInvitationEvent {
        // An invitation stores the invited session the same way a creation does, by mapping it and
        // calling saveConference. The event is returned unchanged.
        dbService.saveConference(cometMessage.conferenceSession.map())
        return cometMessage
    }
}
