/*
 * Login form validation outcomes, with NONE meaning no error.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.dto

enum class ValidationError(
) {
    NONE (),
    EMPTY_USER_NAME(),
    EMPTY_PASSWORD(),
    EMPTY_SERVER(),
    INVALID_SERVER_FORMAT;
}
