/*
 * Turns comet media-room state change messages into ConferenceSessionPresentationChangeEvent
 * objects without storing anything. parseCometMessage reads the session id, the demonstration
 * state, and optional owner and presentation data. canProcessCometMessage accepts every message,
 * and saveCometMessage returns the event as it is.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.text.ParseException
import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationChangeEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapPresentation

class ConferenceSessionPresentationChangeEventProcessor(
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionPresentationChangeEvent>(eventBusService) {

    /**
     * Declares ParseException as a checked exception for Java callers of this method.
     */
    @Throws(ParseException::class)
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionPresentationChangeEvent {
        val root = cometMessage.getRoot()
        val conferenceSessionId = UUID.fromString(root.getChildIdOrNull("conferenceSessionId"))

        // The demonstrationState field takes precedence over activeState when both exist. valueOf
        // throws IllegalArgumentException for a name the DTO enum does not define.
        val activeState = ConferenceSessionMediaInfoRestDTO.DemonstrationState.valueOf(
            root.getChildStringOrNull("demonstrationState")
                ?: root.getChildString("activeState")
        )

        val ownerAvatarId = root.getChildIdOrNull("ownerAvatarId")?.let { UUID.fromString(it) }
        // Read with getChildStringOrNull, so it is kept as plain text and may be null.
        val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")
        // The presentation is built from the parsed state only when the child exists; otherwise
        // the event carries null.
        val presentation = root.getChild("presentation")
            ?.let { it.mapPresentation(activeState) }
        return ConferenceSessionPresentationChangeEvent(
            this,
            conferenceSessionId,
            activeState,
            ownerAvatarId,
            messageOwnerSessionIdHash,
            presentation
        )
    }

    override fun eventNames() = CometMessagesNames.MEDIA_ROOM_STATE_CHANGE

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) = true

    /**
     * Nothing is persisted for this event; it is returned unchanged.
     */
    override fun saveCometMessage(
        cometMessage: ConferenceSessionPresentationChangeEvent
    ): ConferenceSessionPresentationChangeEvent {
        return cometMessage
    }
}
