/*
 * Contract between the sign-up presenter and the model: an asynchronous register call that reports
 * through a callback, and a direct read of the app version.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.model

import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationResult

interface SignUpScreenModelInterface: MvpCoroutinesModelBaseInterface {
    fun register(
        registrationData: UserRegistrationInfo,
        resultCallback: (RegistrationResult) -> Unit
    )

    fun getVersion(): AppLocalVersionInfo
}
