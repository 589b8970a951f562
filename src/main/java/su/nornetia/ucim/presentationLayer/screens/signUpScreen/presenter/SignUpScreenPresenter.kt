/*
 * Drives the sign-up screen. It starts and stops the model's long-running queries as the view
 * attaches and detaches, and enables the accept button once the required fields are filled. On
 * accept, it sends trimmed input to the model, whose callback returns success or a failure code.
 * The presenter maps that code to a success text, a general error, or an error on the email or
 * phone field. Every view call goes through view?, so nothing is shown when no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter

import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationErrorCode
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationFail
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationResult
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationSuccess
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivityInterface

@ActivityScope
class SignUpScreenPresenter @Inject constructor(private val model: SignUpScreenModelInterface,
                                                private val resourcesService: ResourcesServiceInterface,
                                                private val connectionPanelController: ConnectionPanelControllerInterface)
    : MvpPresenterBase<SignUpScreenActivityInterface>(), SignUpScreenPresenterInterface
{

    // This runs on every attach, not only the first. The button starts disabled until
    // onUserInputChanged sees all required fields filled.
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {

        model.initLongRunningQueries()

        val appVersion = model.getVersion()
        // The version_info string is formatted with the version name first, then the code.
        view?.setVersion(resourcesService.getFormattedString(R.string.version_info, appVersion.name, appVersion.code))
        view?.setAcceptButtonState(false)
    }

    override fun onViewDetached() {
        // The base detach runs first, then the queries started in onViewAttached are cancelled.
        super.onViewDetached()

        model.cancelLongRunningQueries()
    }

    override fun onUserInputChanged(userInput: UserRegistrationInfo) {
        // Only email, phone and name are required; companyName is not checked. Whitespace-only
        // text such as " " still counts as non-empty here and is only trimmed in
        // onAcceptButtonPressed.
        val isBtnActive = (userInput.email.isNotEmpty()) &&
                           (userInput.phone.isNotEmpty()) &&
                           (userInput.name.isNotEmpty())
        view?.setAcceptButtonState(isBtnActive)
    }

    override fun onAcceptButtonPressed(userInput: UserRegistrationInfo) {


        val parsedUserInput = UserRegistrationInfo(email = userInput.email.trim(),
                                                    name = userInput.name.trim(),
                                                    phone = userInput.phone.trim(),
                                                    companyName = userInput.companyName.trim())

        // Progress is shown before the request and hidden first thing in the callback, whatever
        // the result.
        view?.setFullscreenProgressVisibility(true)

        model.register(parsedUserInput) { result: RegistrationResult ->
            view?.setFullscreenProgressVisibility(false)

            when (result) {
                is RegistrationSuccess -> view?.showSuccessText(resourcesService.getString(R.string.sign_up_success))
                is RegistrationFail -> {
                    // Connection and account errors use the general showError. Format and length
                    // errors are shown on the matching field.
                    when (result.errorCode) {
                        RegistrationErrorCode.COMMON -> view?.showError(R.string.common_error_message_brief)
                        RegistrationErrorCode.NO_CONNECTION -> view?.showError(R.string.common_error_no_connection)
                        RegistrationErrorCode.USER_NOT_FOUND -> view?.showError(R.string.common_error_no_such_user_by_email)
                        RegistrationErrorCode.USER_ALREADY_EXIST -> view?.showError(R.string.common_error_user_exists)

                        RegistrationErrorCode.INVALID_EMAIL_FORMAT -> view?.showErrorForEmailField(R.string.common_error_invalid_email_format)

                        RegistrationErrorCode.INVALID_PHONE_FORMAT -> view?.showErrorForPhoneField(R.string.common_error_invalid_phone_format)
                        // Length errors need the model to set domainInfo on the failure, or !!
                        // throws. The long case shows the upper bound (second), and the short case
                        // shows the lower bound (first).
                        RegistrationErrorCode.INVALID_PHONE_LEN_IS_LONG -> view?.showErrorForPhoneField(R.string.common_error_invalid_phone_too_long, result.domainInfo!!.phoneLenRange.second)
                        RegistrationErrorCode.INVALID_PHONE_LEN_IS_SHORT -> view?.showErrorForPhoneField(R.string.common_error_invalid_phone_too_shot, result.domainInfo!!.phoneLenRange.first)
                    }


                }
            }
        }
    }

    // Both cancelling and closing the success message simply close the screen.
    override fun onCancelButtonPressed() {
        view?.closeScreen()
    }

    override fun onSuccessMessageClosed() {
        view?.closeScreen()
    }
}
