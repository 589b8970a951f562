/*
 * Holds one chat room member's stored record, tied to its room by chatRoomId.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

/**
 * isRemoved is kept as an Int, while allowNotifications is a Boolean.
 */
data class ChatRoomUserDb(
    var id: Long,
    var chatRoomId: Long,
    var profileId: String,
    var name: String,
    var avatarId: String?,
    var lastReadAt: Long?,
    var lastDeliveredAt: Long?,
    var allowNotifications: Boolean,
    var isRemoved: Int,
    var addedToChatRoomAt: Long?,
    var role: String
)
