/*
 * A view that can start permission checks: it exposes its Activity and has a hook, empty by
 * default, that starts a check for a code.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions

import android.app.Activity

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface ViewCheckPermissionsInterface: ViewInterface {
    fun startCheckPermissions(permissionCode: String) {
    }

    fun requireActivity(): Activity
}
