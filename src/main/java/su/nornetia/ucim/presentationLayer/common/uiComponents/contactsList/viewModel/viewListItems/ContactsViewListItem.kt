/*
 * Wraps a contact's view info as a paging list row of the contact type.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemType
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

/**
 * Passes ListItemType.CONTACT with the given id to the base, so every instance reports the contact
 * row type.
 */
class ContactsViewListItem(id: Long, val viewInfo: ContactViewInfo) : ViewListItemBase(
    ListItemType.CONTACT, id
)
