/*
 * Types the contact editor presenter for its view; it adds no members beyond the base presenter
 * interface.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view.ContactEditorViewInterface

interface ContactEditorPresenterInterface: PresenterBaseInterface<ContactEditorViewInterface>
{
}
