/*
 * Turns parsed XML nodes into event-bus model objects: conference sessions with their settings,
 * schedule and personal participation info, join data, and the presentation on show. Every
 * function is an XmlNode extension that reads named children through the getChild helpers. The
 * OrNull variants leave a field null when its child is missing, and the plain variants are used
 * for the fields that must be present. mapToConferenceSession hands its nested nodes to
 * mapToSettings, mapToPersonalParticipationInfo and mapToSchedule. mapPresentation relies on the
 * caller to say which kind of demonstration the node holds.
 */
package su.nornetia.ucim.modelLayer.soap.mappers

import java.text.SimpleDateFormat
import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO.DemonstrationState
import su.nornetia.restapi.model.DocumentDTO
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBooleanOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIntOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildLongOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getId
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSession
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Document
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentFormat
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentationState
import su.nornetia.ucim.modelLayer.eventBus.comet.events.JoinData
import su.nornetia.ucim.modelLayer.eventBus.comet.events.PersonalParticipationInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Presentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ScreenSharePresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Settings
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.eventBus.comet.events.VideoPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.WhiteBoardPresentation
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer
import su.nornetia.ucim.soap.xml.XmlNode

/**
 * Looks one level down, under a "conferenceSession" child, so it expects the wrapping node. It
 * yields null when either that child or its "room" flag is missing. mapToConferenceSession instead
 * reads "room" straight from the session node.
 */
fun XmlNode.isConferenceSessionTheRoomOrNull(): Boolean? {
    return getChild("conferenceSession")?.getChildBooleanOrNull("room")
}

/**
 * Prefers "conferenceSessionId" and falls back to "id" only when that is absent. "conferenceId"
 * and "sessionNumber" are required here, and UUID.fromString rejects malformed text. "deleted" and
 * "room" go through String.toBoolean, which gives true only for "true" in any letter case and
 * false for any other present value. The online count falls back to "participantsCount" when
 * "onlineParticipantsCount" is missing. The string-based counts and "conferenceNumber" throw on
 * non-numeric text.
 */
fun XmlNode.mapToConferenceSession(): ConferenceSession {
    return ConferenceSession(
        conferenceSessionId     = UUID.fromString(getChildIdOrNull("conferenceSessionId") ?: getChildId("id")),
        conferenceId  = UUID.fromString(getChildId("conferenceId")),
        name          = getChildStringOrNull("name"),
        createDate    = getChildStringOrNull("createDate")?.let { dateString ->
            if (dateString.contains("."))
                // The pattern is picked by whether the text contains a dot. A value such as
                // "...T10:00:00.123+0300" takes the millisecond pattern, while "...T10:00:00+0300"
                // takes the shorter one. Both patterns end in Z, so the text must carry a zone
                // offset that SimpleDateFormat accepts.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
        },
        state         = getChildStringOrNull("state")?.let { State.valueOf(it) },
        deleted       = getChildStringOrNull("deleted")?.toBoolean(),
        ownerProfileId= getChildIdOrNull("ownerProfileId")?.let { UUID.fromString(it) },
        ownerName     = getChildStringOrNull("ownerName"),
        settings      = getChild("settings")?.mapToSettings(),
        invitedParticipantsCount = getChildStringOrNull("invitedParticipantsCount")?.toInt(),
        onlineParticipantsCount = getChildStringOrNull("onlineParticipantsCount")?.toInt() ?: getChildStringOrNull("participantsCount")?.toInt(),
        personalParticipationInfo = getChild("personalParticipationInfo")?.mapToPersonalParticipationInfo(),
        startDate     = getChildStringOrNull("startDate")?.let { dateString ->
            if (dateString.contains("."))
                // DateFormat.parse throws ParseException when the start of the text does not
                // match. That exception is not caught here, so one malformed start date aborts the
                // whole session mapping rather than leaving this field null.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
        },
        duration      = getChildLongOrNull("duration"),
        sessionNumber = getChildInt("sessionNumber"),
        description   = getChildStringOrNull("description"),
        updateDate    = getChildStringOrNull("updateDate")?.let { dateString ->
            if (dateString.contains("."))
                // Each branch builds a new SimpleDateFormat, so no formatter instance is shared
                // between calls or threads.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
        },
        actualStartDate = getChildStringOrNull("actualStartDate")?.let { dateString ->
            if (dateString.contains("."))
                // The dot is the only test, so any dotted text goes to the fractional pattern, and
                // a value whose dot sits elsewhere fails to parse instead of trying the other
                // pattern.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
        },
        lastMediaSessionStartDate = getChildStringOrNull("lastMediaSessionStartDate")?.let { dateString ->
            if (dateString.contains("."))
                // When the element is missing, the let block is skipped and the field stays null
                // with no parsing.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
        },
        ownerAvatarId = getChildIdOrNull("ownerAvatarId")?.let { UUID.fromString(it) },
        conferenceNumber = getChildStringOrNull("conferenceNumber")?.toLong(),
        schedule = getChild("schedule")?.mapToSchedule(),
        room = getChildStringOrNull("room")?.toBoolean()
    )
}

