/*
 * Data event pairing a profile id with a chat room id.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class UserIsTypingEvent(
    val sender: Any,
    val profileId: String,
    val chatRoomId: String
): CometEventBase(sender = sender)
