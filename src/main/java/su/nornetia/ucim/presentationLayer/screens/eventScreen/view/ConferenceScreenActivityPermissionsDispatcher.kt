/*
 * Gates two activity actions behind runtime permissions. Each WithPermissionCheck function runs
 * its action at once if every listed permission is already held. Otherwise it shows a rationale
 * with a resumable request object when Android advises one, or else asks the system directly. The
 * activity must pass its own permission result callback to onRequestPermissionsResult to finish
 * the flow, which either runs the action or reports the kind of denial.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Camera checks also need storage write access, and both permissions must be granted before
 * checkCamera runs.
 */
internal val PERMISSION_CHECKCAMERA =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * The two request codes must differ, since onRequestPermissionsResult tells the flows apart only
 * by code.
 */
internal const val REQUEST_CHECKCAMERA = 3

internal val PERMISSION_CHECKCONFERENCEPERMISSIONS =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE)

internal const val REQUEST_CHECKCONFERENCEPERMISSIONS = 4

fun ConferenceScreenActivity.checkCameraWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKCAMERA)) {
    checkCamera()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
    showRationaleForCamera(ConferenceScreenActivityCheckCameraPermissionRequest(this))
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
  }
}

fun ConferenceScreenActivity.checkConferencePermissionsWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKCONFERENCEPERMISSIONS)) {
    checkConferencePermissions()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
          *PERMISSION_CHECKCONFERENCEPERMISSIONS)) {
    showRationaleForConferencePermissions(
        ConferenceScreenActivityCheckConferencePermissionsPermissionRequest(this))
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_CHECKCONFERENCEPERMISSIONS,
        REQUEST_CHECKCONFERENCEPERMISSIONS)
  }
}

/**
 * Request codes other than the two defined above fall through the when and are ignored.
 */
fun ConferenceScreenActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CHECKCAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        checkCamera()
      } else {
        // After a refusal, if Android no longer offers a rationale, the request is treated as
        // permanently denied rather than merely declined.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
          onRationaleForCameraNeverAskAgain()
        } else {
          onRationaleForCameraDenied()
        }
      }
    }
    REQUEST_CHECKCONFERENCEPERMISSIONS -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        checkConferencePermissions()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                *PERMISSION_CHECKCONFERENCEPERMISSIONS)) {
          onRationaleForConferencePermissionsNeverAskAgain()
        } else {
          onRationaleForConferencePermissionsDenied()
        }
      }
    }
  }
}
