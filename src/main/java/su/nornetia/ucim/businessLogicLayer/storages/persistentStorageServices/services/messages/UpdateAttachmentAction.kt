/*
 * Applies a caller-supplied mutation to a message's attachment and saves it. Only the first
 * attachment found for the local message id is touched; with none, nothing is written and null is
 * returned. The mutation runs before update, so its changes are what gets stored.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb

internal class UpdateAttachmentAction(
    private val localMessageId: Long,
    private val updateAction: (ChatRoomMessageAttachmentDb) -> Unit
) : (DbCoreDaoInterface) -> ChatRoomMessageAttachmentDb? {
    override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessageAttachmentDb? =
        dbCore.chatRoomMessageAttachment().getByMessageId(localMessageId).firstOrNull()
            ?.also { attachmentDb: ChatRoomMessageAttachmentDb ->
                updateAction(attachmentDb)
                dbCore.chatRoomMessageAttachment().update(attachmentDb)
            }
}
