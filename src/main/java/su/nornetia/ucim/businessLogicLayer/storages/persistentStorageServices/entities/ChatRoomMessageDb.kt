/*
 * Carries one stored chat room message, tied to its room by chatRoomId.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

/**
 * Equality, hashCode and copy() cover all fourteen var properties, so changing one after use as a
 * map key alters its hash.
 */
data class ChatRoomMessageDb(
    var id: Long,
    var externalId: String?,
    var chatRoomId: Long,
    var authorId: Long?,
    var createdAt: Long?,
    var forwardMessageAuthorName: String?,
    var forwardMessageAuthorProfileId: String?,
    var forwardMessageCreatedAt: Long?,
    var text: String,
    var systemMessageType: Byte?,
    var state: Byte,
    var edited: Boolean,
    var repliedOn: String?,
    var isGap: Boolean
)
