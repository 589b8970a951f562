/*
 * Converts REST DTOs from the generated restapi model into the app's conference, presentation,
 * participant and media entities, and converts one MediaState back into its REST form. Each mapper
 * is a stateless extension function, and they nest: the session media info mapper calls the
 * participant, conference session and presentation mappers, the participant mapper calls the web
 * and VVoIP mappers, and the system media info mapper calls the profile, preset and quality
 * mappers. Most enum conversions pass a constant's name or string value to valueOf, which throws
 * IllegalArgumentException when no constant matches. Only the valueOfOrNull and mapNotNull pairs
 * drop unknown values instead. Raw timestamps become dates through toServerBasedOnServer or
 * SafeDate.createServerBasedOnServer.
 */
package su.nornetia.ucim.modelLayer.rest

import java.util.Date

import su.nornetia.restapi.model.ActiveConferenceSessionRestDTO
import su.nornetia.restapi.model.ConferenceSessionBaseSettingsRestDTO
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionParticipantMediaInfoRestDTO
import su.nornetia.restapi.model.ConferenceTemplateRestDTO
import su.nornetia.restapi.model.MapEntryRestDTOProtocolFamilyLinkedListMediaProfileDTO
import su.nornetia.restapi.model.MapEntryRestDTOProtocolFamilyPresetLevelHolderRestDTO
import su.nornetia.restapi.model.MapEntryRestDTOProtocolFamilyScreenPresetHolderRestDTO
import su.nornetia.restapi.model.MediaPresetDTO
import su.nornetia.restapi.model.MediaProfileDTO
import su.nornetia.restapi.model.MediaQualityDTO
import su.nornetia.restapi.model.MediaStateRestDTO
import su.nornetia.restapi.model.PlannedConferenceSessionPersonalSummaryInfoRestDTO
import su.nornetia.restapi.model.PresentationRestDTO
import su.nornetia.restapi.model.ScheduleRestDTO
import su.nornetia.restapi.model.ScreenShareQualityDTO
import su.nornetia.restapi.model.SystemMediaInfoRestDTO
import su.nornetia.restapi.model.VVoIPParticipantMediaInfoRestDTO
import su.nornetia.restapi.model.WebParticipantMediaInfoRestDTO
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.modelLayer.entities.EventMediaInfo
import su.nornetia.ucim.modelLayer.entities.MediaPreset
import su.nornetia.ucim.modelLayer.entities.MediaProfile
import su.nornetia.ucim.modelLayer.entities.MediaQuality
import su.nornetia.ucim.modelLayer.entities.SystemMediaInfo
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.ConferenceTemplate
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ActiveConferenceSession
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferenceLayoutInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferenceType
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.Features
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.JoinRestriction
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.MediaStreamInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ParticipantType
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.Protocol
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.SharingLevel
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.VVoIPParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.WebParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ActivePreset
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSession
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Document
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentFormat
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentationState
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Presentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ScreenSharePresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Settings
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.eventBus.comet.events.VideoPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.WhiteBoardPresentation
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer

/**
 * Matches periodicity and days by the DTO enums' string value, not their name. A null daysOfWeek
 * becomes an empty ArrayList, while day, week and month numbers pass through as they are.
 */
fun ScheduleRestDTO.map(): Schedule {
    return Schedule(
        Schedule.PeriodicityType.valueOf(periodicityType.value),
        daysOfWeek?.map { Schedule.DaysOfWeek.valueOf(it.value) } ?: arrayListOf(),
        dayNumber,
        weekNumber,
        monthNumber
    )
}
/**
 * Only description is normalised: a null description becomes an empty string, and all other fields
 * are copied unchanged.
 */
fun ConferenceTemplateRestDTO.map(): ConferenceTemplate {
    return ConferenceTemplate(
            conferenceTemplateId = conferenceTemplateId,
            description = description.orEmpty(),
            conferenceType = conferenceType,
            name = name,
            isDefault = isDefault
    )
}

/**
 * Builds a Conference from a personal planned-session summary whose dates are Long timestamps
 * wrapped in java.util.Date. The start shown depends on room: a room uses its last media session
 * start and any other session uses its actual start, each falling back to the scheduled startDate.
 * The end is always scheduled startDate plus duration, so with startDate 1_000_000, duration
 * 3_600_000 and an actual start of 2_000_000, the start is 2_000_000 but the end is 4_600_000.
 * Settings is always built, so a null settings yields null fields and an empty features list.
 */
