/*
 * Loads and saves the single contact the edit screen was opened for, passing each contact-service
 * call through the coroutines manager so that the outcome reaches the given callback. Both methods
 * read the contact id from the injected screen params, so callers never pass an id.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams

@ActivityScope
class ContactEditorModel @Inject constructor(
	private val screenParams: EditContactScreenParams,
	private val contacts: ContactFacadeServiceInterface,
	coroutinesManager: CoroutinesUIManagerInterface
): MvpCoroutinesModelBase(coroutinesManager), ContactEditorModelInterface
{
	override fun getContact(resultCallback: (contact: Contact?) -> Unit)
	{
		// The lambda's value, a contact or null, is what resultCallback receives, and the
		// presenter treats null as not found.
		coroutinesManager.launchFromUI(resultCallback)
		{
			contacts.getContactById(screenParams.contactId)
		}
	}
	
	
	override fun saveContact(comment: String, tags: List<String>, resultCallback: (success: Boolean) -> Unit)
	{
		coroutinesManager.launchFromUI(resultCallback, false)
		{
			contacts.updateContactCommentAndTag(screenParams.contactId, comment, tags)
		}
	}
}
