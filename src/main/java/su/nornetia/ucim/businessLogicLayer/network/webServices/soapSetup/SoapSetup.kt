package su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup

import javax.inject.Inject

/**
 * Turns off HTTP keep-alive, so every SOAP request opens its own connection instead of reusing one
 * the server may already have closed.
 */
class SoapSetup @Inject constructor() : SoapSetupInterface {
    override fun setup() {
        System.setProperty("http.keepAlive", "false")
    }
}
