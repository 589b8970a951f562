/*
 * Holds what the chat list needs to draw an audio attachment: file details, optional track
 * metadata and cover, a clip read state, and a bubble state. Its three overridden properties
 * satisfy MediaAttachmentViewInfo. As a data class, its equality and copy cover every field,
 * including state and audioClip.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

import android.util.Size
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClipReadStateInterface
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class AudioAttachmentViewInfo(
    val fileName: String,
    override val fileSize: Long,
    override val resourceId: String?,
    val mimeType: DocumentMimeType,
    val bytesUploaded: Long?,
    override val duration: Duration?,
    val coverSize: Size?,
    val albumName: String?,
    val title: String?,
    val artist: String?,
    val coverImageResourceId: String?,
    val audioClip: AudioClipReadStateInterface?,
    val state: BubbleMediaState
) : MediaAttachmentViewInfo
