/*
 * Compares an old and a new item at two positions of the users list. Items of different types
 * always differ, and user items differ when any one of three fields changes.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.usersList

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.ListItemTypes
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dto.searchResult.success.UserListItem

/**
 * Diff algorithm for updating users list
 */
class UsersListDiffAlg(oldList: List<ListItemInterface>, newList: List<ListItemInterface>) : DiffAlgBase<ListItemInterface>(oldList, newList) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // item type changed
        if (oldList[oldItemPosition].itemType != newList[newItemPosition].itemType) {
            return false
        }

        // item type specific properties are changed (0 - user item)
        val itemType = oldList[oldItemPosition].itemType
        // Only user items get a field check, so an item of any other type with the same type on
        // both sides counts as unchanged. The casts rely on every USER-typed item being a
        // UserListItem; otherwise they throw ClassCastException.
        if (itemType == ListItemTypes.USER) {
            val oldUser = (oldList[oldItemPosition] as UserListItem)
            val newUser = (newList[newItemPosition] as UserListItem)

            // For example, an old addButtonState of VISIBLE and a new one of IN_PROGRESS returns
            // false, so the row is reported as changed.
            if (oldUser.isJustInvited != newUser.isJustInvited) return false
            if (oldUser.addButtonState != newUser.addButtonState) return false
            if (oldUser.user.isInContacts != newUser.user.isInContacts) return false
        }

        return true
    }
}
