/*
 * Holds the display fields of a plain file attachment. It declares fileSize and resourceId itself,
 * because it implements only the marker interface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class FileAttachmentViewInfo(
    val fileName: String,
    val fileSize: Long,
    val resourceId: String?,
    val mimeType: DocumentMimeType,
    val bytesUploaded: Long?
) : MessageAttachmentViewInfo
