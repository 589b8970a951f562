/*
 * Wraps invitation display data as a list item tagged with the contact invitation item type and an
 * id.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

class ContactInvitationViewListItem(
    id: Long,
    val viewInfo: ContactInvitationViewInfo,
): ViewListItemBase(ListItemType.CONTACT_INVITATION, id)
