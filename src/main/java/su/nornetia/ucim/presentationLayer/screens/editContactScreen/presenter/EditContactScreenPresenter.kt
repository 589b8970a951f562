/*
 * Drives the edit-contact screen and acts as parent to whichever editor presenter the screen
 * hosts. On view attach it picks the note editor or the general contact editor from the screen
 * params. The chosen child registers through attachChild and then calls back through the
 * link-to-child methods to set the header, toggle the save button and close the screen. Save
 * clicks go to that child. Between onScreenActive and onScreenInactive the presenter listens on
 * the event bus and closes the screen when a ContactRemovedEvent names the edited contact.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactRemovedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivity
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.view.EditContactScreenActivityInterface

@ActivityScope
class EditContactScreenPresenter @Inject
constructor(
        private val screenParams: EditContactScreenParams,
        private val screensRouter: ScreensRouterInterface,
        private val eventBus: EventBusServiceInterface)
    : MvpPresenterBase<EditContactScreenActivityInterface>(),
        EditContactScreenPresenterInterface,
        EditContactScreenPresenterLinkToChildInterface {

    // Null until a child calls attachChild, so a save click before that does nothing.
    private var childPresenter: ContactEditorPresenterLinkToParentInterface? = null

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        view?.let {
            // Only ContactType.NOTE gets the note editor, and every other type falls through to
            // the general contact editor.
            if (screenParams.contactType == ContactType.NOTE) {
                it.addNoteContactEditorView()
            } else {
                it.addContactEditorView()
            }
        }
    }

    override fun onSaveButtonClick() {
        childPresenter?.save()
    }

    override fun onScreenActive() {
        // Registering makes onContactRemovedEvent receive events. It is paired with
        // onScreenInactive so the bus stops delivering to this presenter once the screen is
        // inactive.
        eventBus.register(this)
    }

    override fun onScreenInactive() {
        eventBus.unregister(this)
    }

    override fun updateHeader(contact: Contact) {
        val headerText =
            if (contact.name != "")
                contact.name
            else if (contact.email?.isNotEmpty() == true)
                contact.email
            else if (contact.phone?.isNotEmpty() == true)
                contact.phone
            else
                ""
        view?.setHeaderText(headerText)
    }

    override fun closeScreen(isTerminated: Boolean) {
        view?.let{
            if(isTerminated) {
                throw UnsupportedOperationException()
            } else {
                screensRouter.closeEditContact(it.getActivity() as EditContactScreenActivity)
            }
        }
    }

    override fun attachChild(childPresenter: ContactEditorPresenterLinkToParentInterface) {
        this.childPresenter = childPresenter
    }

    override fun setSaveButtonState(isEnabled: Boolean) {
        view?.setSaveButtonState(isEnabled)
    }

    // With greenrobot's ThreadMode.MAIN, delivery happens on the main thread, so touching the view
    // here is allowed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactRemovedEvent(event: ContactRemovedEvent){
        // Events for other contacts are ignored. A match shows a notice and closes the screen
        // through the router.
        if (event.contactId == screenParams.contactId) {
            view?.let {
                it.showMessage(R.string.edit_contact_screen_deleted)
                screensRouter.closeEditContact(it.getActivity() as EditContactScreenActivity)
            }
        }
    }
}
