/*
 * Turns each Contact into the row data for the add-participant list. Each row records whether the
 * contact is already a member of the group chat and whether it is currently checked. The
 * membership flag comes from the injected participant list, while the checked flag is read from
 * the shared checked-contacts storage on every call, so a re-conversion picks up the latest
 * selection.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.dto.ContactViewInfoCheckAdded
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant

/**
 * The participant list is supplied once, through the named binding, when the converter is
 * constructed. Every isAdded result is computed against that same list, so a participant added
 * later does not change the result unless a new converter is built.
 */
@ActivityScope
class ContactAddedViewConverter @Inject constructor(
    private val checkedContactsStorage: CheckedContactsStorageInterface,
    @Named("CHAT_ROOM_PARTICIPANTS") private val chatParticipants: List<GroupChatParticipant>
) : ViewConverterInterface {

    /**
     * The declared return type is ContactViewInfo, but the object is always a
     * ContactViewInfoCheckAdded. Callers that cast it to ContactViewInfoCheck depend on that. For
     * example, a regular contact whose profileId equals a participant's counts as added even if
     * their names differ.
     */
    override fun convert(contact: Contact): ContactViewInfo {

        // Pseudo contacts have no profile, so they are matched by name
        val isAdded = if (contact.isPseudoContact)
            // A contact counts as added when at least one participant matches. Zero matches
            // give false.
            chatParticipants.any { it.name == contact.name }
        else
            chatParticipants.any { it.profileId == contact.profileId }

        // The argument order must match the ContactViewInfoCheckAdded constructor: isAdded, then
        // isChecked, then the contact fields. Online is true only for PresenceStatus.ONLINE, and
        // the note flag only for ContactType.NOTE. isPseudoContact is passed in the isFakeContact
        // position.
        return ContactViewInfoCheckAdded(
            isAdded,
            checkedContactsStorage.isChecked(contact),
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
