/*
 * Checks the phone number of a registration form against a format rule and two length bounds taken
 * from the server domain's phoneLenRange. Each rule maps the phone to an error code or null, and
 * validate returns the first code in list order. So a malformed number is reported as a format
 * error even if its length is also out of range.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.validators

import su.nornetia.ucim.helpers.validators.isLenGreaterThan
import su.nornetia.ucim.helpers.validators.isLenLessThan
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto.RegistrationErrorCode

/**
 * The rules capture domainInfo and read phoneLenRange each time they run. The first element is the
 * lower bound, the second is the upper bound, and both are converted with toInt.
 */
class PhoneValidator(private val domainInfo: ServerDomainInfo) {

    /** Список проверок телефона */
    private val phoneValidators: List<(String) -> RegistrationErrorCode?> = listOf(
            fun(phoneValue: String): RegistrationErrorCode? =
                    if (phoneValue.isValidPhone()) {
                        null
                    } else {
                        RegistrationErrorCode.INVALID_PHONE_FORMAT
                    },
            fun(phoneValue: String): RegistrationErrorCode? =
                    if (phoneValue.isLenLessThan(domainInfo.phoneLenRange.second.toInt())) {
                        // The upper bound is used here. For a range of (10, 15), the length is
                        // passed to isLenLessThan with 15, and failing it yields the too-long
                        // code.
                        null
                    } else {
                        RegistrationErrorCode.INVALID_PHONE_LEN_IS_LONG
                    },
            fun(phoneValue: String): RegistrationErrorCode? =
                    if (phoneValue.isLenGreaterThan(domainInfo.phoneLenRange.first.toInt())) {
                        // The lower bound is used here. With the same (10, 15) range,
                        // isLenGreaterThan is checked against 10, and failing it yields the
                        // too-short code.
                        null
                    } else {
                        RegistrationErrorCode.INVALID_PHONE_LEN_IS_SHORT
                    }

    )

    /**
     * List order sets priority: format, then too long, then too short. All three rules are
     * evaluated before the first non-null code is picked.
     */
    fun validate(dataToValidate: UserRegistrationInfo): RegistrationErrorCode? =
            phoneValidators.map { it.invoke(dataToValidate.phone) }.filterNotNull().firstOrNull()


}
