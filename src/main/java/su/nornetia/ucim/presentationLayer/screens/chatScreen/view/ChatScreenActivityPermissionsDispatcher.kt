/*
 * Runs each of three permission-gated actions of the chat screen through the same pattern:
 * external-storage write, camera and video call. If every permission in the action's set is held,
 * the action runs. If Android says a rationale is due, the rationale is shown with a request
 * object. Otherwise the system is asked directly. Request codes 0, 1 and 2 tag each system request
 * so onRequestPermissionsResult can match the answer to its action. The activity's permission
 * result callback has to forward to that function, because granted requests resume there.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

// <editor-fold desc="chatScreen">
internal const val REQUEST_CHECKWRITEEXTSTORE = 2

internal val PERMISSION_CHECKWRITEEXTSTORE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal const val REQUEST_CHECKCAMERA = 0

/**
 * The camera set also contains external-storage write, so checkCamera runs only when both are
 * granted.
 */
internal val PERMISSION_CHECKCAMERA = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

internal const val REQUEST_CHECKVIDEOCALLPERMISSIONS = 1

/**
 * All three permissions are needed before checkVideoCallPermissions runs. Refusing any one counts
 * as refusing the set.
 */
internal val PERMISSION_CHECKVIDEOCALLPERMISSIONS = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")

/**
 * Chooses one of three paths. Example: write permission already held, so checkWriteExtStore runs
 * at once and no dialog appears.
 */
fun ChatScreenActivity.checkWriteExtStoreWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKWRITEEXTSTORE)) {
        checkWriteExtStore()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKWRITEEXTSTORE)) {
        // The request object defers the decision: proceed re-requests with the same code, and
        // cancel goes straight to the denied handler.
        showRationaleForWriteExtStorage(ChatScreenActivityCheckWriteExtStorePermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKWRITEEXTSTORE, REQUEST_CHECKWRITEEXTSTORE)
    }
}

/**
 * Same flow as the storage check, using the camera set and request code 0.
 */
fun ChatScreenActivity.checkCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKCAMERA)) {
        checkCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
        showRationaleForCamera(ChatScreenActivityCheckCameraPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }
}

/**
 * Same flow again, using the camera, audio and phone-state set and request code 1.
 */
fun ChatScreenActivity.checkVideoCallPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKVIDEOCALLPERMISSIONS)) {
        checkVideoCallPermissions()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKVIDEOCALLPERMISSIONS)) {
        showRationaleForVideoCallPermissions(ChatScreenActivityCheckVideoCallPermissionsPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKVIDEOCALLPERMISSIONS, REQUEST_CHECKVIDEOCALLPERMISSIONS)
    }
}

/**
 * Request codes other than 0, 1 and 2 are ignored. On refusal it asks Android whether a rationale
 * would still be shown. False right after a denial means the user chose not to be asked again, so
 * the NeverAskAgain handler runs instead of the plain Denied one.
 */
fun ChatScreenActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKWRITEEXTSTORE -> {
            // verifyPermissions needs every grant result to be granted. A partial grant, such as
            // camera allowed but storage refused, falls into the else branch.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                    checkWriteExtStore()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKWRITEEXTSTORE)) {
                    onRationaleForWriteExtStorageNeverAskAgain()
                } else {
                    onRationaleForWriteExtStorageDenied()
                }
            }
        }
        REQUEST_CHECKCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                    checkCamera()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
                    onRationaleForCameraNeverAskAgain()
                } else {
                    onRationaleForCameraDenied()
                }
            }
        }
        REQUEST_CHECKVIDEOCALLPERMISSIONS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                    checkVideoCallPermissions()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKVIDEOCALLPERMISSIONS)) {
                    onRationaleForVideoCallPermissionsNeverAskAgain()
                } else {
                    onRationaleForVideoCallPermissionsDenied()
                }
            }
        }
    }
}
// </editor-fold desc="chatScreen">
