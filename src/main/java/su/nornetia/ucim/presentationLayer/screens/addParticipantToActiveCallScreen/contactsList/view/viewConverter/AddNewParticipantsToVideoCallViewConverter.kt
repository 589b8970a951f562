/*
 * Turns each Contact into a ContactViewInfoCheckAdded row that carries two flags beside the
 * contact's own fields. One says whether the contact already takes part in the communication,
 * looked up in AlreadyAddedUsersParams, and the other says whether it is currently selected, asked
 * of CheckedContactsStorageInterface. Both inputs are injected, and the storage binding is
 * activity-scoped in ContactsListAddParticipantToActiveCallModuleBinds, so the converter reads the
 * same storage instance as the other classes of that component.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.dto.ContactViewInfoCheckAdded

/**
 * Конвертер модели данных контакта в модель данных строки списка для добавления нового участника с ViewInfo
 * @property [alreadyAddedUsers] - Список контактов, которые уже были добавлены в текущую коммуникацию
 */
@ActivityScope
class AddNewParticipantsToVideoCallViewConverter @Inject constructor(
    private val checkedContactsStorage: CheckedContactsStorageInterface,
    private val alreadyAddedUsers: AlreadyAddedUsersParams,
) : ViewConverterInterface {

    override fun convert(contact: Contact): ContactViewInfo {

        // Pseudo contacts are matched by name and all others by profileId: a pseudo contact named
        // X is flagged only if names holds X, even when profileIds holds its profileId, and a
        // regular contact is never matched by name.
        val existingFlag = if(contact.isPseudoContact) {
            alreadyAddedUsers.names.contains(contact.name)
        }else{
            alreadyAddedUsers.profileIds.contains(contact.profileId)
        }

        return ContactViewInfoCheckAdded(
            //Флаг существующего уже участника коммуникации
            isAdded = existingFlag,
            //Флаг отмеченности контакта (выбора)
            isChecked = checkedContactsStorage.isChecked(contact),
            contactId = contact.contactId,
            name = contact.name,
            email = contact.email,
            phone = contact.phone,
            company = contact.company,
            avatarId = contact.avatarId,
            isStatusOnline = contact.presenceStatus == PresenceStatus.ONLINE,
            isNoteContact = contact.type == ContactType.NOTE,
            isFakeContact = contact.isPseudoContact
        )
    }
}
