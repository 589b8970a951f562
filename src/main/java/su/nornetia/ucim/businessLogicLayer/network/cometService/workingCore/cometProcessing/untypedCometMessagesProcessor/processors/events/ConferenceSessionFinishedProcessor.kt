/*
 * Parses conference-session-finished comet messages into a ConferenceSessionFinishedEvent holding
 * the session id, the leave reason and the optional owner fields. Storage is updated only when the
 * reason is CONFERENCE_FINISHED. In that case saveCometMessage loads the session from
 * ConferenceDbService, copies it with state STOPPED and saves the copy, while every other reason
 * leaves storage untouched. The event is returned as parsed in all cases, and every message for
 * its event names is accepted.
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
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State

class ConferenceSessionFinishedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionFinishedEvent>(eventBusService) {
    override fun eventNames(): Array<String> = CometMessagesNames.CONFERENCE_SESSION_FINISHED

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionFinishedEvent {
        val root = cometMessage.getRoot()

        val sessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        // enumValueOf needs the text to match a LeaveConferenceReason constant name exactly, case
        // included. Any other text throws IllegalArgumentException and fails the whole parse.
        val finishedReason = enumValueOf<ConferenceSessionFinishedEvent.LeaveConferenceReason>(root.getChildString("leaveConferenceReason"))
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }

        return ConferenceSessionFinishedEvent(
            sender = this,
            conferenceSessionId = sessionId,
            leaveConferenceReason = finishedReason,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            messageOwnerProfileId = messageOwnerProfileId
        )
    }
    override fun saveCometMessage(cometMessage: ConferenceSessionFinishedEvent): ConferenceSessionFinishedEvent {
        // Any reason other than CONFERENCE_FINISHED skips the store entirely.
        if (cometMessage.leaveConferenceReason == ConferenceSessionFinishedEvent.LeaveConferenceReason.CONFERENCE_FINISHED) {
            // If no session with this id is stored, let is skipped and nothing is created, so a
            // finish message never inserts a new record.
            dbService.getConferenceSessionsById(cometMessage.conferenceSessionId.toString())?.let {
                // Only the state changes. copy keeps all other stored fields before the record is
                // written back.
                it.copy(state = State.STOPPED).also { dbService.saveConference(it) }
            }
        }

        // The event is returned unchanged whether or not a record was updated.
        return cometMessage
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true
}
