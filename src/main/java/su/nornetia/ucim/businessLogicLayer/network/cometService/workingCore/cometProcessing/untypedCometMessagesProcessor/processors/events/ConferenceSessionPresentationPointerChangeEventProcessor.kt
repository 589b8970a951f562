/*
 * Turns comet presentation pointer updates into ConferenceSessionPresentationPointerChangeEvent
 * objects carrying the session id, cursor position and visibility. canProcessCometMessage accepts
 * every message, and saveCometMessage returns the parsed event without storing it, so the
 * processor only parses.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationPointerChangeEvent

class ConferenceSessionPresentationPointerChangeEventProcessor(
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionPresentationPointerChangeEvent>(eventBusService) {

    override fun parseCometMessage(
        cometMessage: UntypedCometMessage
    ): ConferenceSessionPresentationPointerChangeEvent {
        val root = cometMessage.getRoot()
        // conferenceSessionId, cursorLeft, cursorTop and cursorVisible are read with the non-null
        // getters. The two owner fields use the OrNull variants and stay null when absent.
        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        val cursorLeft = root.getChildInt("cursorLeft")
        val cursorTop = root.getChildInt("cursorTop")
        val cursorVisible = root.getChildBoolean("cursorVisible")
        // The session id hash is kept as a raw string. The owner profile id is parsed as a UUID,
        // which throws IllegalArgumentException for malformed text.
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        return ConferenceSessionPresentationPointerChangeEvent(
            this,
            conferenceSessionId,
            cursorLeft,
            cursorTop,
            cursorVisible,
            messageOwnerProfileId,
            messageOwnerSessionIdHash
        )
    }

    override fun eventNames() = CometMessagesNames.PRESENTATION_POINTER_STATE_CHANGE

    /**
     * There is no filtering on message content.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) = true

    /**
     * Pointer positions are not persisted; the event is returned as it is.
     */
    override fun saveCometMessage(
        cometMessage: ConferenceSessionPresentationPointerChangeEvent
    ): ConferenceSessionPresentationPointerChangeEvent {
        return cometMessage
    }
}
