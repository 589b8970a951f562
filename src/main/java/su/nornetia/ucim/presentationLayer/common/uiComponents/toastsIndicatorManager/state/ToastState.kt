/*
 * Groups an optional popup message, optional connection status and header width.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state

data class ToastState(
    val popupMessageState: PopupMessageState?,
    val connectionState: ConnectionState?,
    val isNarrowHeader: Boolean,
)
