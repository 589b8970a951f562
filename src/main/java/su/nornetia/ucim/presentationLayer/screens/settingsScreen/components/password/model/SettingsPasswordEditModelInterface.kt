/*
 * Declares the model contract the password presenter depends on. save reports asynchronously, and
 * the shown implementation passes exactly one non-null argument to resultCallback per call.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model

import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords

interface SettingsPasswordEditModelInterface: MvpCoroutinesModelBaseInterface {

    fun save(passwords: EnteredPasswords, resultCallback: (ValidationResult?, Exception?) -> Unit);

}
