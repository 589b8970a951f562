/*
 * Holds the fragment weakly, so a pending rationale dialog does not keep it alive. proceed asks
 * the system for the camera and storage permissions again, and cancel reports the denial. Both do
 * nothing once the fragment has been collected.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SettingsUserProfileEditFragmentCheckCameraPermissionRequest(target: SettingsUserProfileEditFragment) : PermissionRequest {
    private val weakTarget: WeakReference<SettingsUserProfileEditFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onRationaleForCameraDenied()
    }
}
