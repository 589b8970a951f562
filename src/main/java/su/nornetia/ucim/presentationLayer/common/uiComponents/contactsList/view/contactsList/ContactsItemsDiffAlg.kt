/*
 * Decides whether two list snapshots hold equal content at given positions, for contact rows,
 * contact invitation rows and separator rows. The old and new lists come in through the
 * constructor and are kept by DiffAlgBase. Each list item is cast to a concrete class based on its
 * itemType, and then only the fields that class's row shows are compared.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemType
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ListItemType as InnerListItemType

/**
 * Both lists may mix contact, invitation and separator items, and each item's itemType must match
 * its class for the casts below to hold.
 */
class ContactsItemsDiffAlg(
    oldList: List<out ViewListItemBase>,
    newList: List<out ViewListItemBase>,
) : DiffAlgBase<ViewListItemBase>(oldList, newList) {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // If both positions point to the same object, the fields are not compared at all.
        if (oldItem === newItem)
            return true
        // Items of different types never have the same content, and this check also makes sure the
        // casts in each branch apply to both items.
        if (oldItem.itemType != newItem.itemType)
            return false
        return when (oldItem.itemType) {
            // contact item
            ListItemType.CONTACT -> {
                // A contact is treated as unchanged only when the avatar, company, email, phone,
                // name and online status all match, so a change in any one of them redraws the
                // row.
                val old = (oldItem as ContactsViewListItem).viewInfo
                val new = (newItem as ContactsViewListItem).viewInfo
                equals(old.avatarId, new.avatarId)
                        && equals(old.company, new.company)
                        && equals(old.email, new.email)
                        && equals(old.phone, new.phone)
                        && old.name == new.name
                        && old.isStatusOnline == new.isStatusOnline
            }
            // contact invitation item
            InnerListItemType.CONTACT_INVITATION -> {
                val old = (oldItem as ContactInvitationViewListItem).viewInfo
                val new = (newItem as ContactInvitationViewListItem).viewInfo
                // Only notificationId is compared for invitations, so other changes in their
                // viewInfo do not count as a content change here.
                equals(old.notificationId, new.notificationId)
            }
            // separator item
            CommonListItemType.SEPARATOR -> {
                val old = (oldItem as SeparatorViewListItem).viewInfo
                val new = (newItem as SeparatorViewListItem).viewInfo
                // Separators are compared by their text alone. Any itemType not covered by the
                // branches above throws UnsupportedOperationException, not false.
                old.text == new.text
            }
            else -> throw UnsupportedOperationException("This item mimeType is not supported: ${oldItem.itemType}")
        }
    }
}
