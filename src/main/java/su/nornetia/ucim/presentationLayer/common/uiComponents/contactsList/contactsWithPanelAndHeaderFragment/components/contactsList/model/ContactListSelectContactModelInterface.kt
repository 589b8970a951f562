/*
 * Contract for a contacts list model that also tracks which contacts are checked. Check results
 * come back through callbacks rather than return values.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.ContactsListModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

interface ContactListSelectContactModelInterface : ContactsListModelInterface {

  fun getCheckedContacts(resultCallback: (checkedContacts: List<Contact>) -> Unit)

  fun resetAllChecks()

  /**
   * resultCallback gets the contact's new state and whether any contact remains checked. viewInfo
   * is used when the id cannot be resolved.
   */
  fun updateContactCheckState(contactId: String, viewInfo: ContactViewInfo?, resultCallback: (isChecked: Boolean, isAnyChecked: Boolean) -> Unit)

}
