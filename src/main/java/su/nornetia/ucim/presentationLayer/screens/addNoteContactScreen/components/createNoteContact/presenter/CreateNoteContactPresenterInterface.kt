/*
 * Declares the presenter contract for the create-note-contact editor, adding input-change
 * notification to the base presenter contract.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view.CreateNoteContactViewInterface

interface CreateNoteContactPresenterInterface : PresenterBaseInterface<CreateNoteContactViewInterface> {
    /**
     * The view calls this on each edit with the full current input, so the presenter can re-check
     * the mandatory fields.
     */
    fun onUserInputChanged(userInput: UserInput)
}