fun PlannedConferenceSessionPersonalSummaryInfoRestDTO.map(): Conference {
    return Conference(
        conferenceId.toString(),
        sessionNumber,
        conferenceSessionId?.toString(),
        name,
        startDate = Date(
            if (this.room) this.lastMediaSessionStartDate ?: this.startDate
            else this.actualStartDate ?: this.startDate
        ).toServerBasedOnServer(),
        endDate = Date(this.startDate + this.duration).toServerBasedOnServer(),
        createDate = Date(createDate).toServerBasedOnServer(),
        description = this.description,
        usersCount = invitedParticipantsCount,
        onlineUsersCount = onlineParticipantsCount,
        avatarId = ownerAvatarId?.toString(),
        authorProfileId = ownerProfileId.toString(),
        authorName = ownerName,
        deleted = deleted,
        periodicityType = schedule?.periodicityType?.let { Schedule.PeriodicityType.valueOf(it.value) },
        daysOfWeek = schedule?.daysOfWeek?.map { Schedule.DaysOfWeek.valueOf(it.value) } ?: listOf(),
        inviteResponseType = personalParticipationInfo?.let { InviteResponseType.valueOf(it.conferenceSessionInviteResponse.toString()) },
        state = State.valueOf(state.value),
        periodical = schedule != null,
        roles = personalParticipationInfo?.conferenceSessionRoles?.map { EventParticipantRoles.valueOf(it.name) } ?: emptyList(),
        settings = Settings(
            settings?.runType?.value?.let { Settings.RunType.valueOf(it) },
            settings?.conferenceType?.value?.let { Settings.ConferenceType.valueOf(it) },
            settings?.attendeeSubscribeLimit?.let { Settings.AttendeeSubscribeLimit.valueOf(it.value) },
            settings?.features?.mapNotNull { s -> Settings.Features.valueOfOrNull(s.value) } ?: emptyList()
        )
    )
}

/**
 * Re-wraps an already mapped ConferenceSession as a Conference, so enums, schedule fields and
 * settings are copied without conversion and only ids are turned into strings.
 */
fun ConferenceSession.map(): Conference {
    return Conference(
        conferenceId = conferenceId.toString(),
        sessionNumber = sessionNumber,
        conferenceSessionId = conferenceSessionId.toString(),
        name = name,
        startDate = if (room == true) {
            // Same start choice as the REST mapper above: a room shows when its latest media
            // session began.
            lastMediaSessionStartDate ?: startDate
        } else {
            // A non-room shows its actual start, or the scheduled start if it has not begun.
            actualStartDate ?: startDate
        },
        endDate = duration?.let { startDate?.toDate()?.time?.plus(it) }?.let { Date(it).toServerBasedOnServer() },
        createDate = createDate,
        description = description,
        usersCount = invitedParticipantsCount,
        onlineUsersCount = onlineParticipantsCount,
        avatarId = ownerAvatarId?.toString(),
        authorProfileId = ownerProfileId.toString(),
        authorName = ownerName,
        deleted = deleted,
        periodicityType = schedule?.periodicityType,
        daysOfWeek = schedule?.daysOfWeek ?: emptyList(),
        inviteResponseType = personalParticipationInfo?.conferenceSessionInviteResponse?.let { InviteResponseType.valueOf(it.value) },
        state = state,
        periodical = schedule != null,
        roles = personalParticipationInfo?.conferenceSessionRoles?.map { EventParticipantRoles.valueOf(it.name) } ?: emptyList(),
        settings = settings
    )
}

/**
 * Enums here are matched by constant name, not string value, so each local enum must declare the
 * same constant names as its REST counterpart. Start, actual start and last media start become
 * SafeDate only when present. features stays null when absent, unlike the Settings mappers, which
 * fall back to an empty list.
 */
