/*
 * Failure reasons the sign-up screen can report, plus a lookup by constant name.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto

enum class RegistrationErrorCode {
    COMMON,
    NO_CONNECTION,
    USER_NOT_FOUND,
    USER_ALREADY_EXIST,
    INVALID_EMAIL_FORMAT,
    INVALID_PHONE_FORMAT,
    INVALID_PHONE_LEN_IS_SHORT,
    INVALID_PHONE_LEN_IS_LONG;

    companion object Create {
        /**
         * Matches the exact name; first throws NoSuchElementException when nothing matches.
         */
        fun from(sourceValue: String): RegistrationErrorCode
                = values().first { it.toString() == sourceValue }
    }
}
