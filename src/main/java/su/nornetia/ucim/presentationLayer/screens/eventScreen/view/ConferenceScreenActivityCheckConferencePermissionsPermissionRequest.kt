/*
 * Lets a rationale prompt resume or abandon the camera, microphone and phone-state request:
 * proceed asks Android under REQUEST_CHECKCONFERENCEPERMISSIONS, and cancel reports denial to the
 * activity. Neither acts once the weakly held activity is collected.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ConferenceScreenActivityCheckConferencePermissionsPermissionRequest(
    target: ConferenceScreenActivity
) : PermissionRequest {
  private val weakTarget: WeakReference<ConferenceScreenActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(
        target, PERMISSION_CHECKCONFERENCEPERMISSIONS, REQUEST_CHECKCONFERENCEPERMISSIONS)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onRationaleForConferencePermissionsDenied()
  }
}
