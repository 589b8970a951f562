/*
 * Turns a gallery list entry whose message carries a FILE attachment into a DocumentViewInfo row
 * for the documents list, and throws for any other attachment type. ViewConvertersFacade calls it
 * for documents-tab items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ListItemType

class MessageToDocumentViewConverter {
	fun toView(messageItem: CalculatedMessageItem): DocumentViewInfo {
		val message = messageItem.message
		// The attachment must be present; a message without one throws NullPointerException here.
		val attachment = message.attachment!!
		
		if (attachment.mimeType.type == DocumentType.FILE) {
			// Ids, file name, date, MIME type and size are copied from the message and its
			// attachment, while the row's own id comes from IdUtil.generateLongId on every call.
			return DocumentViewInfo(
				IdUtil.generateLongId(),
				ListItemType.FILE,
				chatRoomMessageLocalId = message.chatRoomMessageLocalId,
				chatRoomMessageServerId = message.chatRoomMessageServerId,
				chatRoomMessageAttachmentLocalId = attachment.chatRoomMessageAttachmentLocalId,
				chatRoomMessageAttachmentServerId = attachment.chatRoomMessageAttachmentServerId,
				resourceId = attachment.resourceId,
				fileName = attachment.fileName,
				createdAt = attachment.createdAt,
				mimeType = attachment.mimeType,
				fileSize = attachment.fileSize
			)
		} else {
			throw UnsupportedOperationException("This document type is not supported: ${message.attachment!!.mimeType.type}")
		}
	}
}
