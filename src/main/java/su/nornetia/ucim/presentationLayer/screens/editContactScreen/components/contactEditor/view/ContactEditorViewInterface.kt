/*
 * Lists what the presenter needs from the editor view: the edited comment and tags, filling the
 * fields from a contact, and showing messages.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface ContactEditorViewInterface: ViewInterface
{
	val comment: String
	val tags: List<String>
	fun updateView(contact: Contact)
	fun showMessage(text: String)
}
