/*
 * Converts a media-participant-state-changed comet message into a
 * MediaParticipantStateChangedEvent. The event carries the conference session id, the participant
 * id, an optional media state and the optional owner fields. The activeState text is turned into a
 * media state through the mapToMediaState extension, and only when that text is present.
 * canProcessCometMessage accepts every message, and saveCometMessage returns the event unchanged.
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
import su.nornetia.ucim.modelLayer.eventBus.comet.events.MediaParticipantStateChangedEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToMediaState

class MediaParticipantStateChangedProcessor(eventBusService: EventBusServiceInterface) : UntypedCometMessagesProcessorBase<MediaParticipantStateChangedEvent>(
    eventBusService
) {
    override fun eventNames(): Array<String> {
        return CometMessagesNames.MEDIA_PARTICIPANTS_STATE_CHANGED
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): MediaParticipantStateChangedEvent {
        val eventRoot = cometMessage.getRoot()
        // Both ids are required and go through UUID.fromString, which throws
        // IllegalArgumentException on malformed text. The session id is parsed first, so a bad one
        // fails before the participant id is read.
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )
        val participantId = UUID.fromString(
            eventRoot.getChildId("participantId")
        )

        // Here the session hash is read with getChildStringOrNull instead of the id reader, and it
        // reaches the event as that raw string or null.
        val messageOwnerSessionIdHash = eventRoot.getChildStringOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        // An absent activeState gives a null mediaState; only a present string is passed to
        // mapToMediaState.
        val mediaState = eventRoot.getChildStringOrNull("activeState")?.let {
            it.mapToMediaState()
        }

        return MediaParticipantStateChangedEvent(
            sender = this,
            conferenceSessionId = conferenceSessionId,
            participantId = participantId,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash,
            activeState = mediaState
        )
    }

    /**
     * Accepts every message without inspecting it.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * The event is returned as parsed; nothing is written to storage.
     */
    override fun saveCometMessage(cometMessage: MediaParticipantStateChangedEvent): MediaParticipantStateChangedEvent {
        return cometMessage
    }

}
