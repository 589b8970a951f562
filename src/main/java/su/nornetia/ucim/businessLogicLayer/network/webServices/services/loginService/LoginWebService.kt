/*
 * Wraps the login SOAP service on top of a token-free base class: each method passes a server
 * address to the base class's doCall or doCallWithoutThrow and makes one request on the generated
 * binding it receives. Results come back as the response's mReturn, either raw or mapped to a
 * model entity. Server strings may carry any scheme, which is stripped before the host is read,
 * and that host is sent as the domain host in login, session and registration requests.
 * getCurrentServerDomain is the only method that reads the server from session storage instead of
 * taking it as an argument.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService

import android.content.Context

import java.net.URI

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.webServices.CallResult
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithoutTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.login.LoginWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetDomainInfo
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetUserSessionInfo
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.Login
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.RegisterUserWithDetails
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionId
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO

/**
 * sessionParamsStorage is used only by getCurrentServerDomain; appContext is handed to every
 * binding that createProxy constructs.
 */
class LoginWebService @Inject constructor(
    private val appContext: Context,
    soapSetup: SoapSetupInterface,
    private val sessionParamsStorage: UserSessionParamsStorage
    ) :
    SoapServiceWithoutTokenBase<LoginWebServiceSoapBinding>(soapSetup, "Login"), LoginWebServiceInterface {

    // The server address is forced to an https URI to read its host and port (443 by default)
    override fun createProxy(server: String) = LoginWebServiceSoapBinding(
        appContext,
        URI("https://" + server.replaceFirst(Regex("^[a-zA-Z]+://"), ""))
            .let { it.host to if (it.port == -1) 443 else it.port }.first,
        URI("https://" + server.replaceFirst(Regex("^[a-zA-Z]+://"), ""))
            .let { it.host to if (it.port == -1) 443 else it.port }.second,
        getBaseSoapUrl(serviceCode),
        logger
        )

    override fun login(userCredentials: UserCredentialsInfo) = doCall(userCredentials.lastUsedServer) { proxy ->
        proxy.login(
            Login(
                userCredentials.userName,
                userCredentials.password,
                URI("https://" + userCredentials.lastUsedServer.replaceFirst(Regex("^[a-zA-Z]+://"), ""))
                    .let { it.host to if (it.port == -1) 443 else it.port }.first
            )
        ).mReturn
    }

    override fun joinToSession(server: String, sessionId: String) = doCallWithoutThrow(server) { proxy ->
        proxy.getUserSessionInfo(
            GetUserSessionInfo(
                UserSessionId().apply {
                    // The raw session id is wrapped in a UserSessionId object, and the host is
                    // derived from the server the same way login derives it.
                    mId = sessionId
                },
                URI("https://" + server.replaceFirst(Regex("^[a-zA-Z]+://"), ""))
                    .let { it.host to if (it.port == -1) 443 else it.port }.first
            )
        ).mReturn
    }

    /**
     * Unlike the other requests, GetDomainInfo receives the server string exactly as given, with
     * its scheme and port, and the reply is mapped to ServerDomainInfo.
     */
    override fun getDomain(server: String) = doCall(server) { proxy ->
        proxy.getDomainInfo(GetDomainInfo(server)).mReturn.map()
    }

    /**
     * Requires a server stored in the session parameters; if it is null, the !! throws
     * NullPointerException before any request is made.
     */
    override fun getCurrentServerDomain(): ServerDomainInfo
        = sessionParamsStorage.server!!.let { server ->
            doCall(server) { proxy ->
                proxy.getDomainInfo(GetDomainInfo(server)).mReturn.map()
            }
        }

    override fun registerUser(server: String, userRegistrationInfo: UserRegistrationInfo) {
        doCall(server) { proxy ->
            proxy.registerUserWithDetails(
                RegisterUserWithDetails().apply {
                    mLogin = userRegistrationInfo.email
                    mDomainHost = URI("https://" + server.replaceFirst(Regex("^[a-zA-Z]+://"), ""))
                        .let { it.host to if (it.port == -1) 443 else it.port }.first
                    mFullName = userRegistrationInfo.name
                    mPhone = userRegistrationInfo.phone
                    // A non-empty company name marks the registration as corporate and is sent as
                    // the organization. An empty name leaves mOrganization unset and sends
                    // mIsCorporate as false.
                    if (userRegistrationInfo.companyName.isNotEmpty()) {
                        mOrganization = userRegistrationInfo.companyName
                        mIsCorporate = true
                    } else
                        mIsCorporate = false
                }
            )
        }
    }
}
