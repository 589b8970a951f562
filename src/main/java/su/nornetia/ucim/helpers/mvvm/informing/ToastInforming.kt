/*
 * Toast request holding a message and a popup type that defaults to INFO, plus a dismiss callback
 * that does nothing unless given and is passed to the Informing base.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

data class ToastInforming(
    val message: String,
    val popupMessageType: PopupMessageType = PopupMessageType.INFO,
    override val onDismiss: (() -> Unit) = {},
) : Informing(
    onDismiss = onDismiss
)