fun ActiveConferenceSessionRestDTO.map(): ActiveConferenceSession {
    return ActiveConferenceSession(
            conferenceSessionId = conferenceSessionId,
            conferenceId = conferenceId,
            ownerProfileId = ownerProfileId,
            ownerName = ownerName,
            conferenceType = ConferenceType.valueOf(conferenceType.name),
            name = name,
            state = State.valueOf(state.name),
            participantsCount = participantsCount,
            recording = recording,
            transcribing = transcribing,
            periodical = periodical,
            rootFolderId = rootFolderId,
            hasVVoIPSupport = hasVVoIPSupport,
            isAudioOnlyMode = isAudioOnlyMode,
            attendeeSubscribeLimit = MediaState.valueOf(attendeeSubscribeLimit.name),
            room = room,
            attendeePermissions = attendeePermissions.map { ConferencePermissions.valueOf(it.name) },
            attendeeMediaState = MediaState.valueOf(attendeeMediaState.name),
            ownerAvatarId = ownerAvatarId,
            description = description,
            startDate = startDate?.let { SafeDate.createServerBasedOnServer(it) },
            actualStartDate = actualStartDate?.let { SafeDate.createServerBasedOnServer(it) },
            lastMediaSessionStartDate = lastMediaSessionStartDate?.let { SafeDate.createServerBasedOnServer(it) },
            duration = duration,
            schedule = schedule?.let {
                // Same conversion as ScheduleRestDTO.map but keyed by enum name, with a missing
                // daysOfWeek becoming emptyList.
                Schedule(
                    Schedule.PeriodicityType.valueOf(it.periodicityType.name),
                    it.daysOfWeek?.map { day -> Schedule.DaysOfWeek.valueOf(day.name) } ?: emptyList(),
                    it.dayNumber, it.weekNumber, it.monthNumber
                )
            },
            features = features?.mapNotNull { f -> Features.valueOfOrNull(f.name) },
            sharingLevel = sharingLevel?.let { SharingLevel.valueOf(it.name) },
            layout = layout?.let { ConferenceLayoutInfo(it.layoutId, showNames = it.showNames, showDemonstrationWithVideos = it.showDemonstrationWithVideos)},
            joinRestriction = joinRestriction?.name?.let { JoinRestriction.valueOf(it) }
    )
}

/**
 * Arguments are positional, so their order must follow the EventMediaInfo constructor.
 * Participants are mapped one by one into a mutable list, and interconnections and alert
 * notifications are copied into new mutable lists. The presentation subtype is chosen from
 * demonstrationState rather than from the presentation itself.
 */
fun ConferenceSessionMediaInfoRestDTO.map(): EventMediaInfo {
    return EventMediaInfo(
        this.participantId, this.participants.map { it.map() }.toMutableList(), this.demonstrationState,
        this.onlineParticipantsCount, this.onlineFramesCount, this.protocol.name.let { Protocol.valueOf(it) },
        WebRTCMediaQualityLevel.valueOf(this.qualityPreset.name),
        this.ownParticipantData, this.conferenceSession?.map(), this.presentation?.mapPresentation(this.demonstrationState), this.mediaConferenceId,
        this.interconnections?.toMutableList(), this.alertNotifications?.toMutableList(), this.webinarTranslationInfo
    )
}

/**
 * Picks the Presentation subtype from the session's demonstration state, not from the fields set
 * on the DTO. Fields the chosen subtype needs are unwrapped with !!, so a DTO missing one of them
 * throws NullPointerException instead of yielding null.
 */
fun PresentationRestDTO.mapPresentation(presentationState: ConferenceSessionMediaInfoRestDTO.DemonstrationState):
        Presentation? {
    // The when has no else branch, so a new DemonstrationState constant makes it fail to compile
    // until it is handled.
    return when (presentationState) {
        // A whiteboard needs only the presentation and owner ids.
        ConferenceSessionMediaInfoRestDTO.DemonstrationState.WHITEBOARD_DEMONSTRATION ->
            WhiteBoardPresentation(this.presentationId, this.ownerParticipantId)
        // Screen share needs subscribeUri; a null one throws here.
        ConferenceSessionMediaInfoRestDTO.DemonstrationState.SCREENSHARE_DEMONSTRATION ->
            ScreenSharePresentation(
                this.presentationId, this.ownerParticipantId, this.subscribeUri!!
            )
        ConferenceSessionMediaInfoRestDTO.DemonstrationState.VIDEOFILE_DEMONSTRATION ->
            VideoPresentation(this.presentationId, this.ownerParticipantId, this.subscribeUri!!)
        // Document demonstration needs cursor position and visibility, the document and its page
        // state; any of them null throws.
        ConferenceSessionMediaInfoRestDTO.DemonstrationState.DOCUMENT_DEMONSTRATION ->
            DocumentPresentation(
                this.presentationId, this.ownerParticipantId, this.cursorLeft!!,
                this.cursorTop!!, this.cursorVisible!!,
                with(document!!) {
                    // Document dates become SafeDate only when present, the format comes from
                    // valueOfOrNull on the type name, and a missing convertedPages list becomes
                    // emptyList.
                    Document(
                        name, owner, modified?.let { SafeDate.createServerBasedOnServer(it) },
                        created?.let { SafeDate.createServerBasedOnServer(it) }, id, parentFolderId,
                        authorName, type, DocumentFormat.valueOfOrNull(type?.name), resource,
                        convertingProgress, conversionState, publicSource,
                        convertedPages?.toList() ?: emptyList(), storageDate?.let{ SafeDate.createServerBasedOnServer(it) },
                        record, transcript, resourceObjectType
                    )
                },
                with(state!!) {
                    // The page index and all four bounds must be present, otherwise
                    // NullPointerException.
                    DocumentPresentationState(
                        pageIndex!!, left!!, top!!, right!!, bottom!!
                    )
                }

            )
        // With no demonstration running there is no presentation, even if the DTO carries one.
        ConferenceSessionMediaInfoRestDTO.DemonstrationState.DEFAULT -> null
    }
}