/**
 * Each role list is built from repeated child elements, and the text of each element is converted
 * by name through valueOf. No such elements gives an empty list, not null. Both role lists use the
 * same CurrentUserRoles type. The invite responses and the participant id are optional.
 */
fun XmlNode.mapToPersonalParticipationInfo(): PersonalParticipationInfo {
    return PersonalParticipationInfo(
        conferenceSessionParticipantId    = getChildStringOrNull("conferenceSessionParticipantId")?.let { UUID.fromString(it) },
        conferenceRoles        = getChilds("conferenceRoles").map { childNode -> ConferenceSessionInfoRestDTO.CurrentUserRoles.valueOf(childNode.value) },
        conferenceSessionRoles = getChilds("conferenceSessionRoles").map { childNode -> ConferenceSessionInfoRestDTO.CurrentUserRoles.valueOf(childNode.value) },
        conferenceInviteResponse      = getChildStringOrNull("conferenceInviteResponse")?.let { ConferenceSessionInfoRestDTO.InviteResponseType.valueOf(it) },
        conferenceSessionInviteResponse = getChildStringOrNull("conferenceSessionInviteResponse")?.let { ConferenceSessionInfoRestDTO.InviteResponseType.valueOf(it) }
    )
}

/**
 * Only "periodicityType" is required. The day, week and month numbers stay null when absent. The
 * days of the week come from repeated "daysOfWeek" elements in document order.
 */
fun XmlNode.mapToSchedule(): Schedule {
    return Schedule(
        periodicityType = Schedule.PeriodicityType.valueOf(getChildString("periodicityType")),
        daysOfWeek = getChilds("daysOfWeek").map { childNode -> Schedule.DaysOfWeek.valueOf(childNode.value) },
        dayNumber = getChildIntOrNull("dayNumber"),
        weekNumber = getChildIntOrNull("weekNumber"),
        monthNumber = getChildIntOrNull("monthNumber")
    )
}

/**
 * Every setting is optional. "features" is a repeated element mapped one value per element, and
 * none gives an empty list.
 */
fun XmlNode.mapToSettings(): Settings {
    return Settings(
        runType               = getChildStringOrNull("runType")?.let { Settings.RunType.valueOf(it) },
        conferenceType        = getChildStringOrNull("conferenceType")?.let { Settings.ConferenceType.valueOf(it) },
        attendeeSubscribeLimit= getChildStringOrNull("attendeeSubscribeLimit")?.let { Settings.AttendeeSubscribeLimit.valueOf(it) },
        features              = getChilds("features").map { childNode -> Settings.Features.valueOf(childNode.value) }
    )
}

/**
 * Copies optional children with no conversion except the two conference numbers, which are read
 * directly as longs.
 */
fun XmlNode.mapToJoinData(): JoinData {
    return JoinData(
        conferenceNumber         = getChildLongOrNull("conferenceNumber"),
        previousConferenceNumber = getChildLongOrNull("previousConferenceNumber"),
        joinByIdLink             = getChildStringOrNull("joinByIdLink"),
        guestLink                = getChildStringOrNull("guestLink"),
        speakerLink              = getChildStringOrNull("speakerLink"),
        moderatorLink            = getChildStringOrNull("moderatorLink"),
        guestPasscode            = getChildStringOrNull("guestPasscode"),
        speakerPasscode          = getChildStringOrNull("speakerPasscode"),
        frameLink                = getChildStringOrNull("frameLink"),
        selfRegistrationUrl      = getChildStringOrNull("selfRegistrationUrl"),
        phoneNumber              = getChildStringOrNull("phoneNumber"),
        vvoipAddress             = getChildStringOrNull("vvoipAddress")
    )
}


/**
 * The subtype is chosen from the passed state, not from anything in the node. A state without a
 * branch below yields null. Every branch requires "id" and "ownerId" and parses both as UUIDs.
 */
