/*
 * Holds an image attachment's display data, including an optional local File and pixel size.
 * Despite having fileSize and resourceId, it is not a MediaAttachmentViewInfo.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

import android.util.Size
import java.io.File
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class ImageAttachmentViewInfo(
    val fileSize: Long,
    val resourceId: String?,
    val mimeType: DocumentMimeType,
    val file: File?,
    val bytesUploaded: Long?,
    val imageSize: Size?,
) : MessageAttachmentViewInfo
