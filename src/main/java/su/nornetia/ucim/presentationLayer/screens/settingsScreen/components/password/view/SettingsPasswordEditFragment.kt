/*
 * Runs the password-change form: three password inputs, each edit sent to the presenter, and
 * validation results shown on the fields. Each text listener set up in setupView sends the
 * presenter all three current values. The presenter can also read the inputs at any time through
 * getPasswords. It pushes back a ValidationResult, which showError renders by first clearing every
 * field's state and then marking only the fields that failed.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view

import android.annotation.SuppressLint
import kotlinx.android.synthetic.main.settings_screen_password_edit.*
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.validators.result.ValidationCommonError
import su.nornetia.ucim.helpers.validators.result.ValidationFieldError
import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.ValidatedFieldCode
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent

class SettingsPasswordEditFragment : MvpFragmentBase<SettingsPasswordEditFragmentInterface, SettingsPasswordEditPresenterInterface>(
    R.layout.settings_screen_password_edit, false
), SettingsPasswordEditFragmentInterface{

    override fun inject() {
        App.injections.getComponent(SettingsScreenComponent::class).inject(this)
    }


    /**
     * Does nothing and skips the super call, so the MissingSuperCall lint warning is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun releaseInjection() {
    }

    override fun setupView() {
        // Each listener sends a full snapshot: the changed field comes from the callback value and
        // the other two are read from their views at that moment, so typing "a" into the old field
        // yields EnteredPasswords("a", currentNew, currentConfirmation).
        old_password_text.setOnTextChangeListener {
            presenter.onPasswordsChanged(
                    EnteredPasswords(
                            it,
                            new_password_text.text,
                            new_password_confirmation_text.text
                    )
            )
        }

        new_password_text.setOnTextChangeListener {
            presenter.onPasswordsChanged(
                    EnteredPasswords(
                            old_password_text.text,
                            it,
                            new_password_confirmation_text.text
                    )
            )
        }

        new_password_confirmation_text.setOnTextChangeListener {
            presenter.onPasswordsChanged(
                    EnteredPasswords(
                            old_password_text.text,
                            new_password_text.text,
                            it
                    )
            )
        }

    }

    override fun getPasswords(): EnteredPasswords {
        return EnteredPasswords(
                old_password_text.text,
                new_password_text.text,
                new_password_confirmation_text.text
        )
    }

    override fun showError(error: ValidationResult) {
        // All three fields are reset before any are marked, so a field flagged by an earlier
        // result does not stay in error once it passes.
        new_password_text.setNeutralState()
        old_password_text.setNeutralState()
        new_password_confirmation_text.setNeutralState()

        // A ValidationResult of any other type only leaves the fields neutral, since this when has
        // no else branch.
        when (error) {
            is ValidationCommonError -> showError(error.errorResId)
            is ValidationFieldError<*> -> {
                error.fieldCodes.forEach {
                    // fieldCodes is untyped here, so each code is matched against
                    // ValidatedFieldCode, and any other value throws instead of being silently
                    // ignored.
                    val text: SmartEditText = when (it) {
                        ValidatedFieldCode.NEW_PASS -> new_password_text
                        ValidatedFieldCode.OLD_PASS -> old_password_text
                        ValidatedFieldCode.CONFIRMATION_PASS -> new_password_confirmation_text
                        else -> throw UnsupportedOperationException("This code is not supported: $it")
                    }
                    text.setErrorState()
                }
                // The message is shown once, after every listed field is marked, with its format
                // argument.
                showError(error.errorResId, error.errorArg)
            }
        }
    }

}
