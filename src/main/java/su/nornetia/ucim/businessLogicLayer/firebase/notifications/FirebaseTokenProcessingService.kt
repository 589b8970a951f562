/*
 * Registers this device's push token with the user web service once the user session is logged in,
 * and unregisters it on logout. processLogin sets the shared isLoggedIn flag and fetches the
 * current token asynchronously. It registers that token only when it differs from the stored one.
 * updateToken registers a refreshed token while that flag is set or a password is stored. Every
 * registration runs in a background coroutine that first suspends until the session state reports
 * a logged-in value.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager

@ApplicationScope
class FirebaseTokenProcessingService @Inject constructor(
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val userWebService: UserWebServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
) : FirebaseTokenUpdateInterface, FirebaseTokenRegistrationInterface {

    /**
     * Set by processLogin and cleared by processLogout. It lets updateToken register a refreshed
     * token during the session.
     */
    private var isLoggedIn = false

    private val backgroundManager = CoroutinesBackgroundManager()

    // FirebaseTokenUpdateInterface

    override fun updateToken(token: String) {
        // A refresh that arrives before processLogin still registers when a password is stored,
        // because registerTokenOnServer itself waits for the session to log in.
        if (isLoggedIn || keyValueStorageService.isUserPasswordStored()) {
            registerTokenOnServer(token)
        }
    }

    // FirebaseTokenRegistrationInterface

    override fun processLogin() {
        isLoggedIn = true

        // Read before the asynchronous fetch, so the listener compares against the value stored at
        // login time.
        val storageToken: String? = keyValueStorageService.getFCMToken()

        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger.log(LOG_TAG, "Fetching FCM registration token failed: ${task.exception}")
                    return@addOnCompleteListener
                }

                val token: String? = task.result
                // Registration is skipped when the fetched token equals the stored one. A null
                // result with no stored token also matches and ends here.
                if (token == storageToken) {
                    return@addOnCompleteListener
                }
                if (token != null) {
                    registerTokenOnServer(token)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun processLogout() {
        isLoggedIn = false
        // Unregisters with the stored token before removing it, because removing first would lose
        // the token to unregister. With nothing stored, only the removal happens.
        keyValueStorageService.getFCMToken()?.let { fcmToken ->
            userWebService.unregisterUserDevice(fcmToken)
        }
        keyValueStorageService.removeFCMToken()
    }


    // Private methods

    private fun registerTokenOnServer(token: String) {
        backgroundManager.launchInBackground {
            // Wait until the user session is logged in
            sessionParams.stateFlow.first {
                it == LoginState.LOGGED_IN || it == LoginState.LOGGED_IN_BRIEF
            }
            userWebService.registerUserDevice(token)
            Logger.log(LOG_TAG, "registerTokenOnServer $token")
        }
    }

    // Constants

    companion object {
        const val LOG_TAG = "FCM"
    }
}
