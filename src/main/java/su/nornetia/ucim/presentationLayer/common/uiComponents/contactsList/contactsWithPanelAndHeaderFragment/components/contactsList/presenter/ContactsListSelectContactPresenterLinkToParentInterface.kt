/*
 * Presenter calls available to the parent screen: read the checked contacts, pass on row clicks
 * and pass on changes to the search text.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo

interface ContactsListSelectContactPresenterLinkToParentInterface {

  fun getCheckedContacts(resultCallback: (checkedContacts: List<Contact>) -> Unit)

  fun onContactListItemClick(clickInfo: ListItemClickInfo)
  fun onSearchTextChange(searchText: String)
}
