/*
 * Builds a ForwardToAnotherConferenceSessionEvent from an untyped comet message. The event carries
 * a required conferenceSessionId UUID, an optional forwardToken string, and the optional owner
 * profile id and session hash. canProcessCometMessage accepts every message, and saveCometMessage
 * returns the event without storing anything, so this processor only parses.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ForwardToAnotherConferenceSessionEvent

class ForwardToAnotherConferenceSessionEventProcessor(eventBusService: EventBusServiceInterface) : UntypedCometMessagesProcessorBase<ForwardToAnotherConferenceSessionEvent>(
    eventBusService
) {
    override fun eventNames(): Array<String> {
        return CometMessagesNames.FORWARD_TO_ANOTHER_CONFERENCE_SESSION
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ForwardToAnotherConferenceSessionEvent {
        val eventRoot = cometMessage.getRoot()
        // The required id is checked here: text that is not a UUID throws IllegalArgumentException
        // and the event is never created.
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )

        // The token is optional and kept as raw text; when the child is absent, the event carries
        // a null forwardToken.
        val forwardToken = eventRoot.getChildStringOrNull("forwardToken")

        val messageOwnerSessionIdHash = eventRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        // messageOwnerProfileId becomes a UUID only when present; a null skips the let block and
        // stays null.
        return ForwardToAnotherConferenceSessionEvent(
            sender = this,
            conferenceSessionId = conferenceSessionId,
            forwardToken = forwardToken,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    /**
     * Returns true unconditionally, so every message under these names goes on to be parsed.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * Nothing is persisted for a forward event; the same instance is returned.
     */
    override fun saveCometMessage(cometMessage: ForwardToAnotherConferenceSessionEvent): ForwardToAnotherConferenceSessionEvent {
        return cometMessage
    }

}
