/*
 * Describes a date separator row in the conference list, tagged with CommonListItemType.SEPARATOR.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems

import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo

class SeparatorConferenceViewListItem(
    val date: SafeDate,
    id: Long,
    val viewInfo: SeparatorViewInfo,
) : ViewListItemBase(CommonListItemType.SEPARATOR, id) {
    /**
     * Two separators are equal whenever their dates match, even if their ids or viewInfo differ.
     */
    override fun equals(other: Any?): Boolean {
        // Null and every other item type, including conference rows, are never equal to a
        // separator.
        if (other !is SeparatorConferenceViewListItem) return false
        return (date == other.date)
    }
}
