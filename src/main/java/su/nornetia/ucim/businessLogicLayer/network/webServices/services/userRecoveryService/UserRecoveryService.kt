/*
 * SOAP client for the UserRecovery service. Given a server address, it asks that server to send a
 * password recovery token for a login name. createProxy turns the server string into a host and
 * port for the generated binding. recoverUser runs through the base class's doCall and first looks
 * up the server's domain through the login web service.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService

import android.content.Context

import java.net.URI

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithoutTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.soap.lowLevel.generated.userRecovery.UserRecoveryWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto.SendRecoveryPasswordToken

class UserRecoveryService @Inject constructor(
    private val appContext: Context,
    soapSetup: SoapSetupInterface,
    private val loginWebService: LoginWebServiceInterface
) : SoapServiceWithoutTokenBase<UserRecoveryWebServiceSoapBinding>(soapSetup, "UserRecovery"), UserRecoveryServiceInterface {
    override fun createProxy(server: String): UserRecoveryWebServiceSoapBinding {
        val normalizedServer = "https://" + server.replaceFirst("^[a-zA-Z]+://".toRegex(), "")
        val uri = URI(normalizedServer)
        val port = if (uri.port == -1) 443 else uri.port
        val hpPair = Pair(uri.host, port)
        return UserRecoveryWebServiceSoapBinding(
            appContext,
            hpPair.first,
            hpPair.second,
            getBaseSoapUrl(serviceCode),
            this.logger
        )
    }

    override fun recoverUser(
        server: String,
        userName: String
    ) {
        this.doCall(server) {
            val serverDomainInfo = loginWebService.getDomain(server = server)
            // The token request pairs the given login name with the domain name that the login
            // service returned for this server.
            it.sendRecoveryPasswordToken(SendRecoveryPasswordToken(userName, serverDomainInfo.name))
        }
    }
}
