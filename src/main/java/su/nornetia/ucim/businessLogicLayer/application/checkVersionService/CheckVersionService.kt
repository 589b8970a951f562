/*
 * Decides two things for the app: whether the client's API version can work with a given server's,
 * and whether a newer app build should be offered. Both paths turn dotted version strings into
 * major, minor and micro numbers and compare them field by field. The update path also keeps a
 * start counter in key-value storage so that the offer is not shown on every launch.
 */
package su.nornetia.ucim.businessLogicLayer.application.checkVersionService

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.BuildConfig
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.AppUpdateInfo
import su.nornetia.ucim.modelLayer.enums.CheckApiVersionResult

class CheckVersionService
@Inject
constructor(
    private val resourcesService: ResourcesServiceInterface,
    private val mobileAppService: MobileAppWebServiceInterface,
    private val rawHttpRequestsService: RawHttpRequestsServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val crashlyticsService: CrashlyticsServiceInterface
) : CheckVersionServiceInterface {

    // Registers the client version with crash reporting before the feature flag is read, so it is
    // recorded even when checking is off; parse errors in this method propagate to the caller.
    override fun checkServerApiVersion(server: String): CheckApiVersionResult {
        val clientApiVersionStr = resourcesService.getString(R.string.mobile_app_api_version)
        crashlyticsService.registerClientApiVersion(clientApiVersionStr)

        if (!resourcesService.getBoolean(R.bool.check_mobile_app_api_version)) {
            return CheckApiVersionResult.COMPATIBLE
        }

        val clientApiVersion = parseClientVersion(clientApiVersionStr, 0)

        //Получаем данные о серверном API
        val serverApiVersion = mobileAppService.getApiVersion(server)
        // Recorded before parsing, so a malformed server value still reaches crash reports.
        crashlyticsService.registerServerApiVersion(serverApiVersion)
        val serverApiVersionData = parseServerVersion(serverApiVersion)

        //Сравниваем версии API клиента и сервера
        if (clientApiVersion.major < serverApiVersionData.major) {
            return CheckApiVersionResult.OBSOLETED_CLIENT
        } else if (clientApiVersion.major > serverApiVersionData.major) {
            return CheckApiVersionResult.OBSOLETED_SERVER
        } else if (clientApiVersion.minor < serverApiVersionData.minor) {
            return CheckApiVersionResult.COMPATIBLE
        } else if (clientApiVersion.minor > serverApiVersionData.minor) {
            return CheckApiVersionResult.OBSOLETED_SERVER
        } else if (clientApiVersion.micro < serverApiVersionData.micro) {
            return CheckApiVersionResult.COMPATIBLE
        } else if (clientApiVersion.micro > serverApiVersionData.micro) {
            return CheckApiVersionResult.OBSOLETED_SERVER
        } else {
            return CheckApiVersionResult.COMPATIBLE
        }
    }

    // When ignoreStartAttempts is true, an update that is found is reported on that call;
    // otherwise the stored start counter decides whether it is shown.
    override fun checkForAppUpdates(ignoreStartAttempts: Boolean): AppUpdateInfo {
        //Проверка обновлений только для inhouse-сборки, кроме debug
        if ("market" != "inhouse" || "release" == "debug") {
            return AppUpdateInfo(false, null)
        }

        // The version name and code are joined, with the code as the micro part: name 2.3 and code
        // 45 become 2.3.45. This parse sits outside the try block.
        val clientVersion = parseClientVersion("${BuildConfig.VERSION_NAME}.${BuildConfig.VERSION_CODE}", 0)
        try {
            val latestAppVersionInfo = rawHttpRequestsService.getLastAppVersionInfo()
            // A missing or empty remote version counts as no update.
            if (latestAppVersionInfo == null || latestAppVersionInfo.version.isEmpty()) {
                return AppUpdateInfo(false, null)
            }

            // Non-numeric parts or a wrong part count throw here and are caught below, which ends
            // in no update.
            val serverVersion = parseServerVersion(latestAppVersionInfo.version)

            return if (this.isLess(clientVersion, serverVersion)) {
                if (ignoreStartAttempts) {
                    AppUpdateInfo(true, latestAppVersionInfo.downloadUrl)
                } else {
                    // Counter cycle: 0 shows the offer and stores 1; 1 to 9 stay quiet and
                    // increment; 10 or more shows it and stores 1 again. After the first offer, it
                    // therefore reappears every tenth start.
                    val numberOfAppStarts = keyValueStorageService.getAppStartsWithUpdateExist()
                    if (numberOfAppStarts == 0){
                        keyValueStorageService.updateAppStartsWithUpdateExist(1)
                        AppUpdateInfo(true, latestAppVersionInfo.downloadUrl)
                    } else if (numberOfAppStarts >= 10) {
                        keyValueStorageService.updateAppStartsWithUpdateExist(1)
                        AppUpdateInfo(true, latestAppVersionInfo.downloadUrl)
                    } else {
                        keyValueStorageService.updateAppStartsWithUpdateExist(numberOfAppStarts + 1)
                        AppUpdateInfo(false, null)
                    }
                }
            } else {
                // The client is current or ahead, so the stored start counter is reset.
                keyValueStorageService.resetAppStartsWithUpdateExist()
                AppUpdateInfo(false, null)
            }
        } catch (e: Exception) {
            // The exception is only logged, and the method then reports no update instead of
            // failing.
            Logger.logException(e)
        }
        return AppUpdateInfo(false, null)
    }

    // Two parts get micro 0 and three parts keep theirs: 1.4 gives 1.4.0 and 1.4.2 gives 1.4.2.
    // One or four parts throw IllegalArgumentException, and a non-numeric part throws
    // NumberFormatException from toInt.
    private fun parseServerVersion(version: String): Version {
        val majorMinorMicro = version.split(".").map { it.toInt() }.toIntArray()
        val micro: Int = when (majorMinorMicro.size) {
            2 -> 0
            3 -> majorMinorMicro[2]
            else -> throw IllegalArgumentException("Unsupported version mimeType: $version")
        }
        return Version(majorMinorMicro[0], majorMinorMicro[1], micro)
    }

    // Parses the same way as parseServerVersion, but the caller picks the micro for two-part
    // strings; both callers here pass 0.
    private fun parseClientVersion(version: String, defaultMicro: Int): Version {
        val majorMinorMicro = version.split(".").map { it.toInt() }.toIntArray()
        val micro: Int = when (majorMinorMicro.size) {
            2 -> defaultMicro
            3 -> majorMinorMicro[2]
            else -> throw IllegalArgumentException("Unsupported version mimeType: $version")
        }
        return Version(majorMinorMicro[0], majorMinorMicro[1], micro)
    }

    // Compares by major, then minor, then micro; equal versions return false, so 2.3.45 against
    // 2.3.45 offers no update.
    private fun isLess(version1: Version, version2: Version): Boolean {
        return if (version1.major < version2.major) {
            true
        } else if (version1.major > version2.major) {
            false
        } else if (version1.minor < version2.minor) {
            true
        } else if (version1.minor > version2.minor) {
            false
        } else if (version1.micro < version2.micro) {
            true
        } else if (version1.micro > version2.micro) {
            false
        } else {
            false
        }
    }
}
