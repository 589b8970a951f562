/*
 * Data token for one weekday that belongs to no run of consecutive days.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter

import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule

data class SingleToken(
    val value: Schedule.DaysOfWeek
) : Token()
