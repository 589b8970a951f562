/*
 * Checks the email of a registration form against a list of rules. Each rule maps the email to an
 * error code or null, and validate reports the first code found, or null when every rule passes.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.validators

import android.util.Patterns
import su.nornetia.ucim.helpers.validators.isValid
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationErrorCode

class EmailValidator {

    /** Список проверок email */
    private val emailValidators: List<(String) -> RegistrationErrorCode?> = listOf(
            fun(emailValue: String): RegistrationErrorCode? =
                    if (emailValue.isValid(Patterns.EMAIL_ADDRESS)) {
                        // A match with the platform EMAIL_ADDRESS pattern through isValid means
                        // this rule reports no error.
                        null
                    } else {
                        RegistrationErrorCode.INVALID_EMAIL_FORMAT
                    }
    )

    /**
     * All rules run eagerly before filterNotNull, then the earliest code in list order wins. With
     * the single rule here, the result is just the format check.
     */
    fun validate(dataToValidate: UserRegistrationInfo): RegistrationErrorCode? =
            emailValidators.map { it.invoke(dataToValidate.email) }.filterNotNull().firstOrNull()

}
