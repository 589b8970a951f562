/*
 * Callback through which a permission manager reports the outcome for a permission code.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions

interface PermissionConsumer {
    fun permissionGranted(permissionCode: String)
    fun permissionDenied(permissionCode: String)
}
