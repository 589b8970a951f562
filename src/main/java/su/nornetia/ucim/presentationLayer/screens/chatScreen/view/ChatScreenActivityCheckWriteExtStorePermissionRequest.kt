/*
 * Permission request object given to the external-storage write rationale. Proceeding asks the
 * system for the write permission with its request code, so the answer arrives in
 * onRequestPermissionsResult. Cancelling calls the activity's denied handler directly.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

// <editor-fold desc="CheckWriteExtStorePermission">
internal class ChatScreenActivityCheckWriteExtStorePermissionRequest
constructor(target: ChatScreenActivity) : PermissionRequest {

    // Weak, so an outstanding rationale cannot leak the activity. A collected activity turns both
    // methods into no-ops.
    private val weakTarget: WeakReference<ChatScreenActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target,
                PERMISSION_CHECKWRITEEXTSTORE,
                REQUEST_CHECKWRITEEXTSTORE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onRationaleForWriteExtStorageDenied()
    }
}
// </editor-fold desc="CheckWriteExtStorePermission">
