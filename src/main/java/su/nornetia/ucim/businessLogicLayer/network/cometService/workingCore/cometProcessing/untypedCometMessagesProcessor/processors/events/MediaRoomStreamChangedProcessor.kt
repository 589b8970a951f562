/*
 * Parses a media-room-stream-changed comet message into a MediaRoomStreamChangedEvent. Besides two
 * required UUIDs and the optional owner fields, it converts three required strings to the
 * StreamType, MediaState and ParticipantType enums by exact constant name. canProcessCometMessage
 * accepts every message, and saveCometMessage returns the event as is, so nothing is persisted.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ParticipantType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.MediaRoomStreamChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.StreamType

class MediaRoomStreamChangedProcessor(eventBusService: EventBusServiceInterface) : UntypedCometMessagesProcessorBase<MediaRoomStreamChangedEvent>(
    eventBusService
) {
    override fun eventNames(): Array<String> {
        return CometMessagesNames.MEDIA_ROOM_STREAM_CHANGED
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): MediaRoomStreamChangedEvent {
        val eventRoot = cometMessage.getRoot()
        // Session and participant ids are both mandatory; malformed UUID text throws
        // IllegalArgumentException from UUID.fromString.
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )
        val participantId = UUID.fromString(
            eventRoot.getChildId("participantId")
        )

        // The session hash is kept as a raw string, read with the string reader rather than the id
        // reader.
        val messageOwnerSessionIdHash = eventRoot.getChildStringOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        // Enum valueOf matches the constant name exactly, including case. Text that differs in any
        // character throws IllegalArgumentException and aborts the parse.
        val streamType = StreamType.valueOf(
            eventRoot.getChildString("streamType")
        )

        // Unlike the participant state processor, mediaState here is required and read by enum
        // name instead of through mapToMediaState, so the wire value must equal a MediaState
        // constant name.
        val mediaState = MediaState.valueOf(
            eventRoot.getChildString("mediaState")
        )

        // ParticipantType is converted last. A failure in any of the three conversions stops the
        // parse, so an event is never built with only part of the stream description.
        val participantType = ParticipantType.valueOf(
            eventRoot.getChildString("participantType")
        )

        return MediaRoomStreamChangedEvent(
            sender = this,
            conferenceSessionId = conferenceSessionId,
            participantId = participantId,
            streamType = streamType,
            mediaState = mediaState,
            participantType = participantType,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    /**
     * Returns true for every message.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * No storage step; the parsed event is handed back unchanged.
     */
    override fun saveCometMessage(cometMessage: MediaRoomStreamChangedEvent): MediaRoomStreamChangedEvent {
        return cometMessage
    }

}
