/*
 * Adds to the shared note contact model a call that loads the edited contact's view info and
 * delivers it, or null, to a callback.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.model

import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.NoteContactModelInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.dto.NoteContactViewInfo

interface NoteContactEditorModelInterface : NoteContactModelInterface {

    fun getContactViewInfo(resultCallback: (NoteContactViewInfo?) -> Unit)
}
