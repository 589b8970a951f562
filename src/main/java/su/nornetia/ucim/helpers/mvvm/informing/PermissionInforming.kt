/*
 * Request for one named permission with grant, deny and dismiss callbacks; onDismiss is also
 * handed to the Informing base.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing

data class PermissionInforming(
    val permission: String,

    val onGranted: () -> Unit = {},
    val onDenied: () -> Unit = {},

    override val onDismiss: () -> Unit = {},
) : Informing(
    onDismiss = onDismiss,
)
