/*
 * Event naming the chat room and the profile that was made an admin.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

class NewChatRoomAdminEvent(
    val sender: Any,
    val chatRoomId: String,
    val profileId: String
) : CometEventBase(sender)
