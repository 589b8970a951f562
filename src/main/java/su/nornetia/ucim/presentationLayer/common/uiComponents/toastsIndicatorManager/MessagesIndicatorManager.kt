/*
 * Declares a single call that shows a text popup of a given PopupMessageType.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

interface MessagesIndicatorManager {

    fun showMessage(text: String, messageType: PopupMessageType)

}
