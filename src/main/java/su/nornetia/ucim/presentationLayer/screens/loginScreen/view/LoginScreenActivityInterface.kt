/*
 * This is the contract the login presenter uses to drive the screen: the version text, restored
 * input, error messages, the server-choice dialog, the keyboard, and the visibility and enabled
 * state of the three buttons. A choice made in the server dialog comes back to the presenter as
 * serverSelected with the chosen index.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.view

import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface LoginScreenActivityInterface : ViewActivityInterface {

    fun setVersion(version: String)

    fun setUserInput(userInput: UserCredentialsInfo)

    fun showError(operationResult: LoginOperationResult)

    fun startChoosingServer(source: List<String>, title: String, okButtonText: String)

    fun setServer(server: String)

    fun hideKeyboard()

    fun setSignUpButtonVisibility(isVisible: Boolean)

    fun setForgotPasswordButtonVisibility(isVisible: Boolean)

    fun setSignInButtonState(isEnabled: Boolean)

    fun setSignUpButtonState(isEnabled: Boolean)

    fun setForgotPasswordButtonState(isEnabled: Boolean)
}
