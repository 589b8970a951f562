/*
 * Lets a rationale prompt resume or abandon the camera permission request: proceed asks Android
 * under REQUEST_CHECKCAMERA, cancel reports denial. Both do nothing once the weakly held activity
 * has been collected.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ConferenceScreenActivityCheckCameraPermissionRequest(
    target: ConferenceScreenActivity
) : PermissionRequest {
  private val weakTarget: WeakReference<ConferenceScreenActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onRationaleForCameraDenied()
  }
}
