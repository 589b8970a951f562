/*
 * Runs the contact card screen by handling the header's edit and delete actions, opening edit,
 * chat and video-call screens, and closing the card. Deleting takes three steps: a permission flag
 * set through setRemoveContactPossibility, a yes/no dialog on the view, then model.removeContact,
 * whose callback closes the card or shows an error. Between onScreenActive and onScreenInactive
 * the presenter runs the model's long-running queries and is subscribed to the event bus. During
 * that window a ContactRemovedEvent for the shown contact id closes the card, unless this client
 * made the removal itself.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactRemovedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model.ContactCardScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.view.ContactCardScreenActivityInterface

@ActivityScope
class ContactCardScreenPresenter @Inject constructor(
    private val screenParams: ContactCardScreenParam,
    private val screensRouter: ScreensRouterInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val model: ContactCardScreenModelInterface,
    private val eventBus: EventBusServiceInterface
) : MvpPresenterBase<ContactCardScreenActivityInterface>(), ContactCardScreenPresenterInterface, ContactCardScreenPresenterLinkToChildInterface {

    /**
     * Starts false, so the delete action only shows a warning until
     * setRemoveContactPossibility(true) is called.
     */
    private var isPossibleToRemoveContact: Boolean = false
    /**
     * Set only after a successful removeContact, so the bus event for the same removal neither
     * shows the "deleted" message nor closes the card a second time.
     */
    private var isContactRemovedByThisClient = false

    override fun onEditContactMenuItemSelected() {
        view?.let {
            screensRouter.moveToEditContact(it.getActivity(), screenParams.contactId, screenParams.contactType)
        }
    }

    /**
     * Reads the stored flag instead of asking the model, so the result depends on the last value
     * passed to setRemoveContactPossibility.
     */
    override fun onDeleteContactMenuItemSelected() {
        if (isPossibleToRemoveContact) {
            view?.showDeleteConfirmationDialog(resourcesService.getString(R.string.contact_card_screen_delete_query))
        } else {
            view?.showWarning(R.string.contact_card_screen_cant_delete)
        }
    }

    /**
     * The bus subscription exists only while the screen is active, so removal events that arrive
     * while it is stopped are not handled by this presenter.
     */
    override fun onScreenActive() {
        model.initLongRunningQueries()
        eventBus.register(this)
    }

    /**
     * Undoes both steps of onScreenActive, so the two calls must stay paired.
     */
    override fun onScreenInactive() {
        model.cancelLongRunningQueries()
        eventBus.unregister(this)
    }

    override fun onDeleteConfirmed() {
        // If the view is gone when the callback runs, nothing happens and the removed flag stays
        // false.
        model.removeContact { removeSuccessful ->
            view?.let {
                if (removeSuccessful) {
                    isContactRemovedByThisClient = true
                    screensRouter.closeContactCard(it.getActivity() as ContactCardScreenActivity, true)
                } else {
                    it.showError(R.string.contact_card_screen_cant_delete)
                }
            }
        }
    }

    override fun setRemoveContactPossibility(isPossible: Boolean) {
        isPossibleToRemoveContact = isPossible
    }

    /**
     * Passes false, whereas both removal paths pass true.
     */
    override fun closeContactCard() {
        view?.let { screensRouter.closeContactCard(it.getActivity() as ContactCardScreenActivity, false) }
    }

    override fun moveToChat(contact: Contact) {
        view?.let {
            // A null media state opens a plain chat, while startVideoCall passes AUDIO_VIDEO for
            // the same single-contact list.
            screensRouter.moveToChat(it.getActivity(), listOf(contact), null)
        }
    }

    override fun startVideoCall(contact: Contact) {
        view?.let {
            screensRouter.moveToChat(it.getActivity(), listOf(contact), MediaState.AUDIO_VIDEO)
        }
    }

    /**
     * Delivered on the main thread, where the view and the router are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactRemovedEvent(event: ContactRemovedEvent) {
        // Events for other contacts are ignored. For example, if the card shows id 7, an event for
        // 7 closes it and an event for 8 does nothing.
        if (event.contactId == screenParams.contactId) {
            view?.let {
                if (!isContactRemovedByThisClient) {
                    it.showMessage(R.string.contact_card_screen_deleted)
                    screensRouter.closeContactCard(it.getActivity() as ContactCardScreenActivity, true)
                }
            }
        }
    }
}
