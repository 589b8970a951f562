/*
 * Checks contact form input in two stages: isMandatoryFilled tests only presence, while validate
 * checks formats and needs server domain info for phone rules. Validate returns only the first
 * failure found, as a common or field-specific error carrying a string resource.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation

import android.util.Patterns
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.validators.isValid
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.helpers.validators.isValidVVoIPAddress
import su.nornetia.ucim.helpers.validators.result.ValidationCommonError
import su.nornetia.ucim.helpers.validators.result.ValidationFieldError
import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.helpers.validators.result.ValidationSuccess
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.ValidatedFieldCode
import javax.inject.Inject

@ActivityScope
class UserInputValidator @Inject constructor() :
    UserInputValidatorInterface {

    /**
     * Name must be non-blank and at least one of email or phone present; e.g. name "Ann", email
     * null, phone "  " gives false.
     */
    override fun isMandatoryFilled(userInput: UserInput): Boolean = when {
        userInput.name.isBlank() -> false
        userInput.email.isNullOrBlank() && userInput.phone.isNullOrBlank() -> false
        else -> true
    }

    /**
     * Missing domain info fails before any field is looked at, and email is checked before phone,
     * so with both bad only the email error is returned. Blank email or phone skip their checks.
     */
    override fun validate(userInput: UserInput, domainInfo: ServerDomainInfo?): ValidationResult = when {
        domainInfo == null -> ValidationCommonError(R.string.common_error_no_connection_brief)
        !userInput.email.isNullOrBlank() && !userInput.email.isValid(Patterns.EMAIL_ADDRESS) ->
            toError(R.string.common_error_invalid_email_format, ValidatedFieldCode.EMAIL)
        // A phone passes if it fits the domain's phone rules or passes isValidVVoIPAddress.
        !userInput.phone.isNullOrBlank() && !userInput.phone.isValidPhone(domainInfo) && !userInput.phone.isValidVVoIPAddress() ->
            toError(R.string.common_error_invalid_phone_format, ValidatedFieldCode.PHONE)
        else -> ValidationSuccess()
    }

    private fun toError(resId: Int, code: ValidatedFieldCode) = ValidationFieldError(resId, code)
}
