/*
 * Holds the header, body text, optional avatar id and optional attachment type for one popup.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class IncomingMessagePanelViewInfo(
    val header: String,
    val text: String,
    val avatarId: String?,
    val attachmentType: DocumentMimeType?
)
