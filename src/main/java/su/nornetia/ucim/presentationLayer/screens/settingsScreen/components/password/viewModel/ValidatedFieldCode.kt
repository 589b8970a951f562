/*
 * Names the password input that a field validation error points at.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel

enum class ValidatedFieldCode {
    NEW_PASS,
    OLD_PASS,
    CONFIRMATION_PASS
}
