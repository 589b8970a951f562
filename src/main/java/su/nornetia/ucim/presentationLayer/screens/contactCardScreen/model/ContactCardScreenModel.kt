/*
 * Screen-level model that deletes the contact shown on the card: it reads the contact id from the
 * injected screen parameters and calls the contact facade service inside a coroutine started
 * through the inherited coroutines manager.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model

import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam

@ActivityScope
class ContactCardScreenModel @Inject constructor(
        private val screenParams: ContactCardScreenParam,
        private val contacts: ContactFacadeServiceInterface,
        coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), ContactCardScreenModelInterface {

    override fun removeContact(resultCallback: (Boolean) -> Unit) {
        // The removal runs in the block given to launchFromUI, which also receives resultCallback
        // and false; the block's result type is what resultCallback expects.
        coroutinesManager.launchFromUI(resultCallback, false) {
            contacts.removeContact(screenParams.contactId, false)
        }
    }
}
