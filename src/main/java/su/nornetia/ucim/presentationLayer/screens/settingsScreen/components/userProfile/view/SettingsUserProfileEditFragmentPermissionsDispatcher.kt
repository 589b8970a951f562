/*
 * Gates the fragment's checkCamera call behind the camera and external-storage permissions.
 * checkCameraWithPermissionCheck either runs it at once, shows a rationale with a request object,
 * or asks the system. The fragment must forward its permission results to
 * onRequestPermissionsResult, which routes them by REQUEST_CHECKCAMERA.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view

import permissions.dispatcher.PermissionUtils

/**
 * Request code that ties the system callback to this check; any other request in the fragment that
 * uses 7 would land in the same branch.
 */
internal const val REQUEST_CHECKCAMERA: Int = 7

/**
 * Both permissions are requested together, and checkCamera runs only when both are held.
 */
internal val PERMISSION_CHECKCAMERA: Array<String> = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun SettingsUserProfileEditFragment.checkCameraWithPermissionCheck() {
    val fragment = this
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), *PERMISSION_CHECKCAMERA)) {
        fragment.checkCamera()
    } else {
        // A rationale is shown only after an earlier denial; the request object defers the real
        // request until the user answers the rationale.
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSION_CHECKCAMERA)) {
            fragment.showRationaleForCamera(SettingsUserProfileEditFragmentCheckCameraPermissionRequest(fragment))
        } else {
            fragment.requestPermissions(PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
        }
    }
}

fun SettingsUserProfileEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val fragment = this
    when (requestCode) {
        REQUEST_CHECKCAMERA -> {
            // verifyPermissions requires every entry to be granted, so granting the camera but not
            // storage still counts as a denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fragment.checkCamera()
            } else {
                // After a denial, the rationale flag is false when the user chose not to be asked
                // again, so that case goes to the never-ask-again handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSION_CHECKCAMERA)) {
                    fragment.onRationaleForCameraNeverAskAgain()
                } else {
                    fragment.onRationaleForCameraDenied()
                }
            }
        }
    }
}
