/*
 * Runs sign-up for one screen instance. register first looks up the server's domain info, then
 * checks the email, then the phone, and calls the registration web service only if both checks
 * pass. Every outcome is handed to the caller's callback as a RegistrationResult, not thrown, and
 * that includes validator errors, server errors and unexpected exceptions. The domain info is
 * fetched once and kept in a field, so later attempts on the same activity-scoped model reuse it.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationErrorCode
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationFail
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationResult
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationSuccess
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.validators.EmailValidator
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.validators.PhoneValidator

@ActivityScope
class SignUpScreenModel @Inject constructor(
    private val screenParams: SignUpScreenParams,
    private  val appPreferencesService: AppPreferencesServiceInterface,
    private  val loginService: LoginWebServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
)
    : MvpCoroutinesModelBase(coroutinesManager), SignUpScreenModelInterface {

    /**
     * Filled by getDomainInfo; stays null until a lookup succeeds.
     */
    private var domainInfo: ServerDomainInfo? = null

    override fun getVersion(): AppLocalVersionInfo {
        return appPreferencesService.getVersion()
    }

    /**
     * The domain lookup runs before validation because PhoneValidator is built from the domain
     * info, and every failure reports it.
     */
    override fun register(registrationData: UserRegistrationInfo, resultCallback: (RegistrationResult) -> Unit) {
        // Any exception thrown from action, including a failed domain lookup, becomes a COMMON
        // failure.
        coroutinesManager.launchFromUIWithException(
            resultCallback = {it: RegistrationResult?, exception: Exception? ->
                resultCallback(
                    if (exception != null) {
                        // This reads the field, not the local info, so if the domain lookup itself
                        // threw, the failure carries null domain info.
                        RegistrationFail(RegistrationErrorCode.COMMON, domainInfo)
                    } else {
                        // Without an exception, action always returns a result, so this is
                        // non-null.
                        it!!
                    }
                )
            },
            action = {
                val info = getDomainInfo()
                val code1 = EmailValidator().validate(registrationData)
                if (code1 != null) {
                    // Validator codes map by name, so each must print as a RegistrationErrorCode
                    // constant. For example, a code printing INVALID_EMAIL_FORMAT becomes that
                    // constant, while an unknown name makes from throw and ends as COMMON.
                    return@launchFromUIWithException RegistrationFail(RegistrationErrorCode.from(code1.toString()), info)
                }

                val code2 = PhoneValidator(info).validate(registrationData)
                if (code2 != null) {
                    // The phone is checked only after the email passes, so each attempt reports at
                    // most one validation error.
                    return@launchFromUIWithException RegistrationFail(RegistrationErrorCode.from(code2.toString()), info)
                }

                try {
                    // The return value is ignored; success means only that no exception was
                    // thrown.
                    loginService.registerUser(screenParams.server, registrationData)
                    RegistrationSuccess()
                } catch (e: ServerCommunicationException) {
                    // Only the two user-related codes keep their meaning. Every other server code
                    // becomes NO_CONNECTION, and other exception types reach the COMMON path.
                    when(e.code) {
                        ServerCommunicationExceptionCode.USER_NOT_FOUND ->
                            RegistrationFail(RegistrationErrorCode.USER_NOT_FOUND, info)
                        ServerCommunicationExceptionCode.USER_ALREADY_EXIST ->
                            RegistrationFail(RegistrationErrorCode.USER_ALREADY_EXIST, info)
                        else -> RegistrationFail(RegistrationErrorCode.NO_CONNECTION, info)
                    }
                }
            }
        )
    }

    /**
     * Fetches on first use and returns the cached value afterwards. If getDomain throws, nothing
     * is cached and the next register call tries again.
     */
    private fun getDomainInfo(): ServerDomainInfo {
        if (domainInfo == null) {
            domainInfo = loginService.getDomain(screenParams.server)
        }
        return domainInfo!!
    }
}
