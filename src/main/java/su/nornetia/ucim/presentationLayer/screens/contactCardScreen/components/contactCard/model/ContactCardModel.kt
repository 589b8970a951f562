/*
 * Loads the contact shown on a contact card through the contact facade service. Each lookup runs
 * through the coroutine manager and delivers its result to a UI callback. A successful lookup by
 * contact id records the contact's profile id, and the profile-id lookup depends on it.
 * getContactByProfileId therefore returns null until getContact has found the contact.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam

@ActivityScope
class ContactCardModel @Inject constructor(
    private val screenParams: ContactCardScreenParam,
    private val contacts: ContactFacadeServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), ContactCardModelInterface {

    /**
     * Only the getter is synchronized; the value is written inside the launched lookup and read by
     * other callers.
     */
    @get:Synchronized
    override var contactProfileId: String? = null
        private set

    override val contactId: String get() = screenParams.contactId

    override fun getContact(resultCallback: (Contact?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            contacts.getContactById(contactId).also {
                // A null result leaves any previously recorded profile id unchanged.
                if (it != null)
                    contactProfileId = it.profileId
            }
        }
    }

    override fun getContactByProfileId(resultCallback: (Contact?) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            // Yields null without querying when no profile id has been recorded yet.
            contactProfileId?.let { contacts.getContactByProfileId(it) }
        }
    }

}
