/*
 * Calls the presenter makes to drive the edit-contact screen: header text, save-button enablement
 * and which editor view to attach.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface EditContactScreenActivityInterface : ViewActivityInterface
{
    fun setHeaderText(text: String)
    fun setSaveButtonState(isEnabled: Boolean)
    
    fun addContactEditorView()
    fun addNoteContactEditorView()
}
