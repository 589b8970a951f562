/*
 * Declares a single suspending operation that logs the current user out of the server.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService

interface LogOutWebService {
    suspend fun logOutFromServer()
}
