/*
 * Parses conference-session join-data-changed comet messages into a
 * ConferenceSessionJoinDataChangedEvent carrying the session id, the optional owner fields and the
 * mapped join data. Its event name is given as a literal string instead of a CometMessagesNames
 * constant, so it must exactly match the name the messages arrive with. Every message for that
 * name is accepted.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionJoinDataChangedEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToJoinData

class ConferenceSessionJoinDataChangedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
): UntypedCometMessagesProcessorBase<ConferenceSessionJoinDataChangedEvent>(eventBusService) {
    override fun eventNames(): Array<String> = arrayOf("conferenceSessionJoinDataChangedEvent")
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionJoinDataChangedEvent {
        val root = cometMessage.getRoot()

        // The session id must be valid UUID text, otherwise UUID.fromString throws
        // IllegalArgumentException.
        val sessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        // There is no !! here. A missing joinData child, or a mapping that yields null, leaves
        // joinData null and the event is still built.
        val joinData = root.getChild("joinData")?.mapToJoinData()

        return ConferenceSessionJoinDataChangedEvent(
            sender = this,
            conferenceSessionId = sessionId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            messageOwnerProfileId = messageOwnerProfileId,
            joinData = joinData
        )
    }
    /**
     * There is no room filter, so room sessions also pass, unlike in the session-changed and
     * invitation processors.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true
    /**
     * Nothing is written to ConferenceDbService. The parsed event, including a null joinData, goes
     * back exactly as it was built.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionJoinDataChangedEvent): ConferenceSessionJoinDataChangedEvent = cometMessage
}
