/*
 * Contract for checking, starting with a token, and stopping a running service.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

interface UserSessionServerCometCallsInterface {
    fun isRunning() : Boolean

    fun start(token : String)

    fun stop()
}
