/*
 * Carries a contact's fields as strings for filling the editor form.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.dto

data class NoteContactViewInfo(
    val name: String,
    val email: String,
    val phone: String,
    val tags: String,
    val note: String
)
