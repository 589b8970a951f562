/*
 * Screen-capture permission request whose granted callback receives the result Intent, with denial
 * and dismissal callbacks; onDismiss is forwarded to the Informing base.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import android.content.Intent

import su.nornetia.mvvm.informer.informing.Informing

class MediaProjectionPermissionInforming(
    val onGranted: (Intent) -> Unit = {},
    val onDenied: () -> Unit = {},

    override val onDismiss: (() -> Unit) = {}
) : Informing(
    onDismiss = onDismiss
)
