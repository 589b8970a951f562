/*
 * Turns an untyped comet message that carries a conference session's presentation state into a
 * ConferenceSessionPresentationStateChangeEvent for the event bus service handed to the base
 * class. parseCometMessage reads the session id and a nested presentationState object. That object
 * holds five required integers and one optional book index. It also reads the optional owner
 * fields. canProcessCometMessage accepts every message, and saveCometMessage returns the event
 * unchanged, so this processor stores nothing.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIntOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.PresentationState

class ConferenceSessionPresentationStateChangeProcessor(eventBusService: EventBusServiceInterface) : UntypedCometMessagesProcessorBase<ConferenceSessionPresentationStateChangeEvent>(
    eventBusService
) {
    /**
     * The returned array lists the comet message names this processor answers to, taken from the
     * shared CometMessagesNames constants.
     */
    override fun eventNames(): Array<String> {
        return CometMessagesNames.PRESENTATION_STATE_CHANGE
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionPresentationStateChangeEvent {
        val eventRoot = cometMessage.getRoot()
        // UUID.fromString throws IllegalArgumentException when the text is not a valid UUID, so a
        // malformed conferenceSessionId fails the whole parse before any other field is read.
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )

        // The presentationState object is required: the !! turns a missing child into a
        // NullPointerException rather than letting a null state reach the event.
        val presentationStateRoot = eventRoot.getChild("presentationState")!!

        // Arguments are positional, so their order must match PresentationState's constructor:
        // pageIndex, left, top, right, bottom, then bookIndex. bookIndex is the only one read with
        // the nullable reader, so it alone may be absent.
        val presentationState = PresentationState(
            presentationStateRoot.getChildInt("pageIndex"),
            presentationStateRoot.getChildInt("left"),
            presentationStateRoot.getChildInt("top"),
            presentationStateRoot.getChildInt("right"),
            presentationStateRoot.getChildInt("bottom"),
            presentationStateRoot.getChildIntOrNull("bookIndex")
        )

        // Both owner fields are optional. The session hash stays a string, while the profile id is
        // converted to a UUID below only when it is present.
        val messageOwnerSessionIdHash = eventRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        return ConferenceSessionPresentationStateChangeEvent(
            sender = this,
            conferenceSessionId = conferenceSessionId,
            presentationState = presentationState,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    /**
     * Returns true for every message, so nothing carrying these names is filtered out at this
     * step.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * No storage for this event: the parsed event is passed back as is.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionPresentationStateChangeEvent): ConferenceSessionPresentationStateChangeEvent {
        return cometMessage
    }
}
