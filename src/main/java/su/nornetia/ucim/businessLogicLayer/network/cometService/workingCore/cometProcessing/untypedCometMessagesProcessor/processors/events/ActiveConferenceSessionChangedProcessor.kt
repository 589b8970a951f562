/*
 * Converts an active conference session change comet message into an
 * ActiveConferenceSessionChangedEvent. parseCometMessage reads the conferenceSession node field by
 * field into an ActiveConferenceSession, with optional schedule and layout sub-objects, and adds
 * the message owner's profile id and session hash from the root. saveCometMessage stores nothing
 * and returns the event unchanged, and canProcessCometMessage accepts every message. Parsing is
 * strict: ids go through UUID.fromString and enum strings through valueOf, so one malformed id or
 * unknown constant throws instead of producing a partial event.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.text.ParseException
import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTimeOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIntOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildLong
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ActiveConferenceSession
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferenceLayoutInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferenceType
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.Features
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.JoinRestriction
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.SharingLevel
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ActiveConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State

class ActiveConferenceSessionChangedProcessor(
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ActiveConferenceSessionChangedEvent>(eventBusService) {
    /**
     * Subscribes to the shared name array for this message kind instead of a literal.
     */
    override fun eventNames(): Array<String> {
        return CometMessagesNames.ACTIVE_CONFERENCE_SESSION_CHANGED
    }

    /**
     * The annotation only declares ParseException to Java callers. UUID.fromString and the enum
     * valueOf calls throw IllegalArgumentException, which is unchecked and not listed.
     */
    @Throws(ParseException::class)
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ActiveConferenceSessionChangedEvent {
        // The schedule and conferenceLayoutInfo nodes are handled below as possibly absent through
        // ?.let, so a session without them still parses, with those fields left null.
        val conferenceSessionNode = cometMessage.getRoot().node("conferenceSession")
        val scheduleNode = conferenceSessionNode.getChild("schedule")
        val conferenceLayoutInfoNode = conferenceSessionNode.getChild("conferenceLayoutInfo")

        val root = cometMessage.getRoot()
        // Both owner fields are optional; the profile id is parsed as a UUID only when it is
        // present.
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }
        val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")

        // Fields read with the plain getChild helpers are required, and the OrNull variants may be
        // null. attendeeSubscribeLimit and attendeeMediaState both map to MediaState. In the
        // attendeePermissions and features lists, a single unknown entry makes valueOf throw and
        // fails the whole message.
        val session = ActiveConferenceSession(
            conferenceSessionId = conferenceSessionNode.getChildId("id").let(UUID::fromString),
            conferenceId = conferenceSessionNode.getChildId("conferenceId").let(UUID::fromString),
            ownerProfileId = conferenceSessionNode.getChildId("ownerProfileId").let(UUID::fromString),
            ownerName = conferenceSessionNode.getChildString("ownerName"),
            conferenceType = conferenceSessionNode.getChildString("conferenceType").let(ConferenceType::valueOf),
            name = conferenceSessionNode.getChildString("name"),
            state = conferenceSessionNode.getChildString("state").let(State::valueOf),
            participantsCount = conferenceSessionNode.getChildInt("participantsCount"),
            recording = conferenceSessionNode.getChildBoolean("recording"),
            transcribing = conferenceSessionNode.getChildBoolean("transcribing"),
            periodical = conferenceSessionNode.getChildBoolean("periodical"),
            rootFolderId = conferenceSessionNode.getChildId("rootFolderId").let(UUID::fromString),
            hasVVoIPSupport = conferenceSessionNode.getChildBoolean("hasVVoIPSupport"),
            isAudioOnlyMode = conferenceSessionNode.getChildBoolean("isAudioOnlyMode"),
            attendeeSubscribeLimit = conferenceSessionNode.getChildString("attendeeSubscribeLimit").let(MediaState::valueOf),
            room = conferenceSessionNode.getChildBoolean("room"),
            attendeePermissions = conferenceSessionNode.getChildStrings("attendeePermissions").map { ConferencePermissions.valueOf(it) },
            attendeeMediaState = conferenceSessionNode.getChildString("attendeeMediaState").let(MediaState::valueOf),
            ownerAvatarId = conferenceSessionNode.getChildIdOrNull("ownerAvatarId")?.let { UUID.fromString(it) },
            description = conferenceSessionNode.getChildStringOrNull("description"),
            startDate = conferenceSessionNode.getChildDateTimeOrNull("startDate"),
            actualStartDate = conferenceSessionNode.getChildDateTimeOrNull("actualStartDate"),
            lastMediaSessionStartDate = conferenceSessionNode.getChildDateTimeOrNull("lastMediaSessionStartDate"),
            duration = conferenceSessionNode.getChildLong("duration"),
            schedule = scheduleNode?.let {
                // This block uses the captured scheduleNode instead of it; they are the same node.
                // periodicityType and daysOfWeek are required inside a schedule, while dayNumber,
                // weekNumber and monthNumber may be null.
                Schedule(
                    periodicityType = scheduleNode.getChildString("periodicityType").let { Schedule.PeriodicityType.valueOf(it) },
                    daysOfWeek = scheduleNode.getChildStrings("daysOfWeek").map { Schedule.DaysOfWeek.valueOf(it) },
                    dayNumber = scheduleNode.getChildIntOrNull("dayNumber"),
                    weekNumber = scheduleNode.getChildIntOrNull("weekNumber"),
                    monthNumber = scheduleNode.getChildIntOrNull("monthNumber")
                )
            },
            features = conferenceSessionNode.getChildStrings("features").map { Features.valueOf(it) },
            sharingLevel = conferenceSessionNode.getChildStringOrNull("sharingLevel")?.let(SharingLevel::valueOf),
            layout = conferenceLayoutInfoNode?.let {
                // A layout is built only when conferenceLayoutInfo is present, and in that case
                // all three of its fields are required.
                ConferenceLayoutInfo(
                    layoutId = it.getChildInt("layoutId"),
                    showNames = it.getChildBoolean("showNames"),
                    showDemonstrationWithVideos = it.getChildBoolean("showDemonstrationWithVideos"),
                )
            },
            joinRestriction = conferenceSessionNode.getChildStringOrNull("joinRestriction")?.let { JoinRestriction.valueOf(it) },
        )

        // The processor itself is the event's sender, and the owner fields are passed through as
        // parsed, possibly null.
        return ActiveConferenceSessionChangedEvent(
            sender = this,
            conferenceSession = session,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    /**
     * Nothing is persisted for this message, so the parsed event is returned as it is.
     */
    override fun saveCometMessage(cometMessage: ActiveConferenceSessionChangedEvent): ActiveConferenceSessionChangedEvent {
        return cometMessage
    }

    /**
     * Accepts every message routed here; no field is checked.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }
}
