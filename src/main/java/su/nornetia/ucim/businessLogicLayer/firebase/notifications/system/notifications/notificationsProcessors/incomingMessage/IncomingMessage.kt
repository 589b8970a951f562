/*
 * Holds one parsed chat message push, with createdAt kept as the raw server string.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage

data class IncomingMessage(
    val chatRoomId: String,
    val messageId: String,
    val authorId: String,
    val createdAt: String,
    val title: String,
    val text: String
)
