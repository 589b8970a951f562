/*
 * List adapter for the add-participant screen. It creates ParticipantViewHolder rows and can
 * change the checked state of a single contact. setItemCheckState hands two lambdas to the
 * inherited updateListItemsManually: the first selects items by contactId, and the second changes
 * each selected item's view info in place.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.CheckableContactListAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders.ContactViewHolder
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem as ContactsItem
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.viewHolders.ParticipantViewHolder
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto.ContactViewInfoCheck

class ParticipantListAdapter(avatarsLoader: AvatarsLoaderInterface, presenter: ContactsListPresenterListItemInterface):
        ContactsListAdapter(avatarsLoader, presenter), CheckableContactListAdapter {

    /**
     * Each row holder receives the avatarsLoader inherited from ContactsListAdapter.
     */
    override fun createContactViewHolder(context: Context,
                                         parentView: ViewGroup): ContactViewHolder {
        return ParticipantViewHolder(context, parentView, avatarsLoader)
    }

    /**
     * Only ContactsItem entries can match, so rows of any other item type are left alone. Every
     * ContactsItem with an equal contactId is given the same isChecked value.
     */
    override fun setItemCheckState(contactId: String, isChecked: Boolean) {

        // The casts in the second lambda rely on the first lambda having accepted only
        // ContactsItem. They also assume the view info is a ContactViewInfoCheck, as
        // ContactViewInfoCheckAdded from the converter is. Any other view info type would throw
        // ClassCastException.
        updateListItemsManually(
                { listItem ->
                    listItem is ContactsItem && listItem.viewInfo.contactId == contactId
                },
                { listItem ->
                    listItem as ContactsItem
                    (listItem.viewInfo as ContactViewInfoCheck).isChecked = isChecked
                    // Returns the same item object after changing it, rather than returning a new
                    // copy.
                    listItem
                }
        )
    }
}
