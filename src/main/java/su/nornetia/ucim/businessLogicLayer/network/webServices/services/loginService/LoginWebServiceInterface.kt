/*
 * Declares the login service's blocking, non-suspending operations for authentication, joining a
 * session, looking up a domain and registering users, implemented by LoginWebService.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService

import su.nornetia.ucim.businessLogicLayer.network.webServices.CallResult
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO

interface LoginWebServiceInterface {
    fun login(
        userCredentials: UserCredentialsInfo
    ) : UserSessionInfoDTO

    /**
     * This is the only operation that returns a CallResult wrapper rather than a plain value, so
     * callers must unpack the result.
     */
    fun joinToSession(
        server: String,
        sessionId: String
    ) : CallResult<UserSessionInfoDTO>

    fun getDomain(server: String) : ServerDomainInfo

    fun getCurrentServerDomain() : ServerDomainInfo

    fun registerUser(
        server: String,
        userRegistrationInfo: UserRegistrationInfo
    )
}
