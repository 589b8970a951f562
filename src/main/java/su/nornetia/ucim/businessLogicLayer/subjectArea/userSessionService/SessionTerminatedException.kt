/*
 * Unchecked exception with no message or cause, recognized only by its type.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

class SessionTerminatedException : RuntimeException()
