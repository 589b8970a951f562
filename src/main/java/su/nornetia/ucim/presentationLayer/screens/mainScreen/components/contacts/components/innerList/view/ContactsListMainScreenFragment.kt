/*
 * Sets up the shared contacts list for the main screen. It gets its dependencies from the
 * main-screen contacts component and frees that component on release. It also supplies an adapter
 * that can show contact-invitation rows next to ordinary contacts.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.view

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.view.adapter.ContactInvitationListAdapter

class ContactsListMainScreenFragment : ContactsFragment() {
    override fun isPseudoContactAllowed(): Boolean = false

    override fun inject() {
        App.injections.getComponent(ContactsListMainScreenComponent::class).inject(this)
    }

    override fun releaseInjection() {
        App.injections.releaseComponent(ContactsListMainScreenComponent::class)
    }

    /**
     * Hands the base fragment's avatarsLoader and presenter to the adapter, which needs both to
     * bind rows and pass clicks back.
     */
    override fun createListAdapter(): ContactsListAdapter = ContactInvitationListAdapter(
        avatarsLoader,
        presenter
    )
}
