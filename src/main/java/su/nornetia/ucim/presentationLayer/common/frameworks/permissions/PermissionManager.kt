/*
 * Contract for a presenter that runs one runtime permission request for its view, keyed by
 * permissionCode, from starting the request to reporting a grant, a denial or a never-ask-again
 * answer.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions

import permissions.dispatcher.PermissionRequest

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface

interface PermissionManager: PresenterBaseInterface<ViewCheckPermissionsInterface> {
    val permissionCode: String

    fun startGettingPermission(request: PermissionRequest)
    fun onPermissionsGranted()
    fun onPermissionsDenied()
    fun processActivityResult(requestCode: Int): Boolean
    fun processNeverAskAgain()
}
