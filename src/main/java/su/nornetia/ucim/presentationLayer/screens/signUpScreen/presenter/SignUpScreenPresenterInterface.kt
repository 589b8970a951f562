/*
 * Declares the events the sign-up view reports to its presenter: each input change, the accept and
 * cancel buttons, and dismissal of the success message. The presenter is bound to
 * SignUpScreenActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter

import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivityInterface

interface SignUpScreenPresenterInterface : PresenterBaseInterface<SignUpScreenActivityInterface> {
    fun onUserInputChanged(userInput: UserRegistrationInfo)
    fun onAcceptButtonPressed(userInput: UserRegistrationInfo)
    fun onCancelButtonPressed()
    fun onSuccessMessageClosed()
}
