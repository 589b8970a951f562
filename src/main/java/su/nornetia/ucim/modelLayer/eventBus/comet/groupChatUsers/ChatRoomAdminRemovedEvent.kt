/*
 * Event naming the chat room and the profile whose admin role was removed.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

class ChatRoomAdminRemovedEvent(
    val sender: Any,
    val chatRoomId: String,
    val profileId: String
) : CometEventBase(sender)
