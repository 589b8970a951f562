/*
 * Data event pairing a chat room id with an existing message and its deliveredTo list.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

data class AddExistedMessageToChatRoomEvent(
    val sender: Any,
    val chatRoomId: String,
    val message: ChatRoomMessage,
    val deliveredTo: List<String>
) : CometEventBase(sender)
