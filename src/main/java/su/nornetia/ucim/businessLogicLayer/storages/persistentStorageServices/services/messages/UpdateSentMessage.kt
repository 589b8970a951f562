/*
 * Reconciles a locally stored outgoing message with the copy the server returned after sending. It
 * loads the local message with its children and merges server values into the first attachment. It
 * then stamps the first author's chat room user with the server creation time. Next it stores the
 * server id, creation time, reply target and SENT state on the message and points the chat room's
 * last-message fields at it. The result is read back from the database and mapped, so the caller
 * sees what was stored. A missing local message or chat room throws via !!.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.helpers.utils.toLong
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class UpdateSentMessage(
    private val localMessageId: Long,
    private val serverMessage: ChatRoomMessage
) : (DbCoreDaoInterface) -> ChatRoomMessage {
    override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessage {
        // Get local message record with its children
        val localMessageWithChilds = dbCore.chatRoomMessage().getByIdWithChilds(localMessageId)!!

        // Update attachment record in db if has one
        localMessageWithChilds.attachments?.firstOrNull()?.let { localMessageAttachment: ChatRoomMessageAttachmentDb ->
            localMessageAttachment.apply {
                // Each attachment field takes the server value when present and otherwise keeps
                // the local one; the duration is converted to milliseconds, so 90 in SECONDS
                // becomes 90000.
                metadataMediaDuration =
                    serverMessage.attachment?.metadataMediaDuration?.let { it.timeUnit.toMillis(it.value) }
                        ?: this.metadataMediaDuration

                metadataMediaCoverWidth = serverMessage.attachment?.metadataMediaCoverWidth ?: metadataMediaCoverWidth
                metadataMediaCoverHeight =
                    serverMessage.attachment?.metadataMediaCoverHeight ?: metadataMediaCoverHeight

                metadataAlbumName = serverMessage.attachment?.metadataAlbumName ?: metadataAlbumName
                metadataTitle = serverMessage.attachment?.metadataTitle ?: metadataTitle
                metadataArtist = serverMessage.attachment?.metadataArtist ?: metadataArtist

                metadataCoverImageResourceId =
                    serverMessage.attachment?.metadataCoverImageResourceId ?: metadataCoverImageResourceId

                externalId = serverMessage.attachment?.chatRoomMessageAttachmentServerId ?: externalId
                resourceId = serverMessage.attachment?.resourceId ?: resourceId
                fileName = serverMessage.attachment?.fileName ?: fileName
                createdAt = serverMessage.attachment?.createdAt?.toDate()?.toLong() ?: createdAt
            }.also { localMessageAttachment: ChatRoomMessageAttachmentDb ->
                dbCore.chatRoomMessageAttachment().update(localMessageAttachment)
            }
        }

        // Update message author chat room user record time in db
        localMessageWithChilds.authors?.first()?.let { chatRoomUserDb ->
            chatRoomUserDb.apply {
                // Read and delivered times get the same value, the server's creation time as epoch
                // milliseconds.
                lastReadAt = serverMessage.createdAt.toLocalClone().toDate().time
                lastDeliveredAt = serverMessage.createdAt.toLocalClone().toDate().time
            }.also {
                dbCore.chatRoomUser().update(it)
            }
        }

        // Update message record in db
        localMessageWithChilds.message!!.apply {
            externalId = serverMessage.chatRoomMessageServerId
            createdAt = serverMessage.createdAt.toDate().toLong()
            // Assigned unconditionally: if the server message has no reply target, any local
            // repliedOn is cleared to null.
            repliedOn = serverMessage.repliedOn?.chatRoomMessageServerId
            state = ChatMessageState.SENT.map()
        }.also { chatRoomMessageDb ->
            dbCore.chatRoom().getById(chatRoomMessageDb.chatRoomId)!!.let { chatRoomDb ->
                chatRoomDb.apply {
                    // The chat room is updated before the message row, and lastMessageId holds the
                    // local row id, not the server id.
                    lastMessageAt = chatRoomMessageDb.createdAt
                    lastMessageId = chatRoomMessageDb.id
                }.also {
                    dbCore.chatRoom().update(it)
                }
            }

            dbCore.chatRoomMessage().update(chatRoomMessageDb)
        }

        // Set attachment record message server id
        localMessageWithChilds.attachments?.firstOrNull()?.apply {
            // The attachment is saved a second time here to record the server message id; it is
            // the same object as above, so the merged fields are written again too.
            chatRoomMessageServerId = serverMessage.chatRoomMessageServerId
        }?.also { chatRoomMessageAttachmentDb ->
            dbCore.chatRoomMessageAttachment().update(chatRoomMessageAttachmentDb)
        }

        // Re-reads the message rather than mapping the in-memory copy, so the result reflects the
        // stored rows after all the updates above.
        return dbCore.chatRoomMessage().getByIdWithChilds(localMessageId)!!.map()
    }
}
