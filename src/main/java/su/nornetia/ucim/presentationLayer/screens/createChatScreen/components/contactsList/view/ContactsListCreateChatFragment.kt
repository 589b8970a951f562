/*
 * Contacts list fragment for the create-chat screen. It plugs a ParticipantListAdapter into the
 * shared ContactsFragment base, injects itself from CreateChatScreenComponent, and lets the check
 * state of a single row be set by contact id. The adapter made in createListAdapter is kept in a
 * field, so later check-state calls reach that same instance.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.ContactsListSelectContactFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.ParticipantListAdapter
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection.CreateChatScreenComponent

class ContactsListCreateChatFragment: ContactsFragment(), ContactsListSelectContactFragmentInterface {
    private lateinit var contactsListAdapter: ParticipantListAdapter

    /**
     * Fixed at true, so this fragment always reports pseudo contacts as allowed.
     */
    private val pseudoContactAllowed = true
    override fun isPseudoContactAllowed(): Boolean {
        return pseudoContactAllowed
    }

    override fun releaseInjection() {}

    override fun inject() {
        App.injections.getComponent(CreateChatScreenComponent::class).inject(this)
    }

    override fun createListAdapter(): ContactsListAdapter {
        contactsListAdapter = ParticipantListAdapter(avatarsLoader, presenter)
        return contactsListAdapter
    }

    /**
     * Reads the lateinit adapter field, so a call made before createListAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    override fun setItemCheckState(contactId: String, isChecked: Boolean) {
        contactsListAdapter.setItemCheckState(contactId, isChecked) }
}
