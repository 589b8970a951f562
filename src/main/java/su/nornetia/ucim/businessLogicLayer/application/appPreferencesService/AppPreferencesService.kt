/*
 * Exposes facts about the installed app and device: a manifest metadata value looked up by key,
 * the build's version name and code, and the device model. It keeps no state beyond the injected
 * context, so each call reads the platform afresh.
 */
package su.nornetia.ucim.businessLogicLayer.application.appPreferencesService

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.BuildConfig
import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo

class AppPreferencesService
@Inject
constructor(
    private val appContext: Context
) : AppPreferencesServiceInterface {

    override fun getMetadataValue(key: String): Any? {
        try {
            // The GET_META_DATA flag is needed for metaData to be filled in.
            val ai = appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            return bundle.get(key)
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught; it is logged and the method returns null.
            Logger.logException(e)
        }
        return null
    }

    override fun getVersion(): AppLocalVersionInfo {
        return AppLocalVersionInfo(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
    }

    override fun getDeviceName(): String {
        return Build.MODEL
    }


}
