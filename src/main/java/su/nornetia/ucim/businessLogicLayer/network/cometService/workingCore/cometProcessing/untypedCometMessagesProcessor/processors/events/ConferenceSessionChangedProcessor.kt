/*
 * Handles conference-session-changed comet messages by parsing the session id, the optional owner
 * fields and the mapped session into a ConferenceSessionChangedEvent. It then stores the session
 * through ConferenceDbService and marks whether this change is the moment the session turned
 * active. canProcessCometMessage filters out messages whose root is marked as the room.
 * saveCometMessage must read the stored session before saving the new one, because the
 * isJustStarted flag comes from comparing the two states.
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
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.modelLayer.soap.mappers.isConferenceSessionTheRoomOrNull
import su.nornetia.ucim.modelLayer.soap.mappers.mapToConferenceSession

class ConferenceSessionChangedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionChangedEvent>(eventBusService) {
    override fun eventNames(): Array<String> = CometMessagesNames.CONFERENCE_SESSION_CHANGED
    /**
     * This returns false only when isConferenceSessionTheRoomOrNull gives true. A false result
     * gives true, and a null result also gives true, so messages without the mark are processed.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = cometMessage.getRoot().isConferenceSessionTheRoomOrNull()?.not() ?: true
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionChangedEvent {
        val root = cometMessage.getRoot()

        val sessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        // The !! throws NullPointerException when the conferenceSession child is absent or maps to
        // null, so such a message cannot produce an event.
        val session = root.getChild("conferenceSession")?.mapToConferenceSession()!!

        // isJustStarted is always false at parse time. Only saveCometMessage can set it, because
        // that method can see the previously stored state.
        return ConferenceSessionChangedEvent(
            sender = this,
            conferenceSessionId = sessionId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            messageOwnerProfileId = messageOwnerProfileId,
            conferenceSession = session,
            isJustStarted = false
        )
    }
    override fun saveCometMessage(cometMessage: ConferenceSessionChangedEvent): ConferenceSessionChangedEvent {
        // This read must come before saveConference below. If it ran afterwards, it would return
        // the new state and isJustStarted could never become true.
        val conferenceBefore = dbService.getConferenceSessionsById(cometMessage.conferenceSessionId.toString())
        val conference = cometMessage.conferenceSession.map().also { dbService.saveConference(it) }

        return when {
            // With no earlier record there is nothing to compare, so even a session that arrives
            // already ACTIVE is not reported as just started.
            conferenceBefore == null -> cometMessage.copy(isJustStarted = false)
            // For example, a stored STOPPED state with an incoming ACTIVE state gives true. A
            // stored ACTIVE state with an incoming ACTIVE state gives false, so repeated change
            // messages for a running session raise the flag only on the transition itself.
            conferenceBefore.state != State.ACTIVE && conference.state == State.ACTIVE -> cometMessage.copy(isJustStarted = true)
            else -> cometMessage.copy(isJustStarted = false)
        }
    }
}