/**
 * Invite response and media state are required and matched by name. Roles and permissions stay
 * null when absent rather than empty, and the web and VVoIP infos are mapped only when present.
 */
fun ConferenceSessionParticipantMediaInfoRestDTO.map(): ConferenceSessionParticipantMediaInfo {
    return ConferenceSessionParticipantMediaInfo(
        this.participantId, this.profileId, this.name, this.isRegisteredUser, this.isInvited,
        InviteResponseType.valueOf(this.inviteResponseType.name), MediaState.valueOf(this.mediaState.name),
        this.showOwnName, this.avatarResourceId, this.roles?.map { EventParticipantRoles.valueOf(it.name) },
        this.inviteResponseDate?.let { SafeDate.createServerBasedOnServer(it) }, this.permissions?.map { ConferencePermissions.valueOf(it.name) },
        webMediaInfo?.map(), vvoipMediaInfo?.map()
    )
}
/**
 * Both stream infos are always built: a missing speaker or screen-share stream yields a
 * MediaStreamInfo whose four fields are all null, not a null MediaStreamInfo.
 */
fun VVoIPParticipantMediaInfoRestDTO.map(): VVoIPParticipantMediaInfo {
    return VVoIPParticipantMediaInfo(
        this.mediaConferenceId,
        this.protocol.name.let { Protocol.valueOf(it) },
        this.createdDate,
        this.isFeccSupported,
        MediaStreamInfo(
            this.speakerStreamInfo?.subscribeUrl,
            this.speakerStreamInfo?.state?.name?.let { MediaState.valueOf(it) },
            this.speakerStreamInfo?.participantType?.let { ParticipantType.valueOf(it.name) },
            this.speakerStreamInfo?.participantId
        ),
        MediaStreamInfo(
            this.screenShareStreamInfo?.subscribeUrl,
            this.screenShareStreamInfo?.state?.name?.let { MediaState.valueOf(it) },
            this.screenShareStreamInfo?.participantType?.let { ParticipantType.valueOf(it.name) },
            this.screenShareStreamInfo?.participantId
        ),
        this.ip,
        this.userAgent,
    )
}
/**
 * Same shape as the VVoIP mapper, but carries handState where VVoIP carries FECC support; missing
 * stream infos again produce all-null MediaStreamInfo objects.
 */
fun WebParticipantMediaInfoRestDTO.map(): WebParticipantMediaInfo {
    return WebParticipantMediaInfo(
        this.mediaConferenceId,
        this.protocol.name.let { Protocol.valueOf(it) },
        this.createdDate,
        this.handState,
        MediaStreamInfo(
            this.speakerStreamInfo?.subscribeUrl,
            this.speakerStreamInfo?.state?.name?.let { MediaState.valueOf(it) },
            this.speakerStreamInfo?.participantType?.let { ParticipantType.valueOf(it.name) },
            this.speakerStreamInfo?.participantId
        ),
        MediaStreamInfo(
            this.screenShareStreamInfo?.subscribeUrl,
            this.screenShareStreamInfo?.state?.name?.let { MediaState.valueOf(it) },
            this.screenShareStreamInfo?.participantType?.let { ParticipantType.valueOf(it.name) },
            this.screenShareStreamInfo?.participantId
        ),
        this.ip,
        this.userAgent
    )
}


/**
 * Only WEBRTC entries are kept from each map. A level whose preset is null is dropped. Every
 * remaining pair is keyed by its parsed level, with a missing level key stored under FINEST, and
 * toMap keeps the last value for a repeated key. An unknown level key still throws from valueOf.
 */
