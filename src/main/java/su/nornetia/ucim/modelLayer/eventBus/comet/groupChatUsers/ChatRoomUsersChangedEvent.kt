/*
 * Event carrying one chat room's membership changes, split into added, updated and removed user
 * lists; as a data class it compares by value.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers

import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ChatRoomUsersChangedEvent(
    val sender: Any,
    val addedUsers: List<ChatRoomUser>,
    val updatedUsers: List<ChatRoomUser>,
    val removedUsers: List<ChatRoomUser>,
    val chatRoomId: String
) : CometEventBase(sender)
