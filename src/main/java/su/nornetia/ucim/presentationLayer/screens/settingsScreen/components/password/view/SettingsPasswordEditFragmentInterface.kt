/*
 * View contract for the password form: the presenter reads the entered passwords here and sends
 * back validation results to display.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view

import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords

interface SettingsPasswordEditFragmentInterface : ViewInterface {
    fun getPasswords(): EnteredPasswords
    fun showError(error: ValidationResult)
}
