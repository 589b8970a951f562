/*
 * Runs checkCamera only when the camera and external-storage permissions are both granted.
 * checkCameraWithPermissionCheck runs it at once, shows a rationale first, or asks the system
 * directly. The activity must pass the system's answer to onRequestPermissionsResult to finish the
 * flow.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHECKCAMERA = 6

internal val PERMISSION_CHECKCAMERA = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE)

fun MainScreenActivity.checkCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKCAMERA)) {
        checkCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
        showRationaleForCamera(MainScreenActivityCheckCameraPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }
}

fun MainScreenActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKCAMERA -> {
            // Succeeds only if every result is granted, so denying either permission fails the
            // whole request.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkCamera()
            } else {
                // A denial with no rationale offered means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
                    onRationaleForCameraNeverAskAgain()
                } else {
                    onRationaleForCameraDenied()
                }
            }
        }
    }
}
