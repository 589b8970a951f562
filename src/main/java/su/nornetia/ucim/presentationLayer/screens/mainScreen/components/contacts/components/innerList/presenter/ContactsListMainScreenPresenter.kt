/*
 * Presents the main screen's contacts list and reacts to taps on ordinary contacts and on contact
 * invitation rows. Attaching to a view starts the model's long-running queries and registers this
 * presenter with the parent screen, and detaching cancels those queries. Taps are throttled, then
 * routed by click info type: contacts open a contact card through the parent screen, while
 * invitation rows either open a user card or accept or decline through the model, showing a
 * no-connection message when that fails.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterSearchInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo.ContactInvitationListItemClickArea
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.clickInfo.ContactInvitationListItemClickInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface

@ActivityScope
class ContactsListMainScreenPresenter @Inject constructor(
        override val model: ContactsListMainScreenModelInterface,
        eventBusService: EventBusServiceInterface,
        private val parentScreen: MainScreenPresenterLinkToChildInterface,
        private val resourcesService: ResourcesServiceInterface,
        connectionPanelController: ConnectionPanelControllerInterface) :
        ContactsListPresenter(model, eventBusService, connectionPanelController) {

    /**
     * Queries start before the base attach and are cancelled only after the base detach, so the
     * base class's attached span lies inside the queries' lifetime.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()

        // The parent screen receives this presenter through its search interface; the cast throws
        // if the presenter does not implement it.
        parentScreen.attachContactsList(this as ContactsListPresenterSearchInterface)

        super.onViewAttached(args, isFirstTime)
    }

    override fun onViewDetached() {
        super.onViewDetached()

        model.cancelLongRunningQueries()
    }

    /**
     * Time in milliseconds of the last handled tap; starting at zero lets the first tap through.
     */
    private var onContactLastClickTime = 0L
    private val onContactClickWaitingTime = 1500L
    override fun onContactListItemClick(clickInfo: ListItemClickInfo) {
        val now = System.currentTimeMillis()
        // Taps within 1500 ms of the last handled tap are dropped and do not move the timer: after
        // a handled tap at 10000, a tap at 11000 is ignored and one at 11600 is handled.
        if (now > onContactLastClickTime + onContactClickWaitingTime) {
            when (clickInfo) {
                is ContactListItemClickInfo -> {
                    processClickOnContact(clickInfo)
                }
                is ContactInvitationListItemClickInfo -> {
                    processClickOnContactInvitation(clickInfo)
                }
                else -> {
                    // The timestamp is not updated on this path, so the next tap is not throttled.
                    throw UnsupportedOperationException("This mimeType of items is not supported")
                }
            }

            onContactLastClickTime = now
        }
    }

    private fun processClickOnContact(item: ContactListItemClickInfo) {
        model.getContactById(item.contactId) {

            // A contact that cannot be found leads to no navigation and no message.
            if (it != null) {
                parentScreen.moveToContactCardScreen(it.contactId, it.type)
            }
        }
    }

    private fun processClickOnContactInvitation(item: ContactInvitationListItemClickInfo) {
        // Only the ITEM area opens the user card; the button areas act on the invitation through
        // its notification id.
        when (item.clickArea) {
            ContactInvitationListItemClickArea.ITEM -> {
                parentScreen.moveToUserCard(item.profileId)
            }
            ContactInvitationListItemClickArea.ACCEPT_BUTTON -> {
                model.acceptInvitation(item.notificationId) {
                    // A false result shows the brief no-connection text; if the view is gone by
                    // then, the message is dropped.
                    if (!it) {
                        view?.showErrorText(resourcesService.getString(R.string.common_error_no_connection_brief))
                    }
                }
            }
            ContactInvitationListItemClickArea.DECLINE_BUTTON -> {
                model.declineInvitation(item.notificationId) {
                    if (!it) {
                        view?.showErrorText(resourcesService.getString(R.string.common_error_no_connection_brief))
                    }
                }
            }
            else -> {
            }
        }
    }
}
