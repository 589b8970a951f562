/*
 * Builds the page model the media tab shows for one gallery message, picking an audio, image or
 * video page by the attachment's document type. The author label is worked out once per message
 * and shared by all three branches, and the message ids, resource id, file name, size, date and
 * text are copied into each page. ViewConvertersFacade creates one instance with the signed-in
 * profile id and sends media-tab items here.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ImagePageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

/**
 * currentUserId is compared with each message author's profile id to decide whether the author is
 * shown as the localized "you" string.
 */
class MessageToMediaViewConverter (
	private val currentUserId: String
) {
	fun toView(messageItem: CalculatedMessageItem): ViewListItemBase {
		val message = messageItem.message
		// For example, with currentUserId "42", a message from profile "42" is labelled with
		// R.string.common_you, while one from profile "7" shows that author's own name.
		val authorName = if (message.author.profileId == currentUserId) {
			App.context.resources.getString(R.string.common_you)
		} else {
			message.author.name
		}
		// A message without an attachment throws NullPointerException here, before any page is
		// built.
		val attachment = message.attachment!!
		
		return when (attachment.mimeType.type) {
			// Audio pages are marked isStartPage = true and copy the album, title, artist and
			// duration metadata from the attachment.
			DocumentType.AUDIO -> AudioPageInfo(
				id = IdUtil.generateLongId(),
				chatRoomMessageLocalId = message.chatRoomMessageLocalId,
				chatRoomMessageServerId = message.chatRoomMessageServerId,
				resourceId = message.attachment!!.resourceId,
				authorName = authorName,
				authorProfileId = message.author.profileId,
				createAt = message.createdAt,
				messageText = message.text,
				fileName = message.attachment!!.fileName,
				fileSize = message.attachment!!.fileSize,
				isStartPage = true,
				albumName = message.attachment!!.metadataAlbumName,
				title = message.attachment!!.metadataTitle,
				artist = message.attachment!!.metadataArtist,
				duration = message.attachment!!.metadataMediaDuration
			)
			
			// Image pages get no media metadata and do not pass isStartPage.
			DocumentType.IMAGE -> ImagePageInfo(
				id = IdUtil.generateLongId(),
				chatRoomMessageLocalId = message.chatRoomMessageLocalId,
				chatRoomMessageServerId = message.chatRoomMessageServerId,
				resourceId = message.attachment!!.resourceId,
				authorName = authorName,
				authorProfileId = message.author.profileId,
				createAt = message.createdAt,
				messageText = message.text,
				fileName = message.attachment!!.fileName,
				fileSize = message.attachment!!.fileSize
			)
			
			// Video pages are also marked isStartPage = true. The cover image's resource id is passed into
			// coverImageResourceId.
			DocumentType.VIDEO -> VideoPageInfo(
				id = IdUtil.generateLongId(),
				chatRoomMessageLocalId = message.chatRoomMessageLocalId,
				chatRoomMessageServerId = message.chatRoomMessageServerId,
				resourceId = message.attachment!!.resourceId,
				authorName = authorName,
				authorProfileId = message.author.profileId,
				createAt = message.createdAt,
				messageText = message.text,
				fileName = message.attachment!!.fileName,
				fileSize = message.attachment!!.fileSize,
				isStartPage = true,
				duration = message.attachment!!.metadataMediaDuration,
				coverImageResourceId = message.attachment!!.metadataCoverImageResourceId
			)
			
			else -> {
				// FILE and any other type end up here, because document rows are built by
				// MessageToDocumentViewConverter instead.
				throw UnsupportedOperationException("This document type is not supported: ${message.attachment!!.mimeType.type}")
			}
		}
	}
}
