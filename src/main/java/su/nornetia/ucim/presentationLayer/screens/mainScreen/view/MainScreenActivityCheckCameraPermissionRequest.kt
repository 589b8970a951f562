/*
 * Lets the camera rationale dialog continue or abort the permission request for the main-screen
 * activity, holding that activity only weakly so that a pending dialog does not keep it alive.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.view

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MainScreenActivityCheckCameraPermissionRequest(target: MainScreenActivity) : PermissionRequest {

    private val weakTarget: WeakReference<MainScreenActivity> = WeakReference(target)

    override fun proceed() {
        // Once the activity has been garbage-collected, both proceed and cancel quietly do
        // nothing.
        val target: MainScreenActivity = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }

    override fun cancel() {
        val target: MainScreenActivity = this.weakTarget.get() ?: return
        target.onRationaleForCameraDenied()
    }
}
