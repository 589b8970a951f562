/*
 * Converts a Contact entity into a create-chat list row: a ContactViewInfoCheck that adds checked,
 * note and pseudo-contact flags to the base ContactViewInfo fields. The checked flag is read from
 * the injected CheckedContactsStorageInterface when convert runs. A row therefore shows a later
 * check change only if the contact is converted again or the row's isChecked var is updated.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto.ContactViewInfoCheck

@ActivityScope
class ContactStoryViewConverter
@Inject
constructor(private val checkedContactsStorage: CheckedContactsStorageInterface) :
    ViewConverterInterface {
    // Only PresenceStatus.ONLINE gives true for the online flag, and only ContactType.NOTE sets
    // the note flag. Any other status or type gives false.
    override fun convert(contact: Contact): ContactViewInfo {
        return ContactViewInfoCheck(
            checkedContactsStorage.isChecked(contact),
            contact.contactId, contact.name, contact.email, contact.phone, contact.company,
            contact.avatarId, contact.presenceStatus == PresenceStatus.ONLINE,
            contact.type == ContactType.NOTE, contact.isPseudoContact
        )
    }
}
