/*
 * Links a profile id and name to a message through chatRoomMessageId.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

data class ChatRoomSystemMessageUserDb(
    var id: Long,
    var chatRoomMessageId: Long,
    var profileId: String,
    var name: String
)
