/*
 * Wraps one Conference as a row of the paged conferences list and supplies what the list needs to
 * place it: an id, a date and a view type. The id, date and item type are getters, so they are
 * read from the conference each time they are used. The session ids and the duration are copied
 * into fields once, when the item is built.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems

import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.helpers.smartList.modifiable.Datable
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.common.minus
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.ListItemType

data class ConferenceListItem(
    val conference: Conference,
): CalculatedItemBase, Datable {
    /**
     * The row id is the conference id converted by toLongId.
     */
    override val id: Long
        get() = conference.conferenceId.toLongId()
    /**
     * Reading date throws a NullPointerException when the conference has no start date, so only
     * conferences with a start date can be sorted or grouped by date.
     */
    override val date: SafeDate
        get() = conference.startDate!!
    override val itemType: Int
        get() = ListItemType.CONFERENCE

    val conferenceId = conference.conferenceId
    val conferenceSessionId = conference.conferenceSessionId

    // Only known when both the start and the end of the conference are set
    val conferenceDuration: Duration? = conference.startDate?.let { startDate ->
        conference.endDate?.toDate()?.let { endDate -> endDate - startDate.toDate() }
    }
}
