/*
 * Narrow presenter contract for the child editor: it can toggle the save button, register itself
 * and close the screen.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface

interface AddNoteContactScreenPresenterLinkToChildInterface {
    fun setSaveButtonState(isEnabled: Boolean)
    fun attachEditor(editor: ContactEditorPresenterLinkToParentInterface)
    fun closeScreen()
}
