/*
 * An attachment mutator that sets the uploaded byte count, overwriting rather than adding to the
 * previous value; it does not persist the change itself.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb

internal class SetAttachmentUploadedBytes(private val bytesUploaded: Long) : (ChatRoomMessageAttachmentDb) -> Unit {
    override fun invoke(attachment: ChatRoomMessageAttachmentDb) {
        attachment.bytesUploaded = bytesUploaded
    }
}
