/*
 * Adds the password presenter's view-facing entry to the base presenter contract.
 * onPasswordsChanged receives the current field contents, and the presenter turns them into the
 * Save button's enabled state.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords

interface SettingsPasswordEditPresenterInterface : PresenterBaseInterface<SettingsPasswordEditFragmentInterface> {
    fun onPasswordsChanged(passwords: EnteredPasswords)
}
