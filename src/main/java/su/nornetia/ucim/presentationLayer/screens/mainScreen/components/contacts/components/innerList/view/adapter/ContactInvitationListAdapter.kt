/*
 * Adds one row kind, contact invitations, to the shared contacts adapter. The base adapter always
 * gets the first chance to build a holder for a type. Only when it returns null does this class
 * check for the invitation type, and it throws for any other type.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.view.adapter

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ListItemType

class ContactInvitationListAdapter(
    avatarsLoader: AvatarsLoaderInterface,
    presenter: ContactsListPresenterListItemInterface
): ContactsListAdapter(avatarsLoader, presenter) {
    override fun createContactsViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ContactsListPresenterListItemInterface, ViewListItemBase> {
        // The elvis relies on the base returning null for types it does not know. For
        // CONTACT_INVITATION, super gives null, so the when creates an invitation holder. An
        // unknown type number falls to else and throws UnsupportedOperationException rather than
        // returning a missing holder.
        return super.createContactsViewHolder(context, parentView, listItemType) ?:
            when (listItemType) {
                // contact invitation list item
                ListItemType.CONTACT_INVITATION ->
                    ContactInvitationViewHolder(context, parentView, avatarsLoader)
                else -> throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
            }
    }
}
