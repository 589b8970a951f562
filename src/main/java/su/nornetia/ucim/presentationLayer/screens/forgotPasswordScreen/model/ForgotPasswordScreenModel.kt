/*
 * Model for the forgot-password screen: it reads the app version from preferences and runs a
 * recovery request through the coroutine manager. Each outcome is turned into a
 * RecoverPasswordResult and passed to the caller's callback. Validation runs first, so a malformed
 * email fails without a server call. Otherwise the recovery service is called with the server from
 * the screen params.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryServiceInterface
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordErrorCode
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordFail
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordResult
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordSuccess

@ActivityScope
class ForgotPasswordScreenModel @Inject constructor(
    private val screenParams: ForgotPasswordScreenParams,
    private val appPreferencesService: AppPreferencesServiceInterface,
    private val userRecoveryService: UserRecoveryServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
): MvpCoroutinesModelBase(coroutinesManager), ForgotPasswordScreenModelInterface {

    override fun getVersion() = appPreferencesService.getVersion()

    override fun recoverPassword(email: String, resultCallback: (RecoverPasswordResult) -> Unit) {

        // The first lambda maps any exception that escapes the block to COMMON. This covers
        // everything except ServerCommunicationException, which is caught inside. Otherwise result
        // is non-null, because every path in the block returns a value.
        coroutinesManager.launchFromUIWithException({ result: RecoverPasswordResult?, e: Exception? ->
            when {
                e != null -> resultCallback(RecoverPasswordFail(RecoverPasswordErrorCode.COMMON))
                else -> resultCallback(result!!)
            }
        }) {

            // The code makes a round trip through from by name, so INVALID_EMAIL_FORMAT comes back
            // as the same constant.
            ForgotPasswordDataValidator().validate(email)?.let { errorCode ->
                return@launchFromUIWithException RecoverPasswordFail(RecoverPasswordErrorCode.from(errorCode.toString()))
            }

            try {
                userRecoveryService.recoverUser(screenParams.server, email)
                return@launchFromUIWithException RecoverPasswordSuccess()
            } catch (e: ServerCommunicationException) {
                // USER_NOT_FOUND and USER_LOCKED pass straight through; every other server code is
                // reported as NO_CONNECTION.
                return@launchFromUIWithException when (e.code) {
                    ServerCommunicationExceptionCode.USER_NOT_FOUND -> RecoverPasswordFail(RecoverPasswordErrorCode.USER_NOT_FOUND)
                    ServerCommunicationExceptionCode.USER_LOCKED -> RecoverPasswordFail(RecoverPasswordErrorCode.USER_LOCKED)
                    else -> RecoverPasswordFail(RecoverPasswordErrorCode.NO_CONNECTION)
                }
            }
        }
    }
}
