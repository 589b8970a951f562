/*
 * View contract that lets the presenter enable or disable the screen's save button.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface AddNoteContactScreenActivityInterface : ViewActivityInterface {
    fun setSaveButtonState(isEnabled: Boolean)
}
