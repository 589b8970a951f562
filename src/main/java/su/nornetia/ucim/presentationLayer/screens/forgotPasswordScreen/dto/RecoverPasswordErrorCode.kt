/*
 * Password-recovery failure reasons; from looks up a constant by name, throwing
 * NoSuchElementException on no match.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dto

enum class RecoverPasswordErrorCode {
    COMMON, NO_CONNECTION, USER_NOT_FOUND, USER_LOCKED, INVALID_EMAIL_FORMAT;

    companion object Create {
        infix fun from(sourceValue: String) = values().first { it.toString() == sourceValue }
    }
}
