/*
 * Builds optional dialogs for background-work and draw-over-other-apps permissions; the first
 * returns an AndroidX dialog, the second a platform one, and either may be null.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions

import android.app.AlertDialog
import android.content.Context

interface AutoStartPermissionHelperInterface {

    fun createWorkInBackgroundPermissionIfNeeded(context: Context): androidx.appcompat.app.AlertDialog?

    fun createDrawOverOtherAppsPermissionIfNeeded(context: Context): AlertDialog?
}
