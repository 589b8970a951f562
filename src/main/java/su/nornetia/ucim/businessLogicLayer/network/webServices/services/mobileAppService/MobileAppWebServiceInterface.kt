/*
 * Contract for reading a server's mobile API version by its address.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService

interface MobileAppWebServiceInterface {
    fun getApiVersion(server: String): String
}
