/*
 * Contacts fragment for the group chat's add-participant screen. It gets its dependencies from
 * GroupChatAddParticipantComponent, builds a ParticipantListAdapter as its list adapter, and
 * passes check-state changes to that adapter. createListAdapter must run before setItemCheckState,
 * because the adapter reference is only assigned there.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.ContactsListSelectContactFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.ParticipantListAdapter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent

class ContactsListAddParticipantFragment : ContactsFragment(),
        ContactsListSelectContactFragmentInterface {

    /**
     * Pseudo contacts are shown in this list, and the converter matches them against participants
     * by name.
     */
    override fun isPseudoContactAllowed() = true

    /**
     * Only assigned in createListAdapter. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactListAdapter: ParticipantListAdapter

    override fun inject() {
        App.injections.getComponent(GroupChatAddParticipantComponent::class).inject(this)
    }

    /**
     * Left empty, so nothing is released when the base fragment calls this.
     */
    override fun releaseInjection() {
    }

    /**
     * Keeps a typed reference to the adapter before returning it as ContactsListAdapter, so
     * setItemCheckState can call the adapter without a cast.
     */
    override fun createListAdapter(): ContactsListAdapter {
        contactListAdapter = ParticipantListAdapter(avatarsLoader, presenter)
        return contactListAdapter
    }

    override fun setItemCheckState(contactId: String, isChecked: Boolean) {
        contactListAdapter.setItemCheckState(contactId, isChecked)
    }
}
