/*
 * Event carrying a chat room id and whether its history access is limited.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

class ChatRoomHistoryAccessUpdatedEvent(
    sender: Any,
    val chatRoomId: String,
    val isChatHistoryAccessLimited: Boolean
) : CometEventBase(sender)
