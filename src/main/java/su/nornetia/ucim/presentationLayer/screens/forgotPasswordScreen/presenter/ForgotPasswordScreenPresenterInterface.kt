/*
 * Declares the user events the forgot-password activity forwards to its presenter, on top of the
 * base attach/detach contract typed to the activity's view interface.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivityInterface

interface ForgotPasswordScreenPresenterInterface :
        PresenterBaseInterface<ForgotPasswordScreenActivityInterface> {
    fun onUserInputChanged(email: String)
    fun onAcceptButtonPressed(email: String)
    fun onCancelButtonPressed()
    fun onSuccessMessageClosed()
}
