/*
 * Adds to the shared note-contact view contract the one call a presenter uses to push a contact's
 * values into the view's fields.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view.NoteContactViewInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.dto.NoteContactViewInfo

interface NoteContactEditorViewInterface : NoteContactViewInterface {
    fun fillFields(contact: NoteContactViewInfo)
}
