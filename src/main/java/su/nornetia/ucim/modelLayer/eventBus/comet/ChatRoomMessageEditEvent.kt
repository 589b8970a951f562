/*
 * Carries an edited message's text, room and author; as a plain class rather than a data class,
 * instances compare by identity.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

class ChatRoomMessageEditEvent(
    sender: Any,
    val messageId: String,
    val text: String,
    val chatRoomId: String,
    val authorId: String,
    val authorName: String,
    val createdAt: String,
    val isGroupChat: Boolean
) : CometEventBase(sender)
