/*
 * Contract for crash-report context. The register methods attach device, build, user and API
 * details, and the other methods add log lines, exceptions and user reports.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.crashlytics

interface CrashlyticsServiceInterface {
    fun registerDisplayInfo()
    fun registerCommonAppInfo()
    fun registerUser(userName: String, server: String)
    fun registerClientApiVersion(clientApi: String)
    fun registerServerApiVersion(serverApi: String)

    fun log(tag: String, string: String)
    fun logException(tag: String, ex: Throwable)
    fun sendReport(text: String)
}
