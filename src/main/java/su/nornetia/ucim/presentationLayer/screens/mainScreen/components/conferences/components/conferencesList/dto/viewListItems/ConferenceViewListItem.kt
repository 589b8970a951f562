/*
 * Wraps a ConferenceViewInfo as a list row tagged with ListItemType.CONFERENCE and the given id.
 * Data-class equality compares both id and viewInfo, so a content change yields a distinct item.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.ListItemType

data class ConferenceViewListItem(
    override val id: Long,
    val viewInfo: ConferenceViewInfo,
) : ViewListItemBase(ListItemType.CONFERENCE, id)
