/*
 * Builds the list row for a contact and marks the user already added from the one-to-one chat.
 * That user counts as added on a name match for pseudo contacts, or on a profile id match
 * otherwise. An added contact is also marked checked in the shared checked storage on the main
 * thread, so the screen starts with that user selected.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.utils.runInMainThread
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.dto.ContactViewInfoCheckAdded

@ActivityScope
class ContactAddedToCreateGroupFromP2PViewConverter @Inject constructor(
    private val checkedContactsStorage: CheckedContactsStorageInterface,
    private val alreadyAddedUser: AlreadyAddedUserParams,
) : ViewConverterInterface {
    override fun convert(contact: Contact): ContactViewInfo {
        // Pseudo contacts are matched by name and others by profile id. For example, a pseudo
        // contact named "Ann" is added when alreadyAddedUser.name is "Ann", whatever its profile
        // id.
        val isAdded = if (contact.isPseudoContact) {
            alreadyAddedUser.name == contact.name
        } else {
            alreadyAddedUser.profileId == contact.profileId
        }
        // This value is read before the block below can change the storage. The returned item
        // reflects the checked state at the moment of this call.
        val isChecked = checkedContactsStorage.isChecked(contact)
        // Matches the same way as isAdded, and only checks a contact that is not checked yet.
        if (isAdded) {
            runInMainThread {
                // invertState toggles the state. Without this re-check, an added contact that is
                // already checked would be unchecked each time it is converted again.
                if (!checkedContactsStorage.isChecked(contact)) {
                    checkedContactsStorage.invertState(contact)
                }
            }
        }
        // The arguments are positional and must stay in the order of the ContactViewInfoCheckAdded
        // constructor. The two Boolean flags derived from presence and type are easy to swap by
        // mistake.
        return ContactViewInfoCheckAdded(
            isAdded,
            isChecked,
            contact.contactId,
            contact.name,
            contact.email,
            contact.phone,
            contact.company,
            contact.avatarId,
            contact.presenceStatus == PresenceStatus.ONLINE,
            contact.type == ContactType.NOTE,
            contact.isPseudoContact
        )
    }
}
