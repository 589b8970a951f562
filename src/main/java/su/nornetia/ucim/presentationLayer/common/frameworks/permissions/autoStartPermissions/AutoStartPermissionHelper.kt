/*
 * Builds permission dialogs for callers to show, or returns null when a question does not apply or
 * its stored flag stops it. The background question applies only when one of the vendor activities
 * in AUTO_START_SETTINGS resolves on the device. The overlay question applies only on API 23 and
 * above when overlay drawing is not yet allowed. Each method checks applicability first and then
 * calls setBooleanFlag with its own key, building no dialog when that call returns true.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface

/**
 * Asks once for the permissions that incoming calls need on some devices: starting in the
 * background (vendor auto-start settings, where the device has such a screen) and drawing over
 * other apps. Each question is asked at most once; the answer opens the matching settings screen.
 */
class AutoStartPermissionHelper @Inject constructor(
    private val keyValueStorageService: KeyValueStorageService,
    private val commonUIHelper: CommonUIHelperInterface,
) : AutoStartPermissionHelperInterface {

    /**
     * Picks the first component, in list order, that the package manager resolves; if none
     * resolves it returns null before touching the flag, so on such a device the flag is never
     * written.
     */
    override fun createWorkInBackgroundPermissionIfNeeded(context: Context): androidx.appcompat.app.AlertDialog? {
        val intent = AUTO_START_SETTINGS
            .map { Intent().setComponent(it) }
            .firstOrNull { context.packageManager.resolveActivity(it, 0) != null }
            ?: return null
        // This runs before any dialog is built, so the call happens whether or not the user later
        // answers.
        if (keyValueStorageService.setBooleanFlag(WORK_IN_BACKGROUND_ASKED)) return null
        // Only a positive answer opens the vendor screen that was found above; a negative answer
        // does nothing.
        return commonUIHelper.createYesNoDialog(
            context,
            R.string.auto_start_permission_query,
            android.R.string.ok,
            android.R.string.cancel
        ) { accepted -> if (accepted) context.startActivity(intent) }
    }

    /**
     * Returns the platform android.app.AlertDialog, while the background method returns the
     * androidx one.
     */
    override fun createDrawOverOtherAppsPermissionIfNeeded(context: Context): AlertDialog? {
        // canDrawOverlays exists from API 23 (M) on; below that the version check short-circuits,
        // and such versions grant overlay drawing at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) return null
        // Same order as above: the flag is called only after the permission is known to be
        // missing.
        if (keyValueStorageService.setBooleanFlag(DRAW_OVER_OTHER_APPS_ASKED)) return null
        // OK opens the system overlay settings with a URI made of package: and this app's package
        // name, which points the screen at this app; Cancel has no listener and only closes the
        // dialog.
        return AlertDialog.Builder(context)
            .setMessage(R.string.draw_over_other_apps_permission_query)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * These strings are storage keys; changing one makes earlier records invisible, so the
     * question would be asked again.
     */
    private companion object {
        const val WORK_IN_BACKGROUND_ASKED = "WORK_IN_BACKGROUND_PERMISSION_ASKED"
        const val DRAW_OVER_OTHER_APPS_ASKED = "DRAW_OVER_OTHER_APPS_PERMISSION_ASKED"

        /**
         * Vendor screens where the user lets an app start in the background.
         */
        val AUTO_START_SETTINGS = listOf(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        )
    }
}
