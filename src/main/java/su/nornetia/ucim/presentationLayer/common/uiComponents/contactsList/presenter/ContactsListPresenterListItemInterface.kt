/*
 * Presenter contract for the list item level. It binds the presenter to a
 * ContactsFragmentInterface view and receives clicks on contact items, together with their click
 * info.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo

interface ContactsListPresenterListItemInterface : PresenterBaseInterface<ContactsFragmentInterface> {

    fun onContactListItemClick(clickInfo: ListItemClickInfo)

}
