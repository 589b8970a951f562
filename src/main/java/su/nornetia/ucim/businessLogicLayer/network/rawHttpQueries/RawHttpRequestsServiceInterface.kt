/*
 * Contract for the raw HTTP lookups of the latest app version and of an image's pixel size; both
 * results can be null.
 */
package su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries

import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.entities.AppServerVersionInfo

interface RawHttpRequestsServiceInterface {
    fun getLastAppVersionInfo(): AppServerVersionInfo?
    fun getSizeOfImageResource(resourceId: String): Size?
}
