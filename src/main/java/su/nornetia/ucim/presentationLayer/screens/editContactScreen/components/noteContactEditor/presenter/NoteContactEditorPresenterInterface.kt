package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view.NoteContactEditorViewInterface

/**
 * Presenter of the note contact editor. Besides the base presenter contract, it receives input
 * changes from the view to keep the parent's save button current.
 */
interface NoteContactEditorPresenterInterface : PresenterBaseInterface<NoteContactEditorViewInterface> {

    /**
     * Call it when user input is changed in the view
     * The presenter can analyzed new user input to update some fields on the parent screen
     *  (for current screen exactly: to set the state of the save button)
     */
    fun onUserInputChanged(userInput: UserInput)
}
