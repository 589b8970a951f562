package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

/**
 * Data class that holds the state for a popup message.
 *
 * @property text The text content of the message.
 * @property type The type of message to display [PopupMessageType].
 */
data class PopupMessageState(
    val text: String,
    val type: PopupMessageType
)
