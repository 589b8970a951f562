/*
 * Carries the display fields of one conference session for a single list row. Every field except
 * daysOfWeek is nullable, so a row must cope with any of them being missing. daysOfWeek can be
 * iterated without a null check.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems

import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Settings
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * As a data class, its equality and copy cover all seventeen fields. A change in any one field
 * makes two infos compare unequal.
 */
data class ConferenceViewInfo(
    val conferenceId: String?,
    val conferenceSessionId: String?,
    val name: String?,
    val sessionNumber: Int?,
    val startDate: SafeDate?,
    val endDate: SafeDate?,
    val authorName: String?,
    val authorAvatarId: String?,
    val usersCount: Int?,
    val onlineUsersCount: Int?,
    val deleted: Boolean?,
    val periodicityType: Schedule.PeriodicityType?,
    val daysOfWeek: List<Schedule.DaysOfWeek>,
    val inviteResponseType: InviteResponseType?,
    val state: State?,
    val periodical: Boolean?,
    val settings: Settings?,
)
