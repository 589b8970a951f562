/*
 * Builds the chat list's view items from message list items. toView reads the message entity and
 * the item's per-row state, formats times with two template formatters made once in the
 * constructor, and hands attachments and quoted messages to getMessageAttachmentViewInfo and
 * mapReplied. An attachment's resourceId is resolved to a file in the file system service's temp
 * directory and kept only if it exists on disk; only image view info carries that file. mapReplied
 * builds a reduced MessageViewInfo for the quoted message, with its own attachment lookup and null
 * forward, explanation, reply and delivery fields. The current user's profile id, given once,
 * decides which messages count as the user's own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters

import android.text.format.DateUtils
import android.util.Size

import java.io.File

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.AudioAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.FileAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.ImageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.MessageAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.VideoAttachmentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

/**
 * Converts message list items into view items; attachment files are looked up on disk
 */
class MessageToViewConverter(
    resourcesService: ResourcesServiceInterface,
    private val currentUserProfileId: String,
    private val messageParser: MessageParserInterface,
    private val fileSystemService: FileSystemServiceInterface
) {
    /**
     * Short time format, used for the message's own time and for forward and quoted times that
     * fall on today; the template string is read from resources once, when the converter is built.
     */
    private val shortTimeFormatter =
        DateByTemplateFormatter(resourcesService.getString(R.string.format_time_short))
    /**
     * Numeric date-and-time format, used for forward and quoted message times that fall on any day
     * other than today.
     */
    private val longTimeFormatter =
        DateByTemplateFormatter(resourcesService.getString(R.string.format_date_and_time_numeric))

    /**
     * Maps one message list item to a view item. Times go through toLocalClone before formatting,
     * removed is true for both REMOVED and REMOVED_FROM_OFFLINE, expanded is forced false for a
     * removed message even when the item is expanded, and isCurrentUserMessage compares the
     * author's profile id with the id given to the constructor.
     */
    fun toView(messageListItem: MessageListItem): MessageViewListItem {
        val attachment = messageListItem.message.attachment
        // The file is resolved only for a non-null resourceId and kept only if it exists, so an
        // attachment not yet on disk yields null; e.g. resourceId abc becomes tempDir/abc, and if
        // that path is absent the image view gets no file.
        val attachmentFile = attachment?.resourceId
            ?.let { File(fileSystemService.getTempFilesDirectory(), it) }
            ?.takeIf { it.exists() }
        return MessageViewListItem(
            id = messageListItem.id,
            viewInfo = MessageViewInfo(
                messageLocalId = messageListItem.message.chatRoomMessageLocalId,
                messageServerId = messageListItem.message.chatRoomMessageServerId,
                text = messageParser.parseMessage(messageListItem.message),
                authorName = messageListItem.message.author.name,
                authorAvatarId = messageListItem.message.author.avatarId,
                //todo move string formatting to a view itself
                messageTime = messageListItem.message.createdAt.toLocalClone().toDate()
                    .let { shortTimeFormatter.format(it) },
                forwardAuthorName = messageListItem.message.forwardMessageAuthorName,
                forwardMessageTime = messageListItem.message.forwardMessageCreatedAt
                    ?.toLocalClone()
                    ?.toDate()?.let {
                        // A forwarded time shows only the clock when its date is today and the
                        // full numeric date and time otherwise; a null forward date leaves the
                        // field null.
                        if (DateUtils.isToday(it.time)) shortTimeFormatter.format(it)
                        else longTimeFormatter.format(it)
                    },
                rawMessageTime = messageListItem.message.createdAt.toLocalClone().toDate(),
                isCurrentUserMessage = messageListItem.message.author.profileId == currentUserProfileId,
                attachment = attachment?.let {
                    // The message's own audio clip and state go here; for an audio attachment the
                    // state must be non-null or getMessageAttachmentViewInfo throws.
                    getMessageAttachmentViewInfo(
                        messageAttachment = it,
                        attachmentFile = attachmentFile,
                        audioClip = messageListItem.audioClip,
                        audioState = messageListItem.audioState,
                    )
                },
                explanationMessage = messageListItem.explanationMessage,
                isEdited = messageListItem.message.edited,
                removed = listOf(
                    ChatMessageState.REMOVED, ChatMessageState.REMOVED_FROM_OFFLINE
                ).contains(messageListItem.message.state),
                monologueState = messageListItem.monologueState,
                repliedOn = messageListItem.message.repliedOn?.let {
                    // The quoted message gets the item's quote audio clip and quote state,
                    // separate from the message's own clip and state.
                    mapReplied(
                        message = it,
                        audioClip = messageListItem.quoteAudioClip,
                        audioState = messageListItem.quoteAudioState
                    )
                },
                expanded = messageListItem.isExpanded && !listOf(
                    ChatMessageState.REMOVED, ChatMessageState.REMOVED_FROM_OFFLINE
                ).contains(messageListItem.message.state),
                deliveryState = messageListItem.deliveryState
            ),
            // an item of type 1 in error state is shown with view type 2
            itemType = if (messageListItem.itemType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND && messageListItem.isError) {
                ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR
            } else {
                // Every other combination keeps the item's type, so isError has no effect on items
                // whose type is not CURRENT_USER_MESSAGE_NOT_SEND.
                messageListItem.itemType
            },
            quoteItemType = messageListItem.quoteItemType
        )
    }

    /**
     * Chooses the view info subtype by the attachment's document type; the when has no else
     * branch, so AUDIO, VIDEO, IMAGE and FILE must cover every DocumentType value. Only the image
     * branch uses attachmentFile, and only the audio branch uses the audio clip and state.
     */
    private fun getMessageAttachmentViewInfo(
        messageAttachment: ChatRoomMessageAttachment,
        attachmentFile: File?,
        audioClip: AudioClip?,
        audioState: BubbleMediaState?
    ): MessageAttachmentViewInfo = when (messageAttachment.mimeType.type) {
        // audioState is unwrapped with !!, so callers must supply a state for every audio
        // attachment, while audioClip may stay null.
        DocumentType.AUDIO -> AudioAttachmentViewInfo(
            fileName = messageAttachment.fileName,
            fileSize = messageAttachment.fileSize,
            resourceId = messageAttachment.resourceId,
            mimeType = messageAttachment.mimeType,
            bytesUploaded = messageAttachment.bytesUploaded,
            duration = messageAttachment.metadataMediaDuration,
            coverSize = if (messageAttachment.metadataMediaCoverWidth != null) {
                // Width and height are read together: a present width with a missing height throws
                // on the second !!.
                Size(messageAttachment.metadataMediaCoverWidth!!, messageAttachment.metadataMediaCoverHeight!!)
            } else {
                // No width means no known cover size.
                null
            },
            albumName = messageAttachment.metadataAlbumName,
            title = messageAttachment.metadataTitle,
            artist = messageAttachment.metadataArtist,
            coverImageResourceId = messageAttachment.metadataCoverImageResourceId,
            audioClip = audioClip,
            state = audioState!!
        )

        // Video reuses the cover metadata fields as its first frame's size and image resource id,
        // and passes no file name.
        DocumentType.VIDEO -> VideoAttachmentViewInfo(
            fileSize = messageAttachment.fileSize,
            resourceId = messageAttachment.resourceId,
            mimeType = messageAttachment.mimeType,
            bytesUploaded = messageAttachment.bytesUploaded,
            duration = messageAttachment.metadataMediaDuration,
            firstFrameImageSize =  if (messageAttachment.metadataMediaCoverWidth != null) {
                // Same width-then-height rule as for audio covers.
                Size(messageAttachment.metadataMediaCoverWidth!!, messageAttachment.metadataMediaCoverHeight!!)
            } else {
                null
            },
            firstFrameImageResourceId = messageAttachment.metadataCoverImageResourceId
        )

        // Images alone receive the on-disk file, which is null when the temp file is missing.
        DocumentType.IMAGE -> ImageAttachmentViewInfo(
            fileSize = messageAttachment.fileSize,
            resourceId = messageAttachment.resourceId,
            mimeType = messageAttachment.mimeType,
            file = attachmentFile,
            bytesUploaded = messageAttachment.bytesUploaded,
            imageSize = if (messageAttachment.metadataMediaCoverWidth != null) {
                // For images the cover metadata is the image's own size, e.g. width 800 and height
                // 600 give Size(800, 600).
                Size(messageAttachment.metadataMediaCoverWidth!!, messageAttachment.metadataMediaCoverHeight!!)
            } else {
                null
            }
        )

        // Plain files carry only name, size, id, mime type and upload progress, with no metadata
        // or local file.
        DocumentType.FILE -> FileAttachmentViewInfo(
            fileName = messageAttachment.fileName,
            fileSize = messageAttachment.fileSize,
            resourceId = messageAttachment.resourceId,
            mimeType = messageAttachment.mimeType,
            bytesUploaded = messageAttachment.bytesUploaded
        )
    }

    /**
     * Builds the quoted message's view info. Its time always picks between clock-only and full
     * date and time, forward, explanation, reply and delivery fields are null so a quote never
     * shows a further quote, and monologueState, expanded and item types are not passed here.
     */
    private fun mapReplied(
        message: ChatRoomMessage,
        audioClip: AudioClip?,
        audioState: BubbleMediaState?
    ): MessageViewInfo = MessageViewInfo(
        messageLocalId = message.chatRoomMessageLocalId,
        messageServerId = message.chatRoomMessageServerId,
        text = messageParser.parseMessage(message),
        authorName = message.author.name,
        authorAvatarId = message.author.avatarId,
        //todo move string formatting to a view itself
        messageTime = if (DateUtils.isToday(message.createdAt.toDate().time)) {
            // Today: clock only, e.g. a quote sent this morning shows just its time.
            message.createdAt.toLocalClone().toDate()
                .let { shortTimeFormatter.format(it) }
        } else {
            // Any other day: numeric date and time.
            message.createdAt.toLocalClone().toDate()
                .let { longTimeFormatter.format(it) }
        },
        forwardAuthorName = null,
        forwardMessageTime = null,
        rawMessageTime = message.createdAt.toLocalClone().toDate(),
        isCurrentUserMessage = message.author.profileId == currentUserProfileId,
        attachment = message.attachment?.let {
            // Looks up the quoted attachment's temp file the same way toView does for the main
            // message.
            val attachmentFile = it.resourceId
                ?.let { id -> File(fileSystemService.getTempFilesDirectory(), id) }
                ?.takeIf { file -> file.exists() }
            // The quote's audio clip and state come from the caller, so an audio attachment in a
            // quote also needs a non-null state.
            getMessageAttachmentViewInfo(
                messageAttachment = it,
                attachmentFile = attachmentFile,
                audioClip = audioClip,
                audioState = audioState,
            )
        },
        explanationMessage = null,
        isEdited = message.edited,
        removed = listOf(
            ChatMessageState.REMOVED, ChatMessageState.REMOVED_FROM_OFFLINE
        ).contains(message.state),
        repliedOn = null,
        deliveryState = null
    )
}
