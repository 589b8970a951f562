/*
 * Data token for a run of consecutive weekdays, holding the run's first and last day.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter

import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule

data class SequenceToken(
    val value: Pair<Schedule.DaysOfWeek, Schedule.DaysOfWeek>
) : Token()
