/*
 * Presents a contacts list whose rows can be checked. It sends each row click to the model,
 * redraws that row's check mark and tells the parent fragment about the selection. The parent
 * screen is told only when the "any contact checked" state flips. Attaching the view registers
 * this presenter with the parent screen and starts the model's long-running queries, and detaching
 * cancels them. After the list reloads, check marks are restored from the model's storage.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter

import androidx.fragment.app.Fragment

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.ContactsListSelectContactFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.view.OnContactListItemSelectedListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto.ContactViewInfoCheck

@ActivityScope
class ContactsListSelectContactPresenter @Inject constructor(
  override val model: ContactListSelectContactModelInterface,
  eventBusService: EventBusServiceInterface,
  private val parentScreen: SelectContactPresenterLinkToChildInterface,
  connectionPanelController: ConnectionPanelControllerInterface,
) : ContactsListSelectContactPresenterLinkToParentInterface, ContactsListPresenter(model, eventBusService, connectionPanelController) {

  /**
   * Holds the last "any checked" value reported to parentScreen. It starts false to match empty
   * storage. Checking A sends true, checking B sends nothing, and unchecking A sends nothing.
   * Unchecking B then sends false.
   */
  private var isAnyContactChecked = false


  override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
    super.onViewAttached(args, isFirstTime)
    // Registration happens on every attach, not only the first, so the parent always holds the
    // current presenter.
    parentScreen.attachChildPresenter(this)
    model.initLongRunningQueries()
  }


  /**
   * Cancels the queries started on attach, so they do not keep running while no view is attached.
   */
  override fun onViewDetached() {
    super.onViewDetached()
    model.cancelLongRunningQueries()
  }


  override fun onContactListItemClick(clickInfo: ListItemClickInfo) {
    // Expects a ContactListItemClickInfo here. Any other click info type throws
    // ClassCastException.
    val contactClickInfo = clickInfo as ContactListItemClickInfo
    // This is null when the row is not a ContactViewInfoCheck. The note-contact check below then
    // fails, and the click goes straight to toggling.
    val contactViewInfoCheck = contactClickInfo.viewInfo as? ContactViewInfoCheck
    // A note contact can only be selected when it has a phone number
    if (contactViewInfoCheck?.isNoteContact == true && contactClickInfo.viewInfo.phone.isNullOrBlank()) {
      view?.showErrorText(R.string.group_chat_screen_user_does_not_have_phone)
    } else {
      // The callback runs only if the model can resolve a contact. In that case the row, the
      // parent fragment and the parent screen are updated in that order.
      model.updateContactCheckState(contactId = contactClickInfo.contactId, viewInfo = contactClickInfo.viewInfo) { isChecked, isAnyChecked ->
        view?.let { it as ContactsListSelectContactFragmentInterface
          // The parent fragment is notified only if it implements
          // OnContactListItemSelectedListener. Otherwise only the row changes.
          it.setItemCheckState(contactId = contactClickInfo.contactId, isChecked = isChecked)
          (it as? Fragment)
            ?.parentFragment
            ?.let { it as? OnContactListItemSelectedListener }
            ?.onContactListItemClick()
        }
        // Compares the value with the cached flag so that parentScreen hears only about
        // transitions, not about every toggle.
        if (this@ContactsListSelectContactPresenter.isAnyContactChecked != isAnyChecked) {
          this@ContactsListSelectContactPresenter.isAnyContactChecked = isAnyChecked
          parentScreen.onContactCheckStateChange(isAnyChecked)
        }
      }
    }
  }


  /**
   * Passes the request straight to the model, so the caller gets the current storage contents.
   */
  override fun getCheckedContacts(resultCallback: (checkedContacts: List<Contact>) -> Unit) {
    model.getCheckedContacts(resultCallback)
  }


  override fun onReloadContactsComplete() = reapplyContactsCheckedState()
  override fun onReloadContactsSimulationComplete() = reapplyContactsCheckedState()
  /**
   * Reloaded rows lose their marks, so each stored contact is re-marked as checked. Rows that are
   * not in storage are left as the reload drew them.
   */
  private fun reapplyContactsCheckedState() = model.getCheckedContacts { checkedContacts -> checkedContacts.forEach { contact -> view?.let { it as ContactsListSelectContactFragmentInterface }?.setItemCheckState(contactId = contact.contactId, isChecked = true) } }


}
