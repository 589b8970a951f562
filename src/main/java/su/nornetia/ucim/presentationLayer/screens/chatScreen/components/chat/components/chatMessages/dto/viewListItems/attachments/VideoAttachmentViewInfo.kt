/*
 * Carries what the chat list needs to draw a video attachment: size, resource id, MIME type,
 * uploaded bytes, optional duration, and the size and resource id of an optional first-frame
 * image.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

import android.util.Size

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class VideoAttachmentViewInfo(
    override val fileSize: Long,
    override val resourceId: String?,

    val mimeType: DocumentMimeType,
    val bytesUploaded: Long?,
    override val duration: Duration?,

    val firstFrameImageSize: Size?,
    val firstFrameImageResourceId: String?,


) : MediaAttachmentViewInfo
