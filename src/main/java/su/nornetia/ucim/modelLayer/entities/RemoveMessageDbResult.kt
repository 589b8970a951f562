/*
 * Groups the removed message, the updated room and a flag saying whether the last message was
 * updated.
 */
package su.nornetia.ucim.modelLayer.entities

data class RemoveMessageDbResult(
    val removedMessage: ChatRoomMessage,
    val updatedRoom: ChatRoom,
    val lastMessageWasUpdated: Boolean
)
