/*
 * Drives the login screen: on attach it starts the model's long-running queries, shows the version
 * and any error passed in the screen params, then loads saved credentials and the server history
 * to prefill the form. Sign-in cleans and validates the input locally and only then asks the model
 * to log in; on success it saves the server list with the chosen server first and routes to the
 * main screen. lastUsedServers is shared state set in the load callback, and server picking and
 * sign-in read it, so they rely on that callback having run.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dto.ValidationError
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginValidator
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivityInterface

@ActivityScope
class LoginScreenPresenter @Inject constructor(    
    private val screenParams: LoginScreenParams,
    internal val model: LoginScreenModelInterface,
    private val resourcesService: ResourcesServiceInterface,
    internal val screensRouter: ScreensRouterInterface,
    private val connectionPanelController: ConnectionPanelControllerInterface
) : MvpPresenterBase<LoginScreenActivityInterface>(), LoginScreenPresenterInterface {

    // region Private props

    private val preLoginValidator = LoginValidator()
    /**
     * Set in the server-load callback of onViewAttached; being lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var lastUsedServers: MutableList<String>

    // endregion

    // region MvpPresenterBase

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Paired with cancelLongRunningQueries in onViewDetached.
        model.initLongRunningQueries()

        val versionInfo = model.getVersion()
        view?.apply {
            setVersion("${resourcesService.getFormattedString(R.string.version_info, versionInfo.name, versionInfo.code)}")

            if (screenParams.operationResult != null) {
                showError(screenParams.operationResult)
            }

            // Progress stays up until both nested loads below have called back.
            setFullscreenProgressVisibility(true)
            setSignUpButtonVisibility(resourcesService.getBoolean(R.bool.show_sign_up_button_on_login))
            setForgotPasswordButtonVisibility(resourcesService.getBoolean(R.bool.show_forgot_pass_button_on_login))
        }

        // Load last used credentials and last servers
        model.loadLastSuccessCredentials { credentialsLoadResult ->
            model.loadLastUsedServers { loadServersResult ->
                lastUsedServers = mergeLastUsedServersLists(loadServersResult, model.getDefaultServers())
                // The newest server is the first stored entry; with no history it is an empty
                // string, which leaves sign-up and forgot-password disabled, since defaults are
                // not used to prefill.
                val latestServerInfo = if (loadServersResult.isEmpty()) "" else loadServersResult[0]

                view?.apply {
                    // Only the user name and server are restored; the password field always starts
                    // blank.
                    setUserInput(UserCredentialsInfo(credentialsLoadResult.userName, "", latestServerInfo))
                    setFullscreenProgressVisibility(false)

                    // Sign-in starts disabled because the password is blank; onUserInputChanged
                    // enables it once all fields are filled.
                    setSignInButtonState(false)
                    setSignUpButtonState(latestServerInfo.isNotEmpty())
                    setForgotPasswordButtonState(latestServerInfo.isNotEmpty())
                }
            }
        }
    }

    override fun onViewDetached() {
        model.cancelLongRunningQueries()
    }

    // endregion

    // region LoginScreenPresenterInterface

    override fun onSignInPressed(userInput: UserCredentialsInfo) {
        // The checked copy trims the user name and server and lowercases the server, so " Host.Org
        // " becomes "host.org"; the password is passed unchanged.
        view!!.hideKeyboard()

        // Clean up user input
        val userInputToCheck = UserCredentialsInfo(
            userInput.userName.trim(),
            userInput.password,
            userInput.lastUsedServer.trim().toLowerCase()
        )

        // Validate user input before calling API
        val validationError = preLoginValidator.validate(userInputToCheck)
        if (validationError == ValidationError.NONE) {
            view!!.setFullscreenProgressVisibility(true)

            // On success the server list is saved before navigating, so the next attach lists the
            // chosen server first.
            model.login(userInputToCheck) { loginResult ->
                if (loginResult == LoginOperationResult.SUCCESS) {
                    // If login was successful - move to main screen
                    // Save last used servers list - move to the top
                    model.saveLastUsedServers(updateLastUsedServersLists(lastUsedServers, userInputToCheck.lastUsedServer)) { saveServersResult ->
                        view!!.setFullscreenProgressVisibility(false)
                        // Navigation waits for the save callback, and progress is hidden first.
                        screensRouter.moveToMainOnAppStart(view!!.getActivity(), false)
                    }
                } else {
                    view!!.setFullscreenProgressVisibility(false)

                    // Network failures get a fixed connection message; other results are passed to
                    // the view as they are.
                    if (loginResult == LoginOperationResult.NETWORK_ERROR) {
                        view!!.showError(R.string.common_error_no_connection_server)
                    } else {
                        view!!.showError(loginResult)
                    }
                }
            }
        } else {
            // Else - show error
            view!!.showError(getValidationErrorText(validationError))
        }
    }

    /**
     * Shows lastUsedServers; serverSelected later receives an index into this same list.
     */
    override fun onSelectServersPressed() {
        view!!.startChoosingServer(
            lastUsedServers,
            resourcesService.getString(R.string.login_select_sever),
            resourcesService.getString(R.string.common_ok)
        )
    }

    override fun serverSelected(indexOfServer: Int) {
        // Indices outside the list are ignored, so with 3 servers an index of 3 changes nothing.
        if (lastUsedServers.indices.contains(indexOfServer)) {
            view!!.setServer(lastUsedServers[indexOfServer])
        }
    }

    override fun cleanUpServerUrl(inputUrl: String) = inputUrl.removePrefix("http://").removePrefix("https://").trimEnd('/')

    override fun onUserInputChanged(userInput: UserCredentialsInfo) {
        // Sign-in needs all three fields non-empty, while sign-up and forgot-password need only a
        // server; values are not trimmed here, so a lone space counts as filled.
        view?.apply {
            setSignInButtonState(userInput.userName.isNotEmpty() &&
                    userInput.password.isNotEmpty() &&
                    userInput.lastUsedServer.isNotEmpty())

            setSignUpButtonState(userInput.lastUsedServer.isNotEmpty())

            setForgotPasswordButtonState(userInput.lastUsedServer.isNotEmpty())
        }
    }

    override fun onSignUpPressed(server: String) {
        view?.apply {
            // getActivity is cast to LoginScreenActivity, so any other activity type throws
            // ClassCastException.
            screensRouter.moveToSignUp(getActivity() as LoginScreenActivity, server)
        }
    }

    override fun onForgotPasswordPressed(email: String, server: String) {
        view?.apply {
            screensRouter.moveToForgotPassword(getActivity() as LoginScreenActivity, email, server)
        }
    }

    // endregion

    // region Private methods

    private fun getValidationErrorText(error: ValidationError) = when (error) {
        // Called only when the error is not NONE; NONE or any unmapped value reaches the else
        // branch and throws.
        ValidationError.INVALID_SERVER_FORMAT -> R.string.login_invalid_server_format
        ValidationError.EMPTY_USER_NAME -> R.string.login_invalid_user_name_empty
        ValidationError.EMPTY_PASSWORD -> R.string.login_invalid_password_empty
        ValidationError.EMPTY_SERVER -> R.string.login_invalid_server_empty

        else -> throw UnsupportedOperationException("This code is not supported: $error")
    }

    /**
     * Merge loaded servers URL with the list of default ones, without duplicates.
     */
    internal fun mergeLastUsedServersLists(storedServers: List<String>, defaultServers: List<String>) = mutableListOf<String>().apply {
        // Stored servers go first and distinct keeps the first occurrence, so stored [b, a] with
        // defaults [a, c] gives [b, a, c].
        addAll(storedServers)
        addAll(defaultServers)
    }.distinct().toMutableList()

    /**
     * Inserts into the passed list itself, then returns a de-duplicated copy; with [a, b] and
     * server b the copy is [b, a] while the passed list becomes [b, a, b].
     */
    private fun updateLastUsedServersLists(oldServers: MutableList<String>, selectedServer: String) = oldServers.apply {
        add(0, selectedServer)
    }.distinct().toMutableList()

    // endregion
}
