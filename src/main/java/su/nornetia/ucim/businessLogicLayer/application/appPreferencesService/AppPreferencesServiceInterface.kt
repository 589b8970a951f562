/*
 * Contract for reading manifest metadata, the app's version and the device name.
 */
package su.nornetia.ucim.businessLogicLayer.application.appPreferencesService

import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo

interface AppPreferencesServiceInterface {
    fun getMetadataValue(key: String): Any?
    fun getVersion(): AppLocalVersionInfo
    fun getDeviceName(): String
}
