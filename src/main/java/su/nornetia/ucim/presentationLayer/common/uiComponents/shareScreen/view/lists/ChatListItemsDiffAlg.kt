/*
 * Decides whether two entries of the share screen's chat list show the same contents, for the list
 * adapter's automatic updates. A pair counts as unchanged right away when it is one object. A pair
 * whose item types differ counts as changed. Otherwise the result rests on the fields of that
 * type: chat rooms compare id and check state, and separators compare their text. Any other item
 * type throws.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

class ChatListItemsDiffAlg(oldList: List<ViewListItemBase>, newList: List<ViewListItemBase>) : DiffAlgBase<ViewListItemBase>(oldList, newList) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // The same object counts as unchanged at once. The field checks below run for any other
        // pair.
        if (oldItem === newItem)
            return true
        // Once both types are known to match, the casts below can only fail if an item's itemType
        // disagrees with its class.
        if (oldItem.itemType != newItem.itemType)
            return false
        return when (oldItem.itemType) {
            ListItemType.CHAT_ROOM -> {
                oldItem as ChatRoomViewListItem
                newItem as ChatRoomViewListItem
                // Only id and isChecked are compared. Two rooms with one id and one check state
                // count as the same even if name or avatar differ.
                oldItem.id == newItem.id &&
                        oldItem.isChecked == newItem.isChecked
            }
            // separator item type
            CommonListItemType.SEPARATOR -> {
                oldItem as SeparatorViewListItem
                newItem as SeparatorViewListItem
                // Separators are compared by their shown text alone.
                oldItem.viewInfo.text == newItem.viewInfo.text
            }
            else -> throw UnsupportedOperationException("This item mimeType is not supported: ${oldItem.itemType}")
        }
    }
}
