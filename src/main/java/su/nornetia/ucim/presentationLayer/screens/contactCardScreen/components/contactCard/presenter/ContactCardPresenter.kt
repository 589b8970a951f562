/*
 * Drives the contact card view. On attach it starts the model's long-running queries, loads the
 * contact and registers on the event bus; on detach it cancels the queries and unregisters. Chat
 * and video buttons fetch the contact again and pass it to the parent screen. The view reloads on
 * attach, on reactivation after being inactive, and when a change event names this card's contact.
 * Online-status events are filtered by the profile id the model recorded.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model.ContactCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardViewInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter.ContactCardScreenPresenterLinkToChildInterface

@ActivityScope
class ContactCardPresenter @Inject constructor(
    private val model: ContactCardModelInterface,
    private val parentScreen: ContactCardScreenPresenterLinkToChildInterface,
    private val eventBusService: EventBusServiceInterface,
    private val clipboardService: ClipboardServiceInterface
) : MvpPresenterBase<ContactCardViewInterface>(), ContactCardPresenterInterface {

    /**
     * Set while the view is inactive, so that the next onViewActive reloads the contact once and
     * then clears it.
     */
    private var isInactive = false

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()
        updateView()
        eventBusService.register(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        model.cancelLongRunningQueries()
        eventBusService.unregister(this)
    }

    override fun onViewActive() {
        super.onViewActive()
        if (isInactive) {
            updateView()
            isInactive = false
        }
    }

    override fun onViewInactive() {
        super.onViewInactive()
        isInactive = true
    }

    // region Actions

    override fun onChatButtonClick() {
        // A null contact makes the click do nothing.
        model.getContact {
            it?.let {
                parentScreen.moveToChat(it)
            }
        }
    }

    override fun onVideoCallButtonClick() {
        model.getContact {
            it?.let {
                parentScreen.startVideoCall(it)
            }
        }
    }

    override fun onCopyPhoneButtonClick(phoneText: String) {
        clipboardService.putPlainText(phoneText)
        view?.showMessage(R.string.contact_card_phone_copied)
    }

    // endregion

    private fun updateView() {
        // If the view is gone when the lookup returns, the result is dropped and the parent screen
        // is not touched.
        model.getContact { contact ->
            view?.let {
                // A lookup that returns null shows an error and closes the whole card.
                if (contact == null) {
                    it.showError(R.string.contact_card_screen_not_found)
                    parentScreen.closeContactCard()
                } else {
                    it.fillFields(contact)
                    // For example, a NOTE contact hides chat, and a COMPANY contact keeps chat but
                    // cannot be removed.
                    it.setChatButtonVisibility(contact.type != ContactType.NOTE)
                    parentScreen.setRemoveContactPossibility(contact.type != ContactType.COMPANY)
                }
            }
        }
    }

    // region Event handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactOnlineStatusChangedEvent(event: ContactOnlineStatusChangedEvent) {
        // Until the model records a profile id, it stays null, so status events carrying any
        // non-null profile id are ignored.
        if (event.profileId != model.contactProfileId)
            return
        view?.updateOnlineStatus(event.status == PresenceStatus.ONLINE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactChangedEvent(event: ContactChangedEvent) {
        // Any change to this card's contact triggers a full reload; the event's own contact data
        // is not used.
        if (event.contact.contactId != model.contactId)
            return
        updateView()
    }

    // endregion

}
