/*
 * Immutable snapshot of the three password inputs, sent from the view to the presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel

data class EnteredPasswords(
        val oldPassword: String,
        val newPassword: String,
        val newPasswordConfirmation: String

)
