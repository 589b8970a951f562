/*
 * Holds one document attachment row for the gallery list, with the message and attachment
 * identifiers in local and server form, plus file name, creation time, document type and size.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

/**
 * id and itemType are passed on to ViewListItemBase in the order (itemType, id), which is reversed
 * from their order here.
 */
data class DocumentViewInfo(
    override val id: Long,
    override val itemType: Int,
    val chatRoomMessageLocalId: Long,
    val chatRoomMessageServerId: String,
    val chatRoomMessageAttachmentLocalId: Long,
    val chatRoomMessageAttachmentServerId: String,
    val resourceId: String?,
    val fileName: String,
    val createdAt: SafeDate,
    val mimeType: DocumentMimeType,
    val fileSize: Long
) : ViewListItemBase(itemType, id)
