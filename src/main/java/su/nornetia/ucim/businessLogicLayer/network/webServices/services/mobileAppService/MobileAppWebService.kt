/*
 * Connects to a given server without a session token and reads its mobile API version string.
 * createProxy turns the server address into a host and port and builds a SOAP binding for this
 * service. getApiVersion sends an empty version request through the base class's doCall, which
 * supplies the proxy, and returns the reply's value.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService

import android.content.Context
import java.net.URI
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithoutTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.soap.lowLevel.LoggerInterface
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.MobileAppWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto.GetMobileApiVersion

class MobileAppWebService @Inject constructor(
    private val appContext: Context,
    soapSetup: SoapSetupInterface
) : SoapServiceWithoutTokenBase<MobileAppWebServiceSoapBinding>(
    soapSetup = soapSetup,
    serviceAlias = "MobileApp"
), MobileAppWebServiceInterface {
    override fun createProxy(server: String): MobileAppWebServiceSoapBinding {
        // Any scheme is replaced by https; a missing port falls back to 443
        val (host, port) = "https://${server.replaceFirst(Regex("^[a-zA-Z]+://"), "")}".let {
            val uri = URI(it)
            Pair(uri.host, if (uri.port == -1) 443 else uri.port)
        }

        return MobileAppWebServiceSoapBinding(
            appContext,
            host,
            port,
            getBaseSoapUrl(serviceCode),
            logger
        )
    }

    /**
     * The server is passed on to doCall, so each call can target a different server.
     */
    override fun getApiVersion(server: String): String =
        doCall(server) { proxy ->
            proxy.getMobileApiVersion(GetMobileApiVersion()).mReturn
        }
}
