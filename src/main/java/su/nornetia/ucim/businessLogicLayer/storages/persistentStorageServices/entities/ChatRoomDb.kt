/*
 * Holds one chat room's record as a flat, mutable set of values, mostly IDs, timestamps as Long
 * and flags, with nullable fields for data that may be absent.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

/**
 * Equality and hashCode cover all seventeen properties, and every property is var, so changing one
 * alters the hash of an instance already stored in a set or map key. No property has a default, so
 * callers must pass each nullable one explicitly.
 */
data class ChatRoomDb(
    var id: Long,
    var externalId: String,
    var authorProfileId: String,
    var createdAt: Long?,
    var name: String?,
    var lastMessageAt: Long?,
    var lastMessageUpdateAt: Long,
    var clientLastMessageUpdateAt: Long?,
    var isGroupChat: Boolean,
    var avatarId: String?,
    var unreadMessagesCount: Int?,
    var lastMessageId: Long?,
    var isChatHistoryAccessLimited: Boolean,
    var chatHistoryFrom: Long?,
    var synchronizationToken: String?,
    var isCallActive: Boolean,
    var callStartedAt: Long?,
)