fun SystemMediaInfoRestDTO.map(): SystemMediaInfo {
    // A null mediaProfiles, conferencePresets or screenSharePresets gives an empty list or map,
    // and the profile lists of every WEBRTC entry are concatenated in order.
    return SystemMediaInfo(
            mediaProfiles?.filter { it.key == MapEntryRestDTOProtocolFamilyLinkedListMediaProfileDTO.Key.WEBRTC }
                ?.flatMap { it.value?.toList() ?: listOf() }?.map {it.map()}?: listOf(),
            conferencePresets?.filter { it.key == MapEntryRestDTOProtocolFamilyPresetLevelHolderRestDTO.Key.WEBRTC }
                ?.flatMap { it.value?.levels?.toList() ?: listOf() }
                ?.map { entry ->
                    // Each level is stored under its parsed key; a missing key goes under FINEST
                    val level = entry.key?.let { WebRTCMediaQualityLevel.valueOf(it.toString()) } ?: WebRTCMediaQualityLevel.FINEST
                    Pair(level, entry.value?.map())
                }
                ?.filter { it.second != null }?.map { Pair(it.first, it.second!!) }?.toMap()?:mapOf(),
            screenSharePresets?.filter { it.key == MapEntryRestDTOProtocolFamilyScreenPresetHolderRestDTO.Key.WEBRTC }
                ?.flatMap { it.value?.levels?.toList() ?: listOf() }
                ?.map { entry ->
                    // Each level is stored under its parsed key; a missing key goes under FINEST
                    val level = entry.key?.let { WebRTCMediaQualityLevel.valueOf(it.toString()) } ?: WebRTCMediaQualityLevel.FINEST
                    Pair(level, entry.value?.map())
                }
                ?.filter { it.second != null }?.map { Pair(it.first, it.second!!) }?.toMap()?: mapOf()
    )
}


/**
 * Any missing dimension, frame rate or bandwidth becomes 0, so the result is never null.
 */
fun ScreenShareQualityDTO.map(): MediaQuality {
    return MediaQuality(this.width ?: 0, this.height?: 0, this.fps?: 0, this.bandwidth?: 0)
}

/**
 * Returns null when videoMode is absent, which lets callers drop the preset. Otherwise missing
 * width, height, fps and quality values become 0.
 */
fun MediaPresetDTO.map(): MediaPreset? {
    return videoMode?.let {
        MediaPreset(
                MediaQuality(it.width ?: 0, it.height ?: 0, it.fps ?: 0),
                videoQuality ?: 0, minVideoQuality ?: 0, audioQuality ?: 0
        )}
}

/**
 * The protocol is fully qualified because the imported Protocol is the event-bus one; it is
 * matched by the DTO protocol's toString. publishQuality becomes null when any of its width,
 * height or fps is missing.
 */
fun MediaProfileDTO.map(): MediaProfile {
    return MediaProfile(name, description,
                            publishQuality?.map(), id, su.nornetia.ucim.modelLayer.entities.Protocol.valueOf(protocol.toString()),
                            videoQuality, minVideoQuality, audioQuality)
}
/**
 * Unlike the screen-share quality mapper, this one does not fall back to 0.
 */
fun MediaQualityDTO.map(): MediaQuality? {
    // Each elvis returns from the function, so for width 1280, height null and fps 30 the result
    // is null, not a partial MediaQuality.
    return MediaQuality(width?: return null, height?: return null, fps?: return null)
}


/**
 * The constants map one to one. The when has no else branch, so a new ActivePreset constant must
 * be given a quality level before this compiles.
 */
fun ActivePreset.map(): WebRTCMediaQualityLevel {
    return when (this) {
        ActivePreset.LOWEST -> WebRTCMediaQualityLevel.LOWEST
        ActivePreset.LOW -> WebRTCMediaQualityLevel.LOW
        ActivePreset.NORMAL -> WebRTCMediaQualityLevel.NORMAL
        ActivePreset.FINE -> WebRTCMediaQualityLevel.FINE
        ActivePreset.FINEST -> WebRTCMediaQualityLevel.FINEST
    }
}

/**
 * runType, conferenceType and attendeeSubscribeLimit are required and matched by string value.
 * Features for which valueOfOrNull returns null are dropped, and a null features list becomes
 * empty.
 */
fun ConferenceSessionBaseSettingsRestDTO.map(): Settings {
    return Settings(
            Settings.RunType.valueOf(this.runType.value),
            Settings.ConferenceType.valueOf(this.conferenceType.value),
            Settings.AttendeeSubscribeLimit.valueOf(this.attendeeSubscribeLimit.value),
            this.features?.mapNotNull { s -> Settings.Features.valueOfOrNull(s.value) } ?: emptyList()
    )
}

/**
 * Matches by constant name, so MediaStateRestDTO.MediaState must declare every MediaState name, or
 * valueOf throws.
 */
fun MediaState.mapToRestDto(): MediaStateRestDTO{
    return MediaStateRestDTO(MediaStateRestDTO.MediaState.valueOf(this.name))
}
