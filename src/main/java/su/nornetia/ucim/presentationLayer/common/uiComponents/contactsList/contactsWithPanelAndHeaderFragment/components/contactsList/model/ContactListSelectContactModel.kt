/*
 * Adds per-contact check state to the base contacts list model, so a list can be used for picking
 * contacts. updateContactCheckState resolves a contact through the coroutine manager, toggles it
 * in the shared checkedContactsStorage, and reports back both its new state and whether anything
 * is still checked. getCheckedContacts and resetAllChecks read and clear that same storage. A
 * contact the facade service does not know can still be toggled, using a note contact built from
 * the row's view data.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.ContactsListModel
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

/**
 * Activity-scoped, so within one activity scope the presenter and this model work with a single
 * instance and one set of checks.
 */
@ActivityScope
class ContactListSelectContactModel @Inject constructor(
    @Named("MAIN_MODE") private val mainModeController: ModeControllerBase,
    @Named("SEARCH_MODE") private val searchModeController: ModeControllerBase,
    internal val checkedContactsStorage: CheckedContactsStorageInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
    contactsFacadeService: ContactFacadeServiceInterface,
) : ContactListSelectContactModelInterface, ContactsListModel(mainModeController, searchModeController, contactsFacadeService, coroutinesManager) {


  /**
   * The second lambda looks up the contact by id and falls back to the row's view data. The first
   * lambda receives that result.
   */
  override fun updateContactCheckState(contactId: String, viewInfo: ContactViewInfo?, resultCallback: (isChecked: Boolean, isAnyChecked: Boolean) -> Unit) {
    coroutinesManager.launchFromUI({ contact ->
      if (contact != null) {
        // The value returned by invertState is passed on as the contact's new check state.
        // isAnyChecked is read after the toggle, so unchecking the last contact reports false.
        val isChecked = checkedContactsStorage.invertState(contact)
        val isAnyChecked = checkedContactsStorage.isAnyChecked()
        resultCallback(isChecked, isAnyChecked)
      }
    }, { contactsFacadeService.getContactById(contactId) ?: viewInfo?.createPseudoContact() })
  }


  /**
   * Answers at once, on the caller's thread, with whatever the storage holds at that moment.
   */
  override fun getCheckedContacts(resultCallback: (checkedContacts: List<Contact>) -> Unit) {
    val checkedContacts = checkedContactsStorage.getAllChecked()
    resultCallback(checkedContacts)
  }


  /**
   * Clears only the stored checks. Rows already shown as checked are not updated here.
   */
  override fun resetAllChecks() {
    checkedContactsStorage.resetAll()
  }


  // Builds a note contact from the view data when the contact is not known to the facade service
  private fun ContactViewInfo.createPseudoContact() = Contact(
    contactId, null, avatarId, name, email, phone,
    company, listOf(), listOf(),
    null, null, PresenceStatus.UNKNOWN, ContactType.NOTE, null, true
  )

}
