/*
 * An attachment mutator that replaces the resource id on the entity it receives; it only changes
 * the in-memory object and writes nothing itself.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb

internal class SetAttachmentResourceId(private val resourceId: String) : (ChatRoomMessageAttachmentDb) -> Unit {
    override fun invoke(attachment: ChatRoomMessageAttachmentDb) {
        attachment.resourceId = resourceId
    }
}
