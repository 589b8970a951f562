/*
 * Implements server logout by delegating directly to the injected user web service's logout call,
 * with no extra logic or state of its own.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface

class LogOutWebServiceImpl @Inject constructor(
    private val userService: UserWebServiceInterface,
) : LogOutWebService {
    override suspend fun logOutFromServer() {
        userService.logout()
    }
}
