/*
 * A contacts fragment for choosing participants of a new group chat built from a one-to-one chat.
 * It injects itself from CreateChatFromP2PComponent and creates a ParticipantListAdapter. It keeps
 * that adapter so check-state changes can be forwarded to the visible rows.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.ContactsListSelectContactFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.ParticipantListAdapter
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent

class ContactsListAddParticipantToNewGroupChatFromP2PFragment : ContactsFragment(),
    ContactsListSelectContactFragmentInterface {
    /**
     * This is assigned only in createListAdapter. Calling setItemCheckState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactListAdapter: ParticipantListAdapter

    /**
     * Pseudo contacts are listed, which matches the converter's name-based matching for them.
     */
    override fun isPseudoContactAllowed(): Boolean = true

    override fun inject() {
        App.injections.getComponent(CreateChatFromP2PComponent::class).inject(this)
    }

    override fun createListAdapter(): ContactsListAdapter {
        // The adapter gets the inherited avatarsLoader and presenter, so both must be set before
        // this runs.
        contactListAdapter = ParticipantListAdapter(avatarsLoader, presenter)
        return contactListAdapter
    }

    override fun setItemCheckState(contactId: String, isChecked: Boolean) {
        contactListAdapter.setItemCheckState(contactId, isChecked)
    }

    override fun releaseInjection() {}
}
