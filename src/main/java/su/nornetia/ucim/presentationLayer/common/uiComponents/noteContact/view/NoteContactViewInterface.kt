/*
 * Lets a presenter pull the current form contents as a UserInput snapshot and mark one field
 * invalid with a string resource message.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.ValidatedFieldCode

interface NoteContactViewInterface : ViewInterface {
    fun getUserInput(): UserInput
    fun setFieldError(field: ValidatedFieldCode, errorResId: Int)
}
