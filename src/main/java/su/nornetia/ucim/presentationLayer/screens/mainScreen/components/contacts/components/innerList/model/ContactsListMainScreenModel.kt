/*
 * Adds contact invitation handling to the shared contacts list model. Accept and decline both go
 * through one private helper, which runs the matching invitations facade call in a coroutine and
 * reports the outcome through a Boolean callback. The list behaviour itself, with its main and
 * search mode controllers, contact facade and coroutine manager, is passed straight to
 * ContactsListModel.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.ContactsListModel
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase

@ActivityScope
class ContactsListMainScreenModel @Inject constructor(
        @Named("MAIN_MODE") mainModeController: ModeControllerBase,
        @Named("SEARCH_MODE") searchModeController: ModeControllerBase,
        contactsFacadeService: ContactFacadeServiceInterface,
        private val invitationsFacadeService: InvitationsFacadeServiceInterface,
        coroutinesManager: CoroutinesUIManagerInterface) : ContactsListModel(mainModeController, searchModeController,
        contactsFacadeService, coroutinesManager), ContactsListMainScreenModelInterface {
    /**
     * Accept and decline differ only in the suspend action given to processInvitation, so callback
     * handling lives in one place.
     */
    override fun acceptInvitation(notificationId: String, resultCallback: (Boolean) -> Unit) {
        processInvitation(notificationId, resultCallback) { serverId: String ->
            invitationsFacadeService.acceptContactInvitation(serverId)
        }
    }

    override fun declineInvitation(notificationId: String, resultCallback: (Boolean) -> Unit) {
        processInvitation(notificationId, resultCallback) { serverId: String ->
            invitationsFacadeService.rejectContactInvitation(serverId)
        }
    }

    private fun processInvitation(notificationId: String, resultCallback: (Boolean) -> Unit,
                                  invitationAction: suspend (String) -> Unit) {
        // coroutinesManager here is the inherited member of ContactsListModel, because the
        // constructor parameter of that name is not a property.
        coroutinesManager.launchFromUI(resultCallback, false) {
            invitationAction(notificationId)
            // The block yields true only when the action returns without throwing; any other value
            // that reaches resultCallback comes from launchFromUI.
            true
        }
    }
}
