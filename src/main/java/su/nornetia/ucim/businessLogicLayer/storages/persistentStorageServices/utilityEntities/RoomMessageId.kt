/*
 * Pairs a room id with a message's Long id; as a data class it is equal and hashes by both values
 * together.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities

data class RoomMessageId(
    val roomId: String,
    val messageId: Long
)
