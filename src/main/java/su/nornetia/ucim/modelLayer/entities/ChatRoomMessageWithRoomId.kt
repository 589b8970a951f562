/*
 * Pairs a chat room message with the id of its room.
 */
package su.nornetia.ucim.modelLayer.entities

data class ChatRoomMessageWithRoomId(
    val chatRoomId: String,
    val message: ChatRoomMessage
)
