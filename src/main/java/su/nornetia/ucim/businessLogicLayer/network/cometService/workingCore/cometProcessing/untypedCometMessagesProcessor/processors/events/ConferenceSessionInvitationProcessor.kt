/*
 * Turns conference-session invitation comet messages into a ConferenceSessionInvitationEvent and
 * stores the invited session. canProcessCometMessage refuses messages whose root is marked as the
 * room. parseCometMessage requires the notification id, the session id and the embedded
 * conferenceSession. saveCometMessage converts that session with map() and passes it to
 * saveConference before returning the same event.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionInvitationEvent
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.modelLayer.soap.mappers.isConferenceSessionTheRoomOrNull
import su.nornetia.ucim.modelLayer.soap.mappers.mapToConferenceSession

class ConferenceSessionInvitationProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionInvitationEvent>(eventBusService) {
    override fun eventNames(): Array<String> = CometMessagesNames.CONFERENCE_SESSION_INVITED
    /**
     * This returns false only when isConferenceSessionTheRoomOrNull gives true. A result of false
     * or null lets the message through.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = cometMessage.getRoot().isConferenceSessionTheRoomOrNull()?.not() ?: true
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionInvitationEvent {
        val root = cometMessage.getRoot()

        // Both ids must be valid UUID text, because UUID.fromString throws
        // IllegalArgumentException on malformed input.
        val notificationId = UUID.fromString(root.getChildId("notificationId"))
        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))

        // The owner fields are optional and become null when missing. Only the profile id is
        // converted to a UUID; the session id hash stays a string.
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        // The !! makes a missing or unmappable conferenceSession child throw NullPointerException,
        // rather than produce an event without a session.
        val conferenceSession = root.getChild("conferenceSession")?.mapToConferenceSession()!!

        return ConferenceSessionInvitationEvent(
            sender = this,
            notificationId = notificationId,
            conferenceSessionId = conferenceSessionId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            messageOwnerProfileId = messageOwnerProfileId,
            conferenceSession = conferenceSession
        )
    }
    /**
     * The save runs as a side effect inside also, so the caller receives the exact event instance
     * it passed in. No stored session is read first, so the stored copy is written without
     * comparing it to an existing record.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionInvitationEvent): ConferenceSessionInvitationEvent = cometMessage.also { dbService.saveConference(it.conferenceSession.map()) }
}
