/*
 * Declares the login presenter's contract for LoginScreenActivityInterface views: handlers for
 * sign-in, server picking, form edits and moves to sign-up or password recovery, plus a server URL
 * clean-up helper.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter

import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivityInterface

interface LoginScreenPresenterInterface : PresenterBaseInterface<LoginScreenActivityInterface> {
    fun onSignInPressed(userInput: UserCredentialsInfo)

    fun onSelectServersPressed()

    /**
     * The index refers to the list shown by onSelectServersPressed.
     */
    fun serverSelected(indexOfServer: Int)

    fun cleanUpServerUrl(inputUrl: String): String

    fun onUserInputChanged(userInput: UserCredentialsInfo)

    fun onSignUpPressed(server: String)

    fun onForgotPasswordPressed(email: String, server: String)
}
