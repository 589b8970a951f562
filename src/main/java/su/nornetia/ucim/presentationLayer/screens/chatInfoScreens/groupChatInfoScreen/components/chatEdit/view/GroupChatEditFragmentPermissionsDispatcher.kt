/*
 * Runs the fragment's camera action only once the CAMERA runtime permission is held.
 * checkCameraWithPermissionCheck runs checkCamera at once if granted; otherwise it shows a
 * rationale or asks the system. onRequestPermissionsResult finishes the flow when the answer
 * arrives under code 5.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CHECKCAMERA: Int = 5

internal val PERMISSION_CHECKCAMERA: Array<String> = arrayOf(Manifest.permission.CAMERA)

fun GroupChatEditFragment.checkCameraWithPermissionCheck() {
  if ((PermissionUtils.hasSelfPermissions(activity, *PERMISSION_CHECKCAMERA))) {
    checkCamera()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
      showRationaleForCamera(GroupChatEditFragmentCheckCameraPermissionRequest(this))
    } else {
      requestPermissions(PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }
  }
}

fun GroupChatEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CHECKCAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        checkCamera()
      } else {
        // After a denial, a false rationale flag means the user chose not to be asked again, so
        // the never-ask-again handler runs instead of the plain denied one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKCAMERA)) {
          onRationaleForCameraNeverAskAgain()
        } else {
          onRationaleForCameraDenied()
        }
      }
    }
    else -> {
    }
  }
}