fun XmlNode.mapPresentation(presentationState: ConferenceSessionMediaInfoRestDTO.DemonstrationState) : Presentation? {
    return when(presentationState) {
        // The "document" and "state" children are asserted with !!, so a missing one ends in a
        // NullPointerException. The cursor fields are required, and most document fields are
        // optional. Converted pages are UUIDs read by getId from each "convertedPages" element.
        // Unlike the other enum lookups, format goes through DocumentFormat.valueOfOrNull. The
        // state block carries a page index plus left, top, right and bottom integers, all of which
        // are required.
        DemonstrationState.DOCUMENT_DEMONSTRATION      -> DocumentPresentation(
            presentationId          = UUID.fromString(getChildId("id" )),
            ownerParticipantId     = UUID.fromString(getChildId("ownerId")),
            cursorLeft  = getChildInt("cursorLeft" ),
            cursorTop   = getChildInt("cursorTop" ),
            cursorVisible= getChildBoolean("cursorVisible"),
            document    = getChild("document")!!.let { documentNode ->
                Document(
                    name                = documentNode.getChildStringOrNull("name"),
                    owner             = documentNode.getChildIdOrNull("owner")         ?.let { UUID.fromString(it) },
                    modified      = documentNode.getChildStringOrNull("modified")?.let { dateString ->
                        if (dateString.contains("."))
                            // The document's modified time follows the same dot-based choice
                            // between the millisecond and whole-second patterns as the session
                            // dates.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
                        else
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
                    },
                    created       = documentNode.getChildStringOrNull("created")?.let { dateString ->
                        if (dateString.contains("."))
                            // The creation time is parsed the same way, and an unparseable value
                            // throws out of mapPresentation.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
                        else
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
                    },
                    id        = documentNode.getChildIdOrNull("id")            ?.let { UUID.fromString(it) },
                    parentFolderId    = documentNode.getChildIdOrNull("parentFolderId")?.let { UUID.fromString(it) },
                    authorName        = documentNode.getChildStringOrNull("authorName"),
                    type              = documentNode.getChildStringOrNull("type")?.let { DocumentDTO.Type.valueOf(it) },
                    format            = documentNode.getChildStringOrNull("format")?.let { DocumentFormat.valueOfOrNull(it) },
                    convertingProgress= documentNode.getChildIntOrNull               ("convertingProgress")?.toInt(),
                    conversionState   = documentNode.getChildStringOrNull            ("conversionState")?.let { DocumentDTO.ConversionState.valueOf(it) },
                    publicSource      = documentNode.getChildBooleanOrNull           ("publicSource"),
                    convertedPages    = documentNode.getChilds                       ("convertedPages").map { childNode -> UUID.fromString(childNode.getId()) },
                    storageDate       = documentNode.getChildStringOrNull("storageDate")?.let { dateString ->
                        if (dateString.contains("."))
                            // A missing storageDate leaves the field null. Present text is parsed
                            // by the same two-pattern rule.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateString).toServerBasedOnServer()
                        else
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"   ).parse(dateString).toServerBasedOnServer()
                    },
                    record            = documentNode.getChildBooleanOrNull           ("record"),
                    transcript        = documentNode.getChildBooleanOrNull           ("transcript"),
                    resourceObjectType= documentNode.getChildStringOrNull            ("resourceObjectType")?.let { DocumentDTO.ResourceObjectType.valueOf(it) }
                )
            },
            state       = getChild("state")!!.let { documentPresentationStateNode -> DocumentPresentationState(
                pageIndex = documentPresentationStateNode.getChildInt("pageIndex"),
                left      = documentPresentationStateNode.getChildInt("left"     ),
                top       = documentPresentationStateNode.getChildInt("top"      ),
                right     = documentPresentationStateNode.getChildInt("right"    ),
                bottom    = documentPresentationStateNode.getChildInt("bottom"   )
            ) }
        )
        // A video presentation needs a "subscribeUri" in addition to the ids.
        DemonstrationState.VIDEOFILE_DEMONSTRATION     -> VideoPresentation(
            presentationId          = UUID.fromString(getChildId("id" )),
            ownerParticipantId     = UUID.fromString(getChildId("ownerId")),
            subscribeUri= getChildString("subscribeUri")
        )
        // Screen sharing has the same fields as video. Only the resulting type tells the two apart
        // for consumers.
        DemonstrationState.SCREENSHARE_DEMONSTRATION   -> ScreenSharePresentation(
            presentationId          = UUID.fromString(getChildId("id" )),
            ownerParticipantId     = UUID.fromString(getChildId("ownerId")),
            subscribeUri= getChildString("subscribeUri")
        )
        // A whiteboard presentation carries only its own id and its owner's id.
        DemonstrationState.WHITEBOARD_DEMONSTRATION    -> WhiteBoardPresentation(
            presentationId          = UUID.fromString(getChildId("id" )),
            ownerParticipantId     = UUID.fromString(getChildId("ownerId"))
        )
        else -> null
    }
}
