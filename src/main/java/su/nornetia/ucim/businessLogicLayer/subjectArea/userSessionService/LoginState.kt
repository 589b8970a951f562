/*
 * Enumerates four login states, including an in-progress and an undefined one.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

enum class LoginState {
    LOGGED_IN,

    LOGGED_IN_BRIEF,

    IN_PROGRESS,

    UNDEFINED
}
