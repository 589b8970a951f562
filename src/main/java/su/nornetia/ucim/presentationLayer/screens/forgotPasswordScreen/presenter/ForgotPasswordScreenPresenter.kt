/*
 * Drives the forgot-password screen. On attach it starts the model's long-running queries, sets
 * the version text, pre-fills the email from the screen params and sets the accept button's state.
 * On accept it sends the trimmed email to the model and maps the callback's result to a success
 * dialog or an error. Every view call uses view?, so it is skipped while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordErrorCode
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordFail
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordSuccess
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivityInterface

@ActivityScope
class ForgotPasswordScreenPresenter @Inject constructor(
        private val screenParams: ForgotPasswordScreenParams,
        private val model: ForgotPasswordScreenModelInterface,
        private val resourcesService: ResourcesServiceInterface,
        private val connectionPanelController: ConnectionPanelControllerInterface
) : MvpPresenterBase<ForgotPasswordScreenActivityInterface>(), ForgotPasswordScreenPresenterInterface {
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Started here and cancelled in onViewDetached, so each attach/detach pair brackets the
        // queries the model runs.
        model.initLongRunningQueries()
        val version = model.getVersion()
        // version_info is formatted with the version name and then the code; the activity later
        // replaces commas in the result with spaces.
        view?.setVersion(resourcesService.getFormattedString(
                R.string.version_info,
                version.name,
                version.code
        ))
        view?.updateEmailField(screenParams.email)
        // Same rule as onUserInputChanged: an empty email in the params leaves the button disabled
        // until the user types, while a string of spaces counts as non-empty.
        view?.setAcceptButtonState(screenParams.email.isNotEmpty())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        model.cancelLongRunningQueries()
    }

    override fun onUserInputChanged(email: String) {
        view?.setAcceptButtonState(email.isNotEmpty())
    }

    override fun onAcceptButtonPressed(email: String) {
        // Progress is shown before the request and hidden first thing in the callback, whatever
        // the result.
        view?.setFullscreenProgressVisibility(true)
        val preparedEmail = email.trim()
        model.recoverPassword(preparedEmail) { result ->
            view?.setFullscreenProgressVisibility(false)
            when (result) {
                is RecoverPasswordSuccess -> {
                    view?.showSuccessText(resourcesService.getString(R.string.forgot_pass_success))
                }
                is RecoverPasswordFail -> {
                    // Each error code picks a string resource; only INVALID_EMAIL_FORMAT goes to
                    // showErrorForEmailField, which also marks the email field.
                    when (result.errorCode) {
                        RecoverPasswordErrorCode.COMMON -> {
                            view?.showError(R.string.common_error_message_brief)
                        }
                        RecoverPasswordErrorCode.NO_CONNECTION -> {
                            view?.showError(R.string.common_error_no_connection)
                        }
                        RecoverPasswordErrorCode.USER_NOT_FOUND -> {
                            view?.showError(R.string.common_error_no_such_user_by_email)
                        }

                        RecoverPasswordErrorCode.USER_LOCKED -> {
                            view?.showError(R.string.common_error_user_locked)
                        }
                        RecoverPasswordErrorCode.INVALID_EMAIL_FORMAT -> {
                            view?.showErrorForEmailField(R.string.common_error_invalid_email_format)
                        }
                    }
                }
            }
        }
    }

    override fun onCancelButtonPressed() {
        view?.closeScreen()
    }

    override fun onSuccessMessageClosed() {
        view?.closeScreen()
    }
}
