/*
 * Declares the contact editor's model contract: an asynchronous load and save of one contact, each
 * reporting its outcome through a callback instead of a return value.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface ContactEditorModelInterface: MvpCoroutinesModelBaseInterface
{
	fun getContact(resultCallback: (contact: Contact?) -> Unit)
	fun saveContact(comment: String, tags: List<String>, resultCallback: (success: Boolean) -> Unit)
}
