/*
 * Converts between the stored conference session row and the Conference model, with one extension
 * function for each direction. Reading turns stored epoch-millisecond longs into SafeDate values
 * through Date, parses stored names back with valueOf, and folds four flat columns into one
 * Settings object. Writing reverses each step with toDate().time, toString() or name. List-valued
 * columns travel as StringsList wrappers. The two functions must change together, because every
 * string written by one is parsed by the other.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Settings
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Nullable columns stay null rather than being parsed: a null startDate gives a null start date,
 * while 1700000000000 becomes a SafeDate built from Date(1700000000000). Features go through
 * valueOfOrNull and mapNotNull, so a name that yields null is dropped. The other names go through
 * valueOf with no such filter.
 */
fun ConferenceSessionEntity.map(): Conference {
    return Conference(
        this.conferenceId,
        this.sessionNumber,
        this.conferenceSessionId,
        this.name,
        this.startDate?.let { SafeDate.createServerBasedOnServer(Date(it)) },
        this.endDate?.let { SafeDate.createServerBasedOnServer(Date(it)) },
        this.createDate?.let { SafeDate.createServerBasedOnServer(Date(it)) },
        this.description,
        this.usersCount,
        this.onlineUsersCount,
        this.avatarId,
        this.authorProfileId,
        this.authorName,
        this.deleted,
        this.periodicityType?.let { Schedule.PeriodicityType.valueOf(it) },
        this.daysOfWeek.value.map { Schedule.DaysOfWeek.valueOf(it) },
        this.inviteResponseType?.let { InviteResponseType.valueOf(it) },
        this.state?.let { State.valueOf(it) },
        this.periodical,
        this.roles.value.map { EventParticipantRoles.valueOf(it) },
        Settings(
            runType = this.runType?.let { Settings.RunType.valueOf(it) },
            conferenceType = this.conferenceType?.let { Settings.ConferenceType.valueOf(it) },
            attendeeSubscribeLimit = this.attendeeSubscribeLimit?.let { Settings.AttendeeSubscribeLimit.valueOf(it) },
            features = this.features.value.mapNotNull { Settings.Features.valueOfOrNull(it) }
        )
    )
}

/**
 * A null settings object writes null for run type, conference type and subscribe limit, and an
 * empty features list, because the features column is declared NOT NULL in conference_sessions.
 * Periodicity, days, invite response, state and roles are written with toString(), and settings
 * values with name, so reading them back relies on those strings being ones that valueOf accepts.
 */
fun Conference.map(): ConferenceSessionEntity {
    return ConferenceSessionEntity(
        this.conferenceId,
        this.sessionNumber,
        this.conferenceSessionId,
        this.name,
        this.startDate?.toDate()?.time,
        this.endDate?.toDate()?.time,
        this.createDate?.toDate()?.time,
        this.description,
        this.usersCount,
        this.onlineUsersCount,
        this.avatarId,
        this.authorProfileId,
        this.authorName,
        this.deleted,
        this.periodicityType?.toString(),
        StringsList(this.daysOfWeek.map { it.toString() }),
        this.inviteResponseType?.toString(),
        this.state?.toString(),
        this.periodical,
        StringsList(this.roles.map { it.toString() }),
        this.settings?.runType?.name,
        this.settings?.conferenceType?.name,
        this.settings?.attendeeSubscribeLimit?.name,
        StringsList(this.settings?.features?.map { it.name } ?: emptyList())
    )
}
