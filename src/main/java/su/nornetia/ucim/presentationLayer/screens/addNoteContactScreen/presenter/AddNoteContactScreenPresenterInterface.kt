/*
 * Presenter contract that the activity uses; the activity's only screen-specific call is the
 * header save click.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view.AddNoteContactScreenActivityInterface

interface AddNoteContactScreenPresenterInterface : PresenterBaseInterface<AddNoteContactScreenActivityInterface> {
    fun onSaveButtonClick()
}
