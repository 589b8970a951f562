/*
 * Adds shared size, resource and duration properties for time-based attachments. Implementers may
 * leave duration null.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

import su.nornetia.ucim.modelLayer.common.Duration

interface MediaAttachmentViewInfo : MessageAttachmentViewInfo {
    val fileSize: Long
    val resourceId: String?
    val duration: Duration?
}
