/*
 * Adds the prefill and locking operations the create presenter needs to the shared note-contact
 * view contract.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view.NoteContactViewInterface

interface CreateNoteContactViewInterface : NoteContactViewInterface {
    fun setName(newName: String)
    fun setEmail(email: String)
    fun setPhone(phone: String)
    /**
     * Locking only disables editing; the field's value is kept.
     */
    fun lockEmail()
    fun lockPhone()
}
