/*
 * Checks an email and returns the first failing rule's error code, or null when every rule passes.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model

import android.util.Patterns

import su.nornetia.ucim.helpers.validators.isValid
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto.RecoverPasswordErrorCode

class ForgotPasswordDataValidator {

    private val emailValidators = listOf<(String) -> RecoverPasswordErrorCode?> {
        if (!it.isValid(Patterns.EMAIL_ADDRESS)) { RecoverPasswordErrorCode.INVALID_EMAIL_FORMAT } else null
    }

    /**
     * Every rule runs before the first non-null is picked; the only rule applies isValid with
     * Patterns.EMAIL_ADDRESS.
     */
    fun validate(email: String): RecoverPasswordErrorCode? = emailValidators.map { it(email) }.firstOrNull { it != null }
}
