/*
 * Event for an owner change in a chat room; as a data class it compares by sender, room id and
 * users.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers

import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ChatRoomOwnerChangedEvent(
    val sender: Any,
    val chatRoomId: String,
    val users: List<ChatRoomUser>
) : CometEventBase(sender)
