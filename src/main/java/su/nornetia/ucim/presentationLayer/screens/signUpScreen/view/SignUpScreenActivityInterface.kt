/*
 * Contract the sign-up presenter uses to drive its view: version text, accept-button enablement,
 * success and per-field error messages, and closing the screen.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface SignUpScreenActivityInterface : ViewActivityInterface {

    fun setVersion(version: String)

    fun setAcceptButtonState(isEnabled: Boolean)


    fun showSuccessText(text: String)


    fun showErrorForEmailField(errorResId: Int)

    fun showErrorForPhoneField(errorResId: Int, arg: Any? = null)


    fun closeScreen()
}
