/*
 * Contract for the forgot-password model: a version lookup plus a recovery call whose result
 * arrives only through the callback.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model

import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordResult

interface ForgotPasswordScreenModelInterface: MvpCoroutinesModelBaseInterface {

    fun getVersion(): AppLocalVersionInfo
    fun recoverPassword(email: String, resultCallback: (RecoverPasswordResult) -> Unit)
}
