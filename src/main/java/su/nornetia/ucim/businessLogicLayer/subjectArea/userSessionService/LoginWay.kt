/*
 * Distinguishes exactly two login ways: AUTO and MANUAL.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

enum class LoginWay {
    AUTO, MANUAL
}
