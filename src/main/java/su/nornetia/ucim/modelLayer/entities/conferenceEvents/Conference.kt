/*
 * Describes one conference session as an immutable value: identity, dates, user counts, author,
 * recurrence, invite response, state, participant roles and settings.
 */
package su.nornetia.ucim.modelLayer.entities.conferenceEvents

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Settings
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * As a data class, equality and hashing compare every field, sessionNumber included, so two
 * sessions sharing a conferenceId are distinct values.
 */
data class Conference(
    val conferenceId: String,
    val sessionNumber :Int,
    val conferenceSessionId :String?,
    val name :String?,
    val startDate : SafeDate?,
    val endDate : SafeDate?,
    val createDate : SafeDate?,
    val description: String?,
    val usersCount :Int?,
    val onlineUsersCount :Int?,
    val avatarId :String?,
    val authorProfileId :String?,
    val authorName:String?,
    val deleted: Boolean?,
    val periodicityType: Schedule.PeriodicityType?,
    val daysOfWeek: List<Schedule.DaysOfWeek>,

    val inviteResponseType: InviteResponseType?,

    val state: State?,
    val periodical: Boolean?,

    val roles: List<EventParticipantRoles>,
    val settings: Settings?,
)
