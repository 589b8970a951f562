/*
 * Contract for checking a server's API compatibility and whether an app update should be offered.
 */
package su.nornetia.ucim.businessLogicLayer.application.checkVersionService

import su.nornetia.ucim.modelLayer.AppUpdateInfo
import su.nornetia.ucim.modelLayer.enums.CheckApiVersionResult

interface CheckVersionServiceInterface {
    fun checkForAppUpdates(ignoreStartAttempts: Boolean): AppUpdateInfo
    fun checkServerApiVersion(server: String): CheckApiVersionResult
}
