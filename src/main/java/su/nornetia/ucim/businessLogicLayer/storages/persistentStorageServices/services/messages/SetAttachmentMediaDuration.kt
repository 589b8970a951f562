/*
 * An attachment mutator that overwrites the stored media duration with the given value, where null
 * clears it; it does not write to the database itself.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb

internal class SetAttachmentMediaDuration(private val duration: Long?) : (ChatRoomMessageAttachmentDb) -> Unit {
    override fun invoke(attachment: ChatRoomMessageAttachmentDb) {
        attachment.metadataMediaDuration = duration
    }
}
