/*
 * A date separator row whose item type is always CommonListItemType.SEPARATOR.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType

data class SeparatorListItem(
    val date: SafeDate,
    val dateType: Int,
) : CalculatedItemBase {
    /**
     * Declared in the body, so equals and hashCode ignore it: separators with equal date and
     * dateType compare equal but hold different ids, and copy() gets a fresh one.
     */
    private val _id = IdUtil.generateLongId()
    override val id: Long
        get() = _id

    override val itemType: Int
        get() = CommonListItemType.SEPARATOR
}
