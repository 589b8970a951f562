/*
 * Lists the screen-specific commands the presenter sends to the activity; showError and the attach
 * plumbing come from the inherited view interface.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface ForgotPasswordScreenActivityInterface : ViewActivityInterface {
    fun setVersion(version: String)
    fun updateEmailField(email: String)
    fun setAcceptButtonState(isEnabled: Boolean)
    fun showSuccessText(text: String)
    fun showErrorForEmailField(errorResId: Int)
    fun closeScreen()
}
