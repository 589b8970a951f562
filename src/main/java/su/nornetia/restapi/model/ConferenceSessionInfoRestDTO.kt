/*
 * Declares the Moshi-mapped shape of a conference session record exchanged with a REST API, along
 * with its nested enum types. Each @Json name matches its property name, so JSON keys map one to
 * one onto the constructor parameters. Each enum constant maps to a wire string identical to its
 * name. Only createDate, sharingLevel and attendeeSubscribeLimit are non-null with no default.
 * Every other field is nullable and defaults to null, so a partial payload still maps. Instances
 * are immutable, and the data class's copy method is the way to derive a changed version.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * With a Kotlin-aware Moshi adapter, a JSON object that lacks createDate, sharingLevel or
 * attendeeSubscribeLimit, or holds null for one of them, fails to parse, while absent optional
 * keys take their null defaults. A string outside an enum's listed constants also fails with
 * Moshi's standard enum adapter. Because currentUserRoles and moderators are arrays, the generated
 * equals and hashCode compare them by reference, so two instances parsed from identical JSON are
 * unequal whenever either array is non-null. Each enum's value equals its constant name; for
 * example, State.PAUSE.value is "PAUSE".
 */
data class ConferenceSessionInfoRestDTO(
    @Json(name = "createDate")
    val createDate: Long,
    @Json(name = "sharingLevel")
    val sharingLevel: SharingLevel,
    @Json(name = "attendeeSubscribeLimit")
    val attendeeSubscribeLimit: AttendeeSubscribeLimit,

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,
    @Json(name = "runType")
    val runType: RunType? = null,
    @Json(name = "conferenceId")
    val conferenceId: UUID? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null,
    @Json(name = "updateDate")
    val updateDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate")
    val lastMediaSessionStartDate: Long? = null,
    @Json(name = "startDate")
    val startDate: Long? = null,
    @Json(name = "duration")
    val duration: Long? = null,
    @Json(name = "schedule")
    val schedule: ScheduleDTO? = null,
    @Json(name = "ownerName")
    val ownerName: String? = null,
    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID? = null,
    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,
    @Json(name = "currentUserRoles")
    val currentUserRoles: Array<CurrentUserRoles>? = null,
    @Json(name = "isAllowRecordAccess")
    val isAllowRecordAccess: Boolean? = null,
    @Json(name = "isAllowUploadDocumentAccess")
    val isAllowUploadDocumentAccess: Boolean? = null,
    @Json(name = "countUsers")
    val countUsers: Int? = null,
    @Json(name = "countOnlineUsers")
    val countOnlineUsers: Int? = null,
    @Json(name = "periodical")
    val periodical: Boolean? = null,
    @Json(name = "sessionNumber")
    val sessionNumber: Int? = null,
    @Json(name = "moderators")
    val moderators: Array<UserRestDTO>? = null,
    @Json(name = "onlySessionModerator")
    val onlySessionModerator: Boolean? = null,
    @Json(name = "allSessionsParticipant")
    val allSessionsParticipant: Boolean? = null,
    @Json(name = "state")
    val state: State? = null,
    @Json(name = "inviteResponseType")
    val inviteResponseType: InviteResponseType? = null,
    @Json(name = "hasQuestionnaire")
    val hasQuestionnaire: Boolean? = null,
    @Json(name = "hasFinishedInquiry")
    val hasFinishedInquiry: Boolean? = null,
    @Json(name = "hasRecords")
    val hasRecords: Boolean? = null,
    @Json(name = "hasAttachments")
    val hasAttachments: Boolean? = null,
    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,
    @Json(name = "roomStartDate")
    val roomStartDate: Long? = null,
    @Json(name = "hidePoll")
    val hidePoll: Boolean? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
    @Json(name = "room")
    val room: Boolean? = null,
    @Json(name = "selfRegistrationEnabled")
    val selfRegistrationEnabled: Boolean? = null,
    @Json(name = "selfRegistrationActive")
    val selfRegistrationActive: Boolean? = null,
    @Json(name = "subscriptionActive")
    val subscriptionActive: Boolean? = null,
    @Json(name = "guestAllowed")
    val guestAllowed: Boolean? = null,
    @Json(name = "isPasscodeRequired")
    val isPasscodeRequired: Boolean? = null,
    @Json(name = "conferenceType")
    val conferenceType: ConferenceType? = null,
    @Json(name = "hasVVoIPSupport")
    val hasVVoIPSupport: Boolean? = null,
    @Json(name = "canBeRestored")
    val canBeRestored: Boolean? = null,
    @Json(name = "timeIntervalForRestore")
    val timeIntervalForRestore: Int? = null,
    @Json(name = "isAdHocEvent")
    val isAdHocEvent: Boolean? = null,
    ) { enum class SharingLevel(val value: String) { @Json(name = "ALL_PARTICIPANTS") ALL_PARTICIPANTS("ALL_PARTICIPANTS"), @Json(name = "ONLY_MODERATORS") ONLY_MODERATORS("ONLY_MODERATORS") } enum class AttendeeSubscribeLimit(val value: String) { @Json(name = "NONE") NONE("NONE"), @Json(name = "AUDIO") AUDIO("AUDIO"), @Json(name = "VIDEO") VIDEO("VIDEO"), @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO") } enum class RunType(val value: String) { @Json(name = "AUTO") AUTO("AUTO"), @Json(name = "MANUALLY") MANUALLY("MANUALLY") } enum class CurrentUserRoles(val value: String) { @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"), @Json(name = "MODERATOR") MODERATOR("MODERATOR"), @Json(name = "SPEAKER") SPEAKER("SPEAKER") } enum class State(val value: String) { @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"), @Json(name = "ACTIVE") ACTIVE("ACTIVE"), @Json(name = "PAUSE") PAUSE("PAUSE"), @Json(name = "STOPPED") STOPPED("STOPPED") } enum class InviteResponseType(val value: String) { @Json(name = "NONE") NONE("NONE"), @Json(name = "APPROVE") APPROVE("APPROVE"), @Json(name = "REJECT") REJECT("REJECT"), @Json(name = "MAYBE") MAYBE("MAYBE") } enum class ConferenceType(val value: String) { @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"), @Json(name = "WEBINAR") WEBINAR("WEBINAR") } }
