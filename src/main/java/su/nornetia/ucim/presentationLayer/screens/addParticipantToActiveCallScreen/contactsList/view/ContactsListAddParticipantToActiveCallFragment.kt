/*
 * Shows the selectable contact list for adding people to an active call, built on
 * ContactsFragment. Its dependencies come from AddParticipantToActiveCallComponent in inject. The
 * list uses a ParticipantListAdapter created in createListAdapter, and setItemCheckState forwards
 * check changes to that adapter, so it must not be called before createListAdapter has run.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.ContactsListSelectContactFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.ContactsListAdapter
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.ParticipantListAdapter

class ContactsListAddParticipantToActiveCallFragment :
    ContactsFragment(),
    ContactsListSelectContactFragmentInterface{

    /**
     * Always true here, so pseudo contacts are allowed in this list.
     */
    override fun isPseudoContactAllowed(): Boolean = true

    override fun releaseInjection() {}

    override fun inject() {
        App.injections.getComponent(AddParticipantToActiveCallComponent::class).inject(this)
    }

    //Создаем кастомный адаптер с поддержкой отметки контактов
    private lateinit var contactListAdapter: ParticipantListAdapter
    /**
     * Keeps the adapter in the lateinit field as well as returning it, because setItemCheckState
     * relies on that field being set.
     */
    override fun createListAdapter(): ContactsListAdapter {
        contactListAdapter = ParticipantListAdapter(avatarsLoader, presenter)
        return contactListAdapter
    }

    override fun setItemCheckState(contactId: String, isChecked: Boolean) {
        //Вызов метода чекбоксного адаптера
        contactListAdapter.setItemCheckState(contactId, isChecked)
    }
}
