/*
 * Carries a pending camera permission request from showRationaleForCamera. proceed asks the system
 * for the permission through the fragment, and cancel reports a denial back to the fragment.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class GroupChatEditFragmentCheckCameraPermissionRequest(target: GroupChatEditFragment) : PermissionRequest {
    /**
     * A weak reference keeps the request from holding the fragment in memory. If the fragment has
     * already been collected, both methods do nothing.
     */
    private val weakTarget: WeakReference<GroupChatEditFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHECKCAMERA, REQUEST_CHECKCAMERA)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onRationaleForCameraDenied()
    }
}
