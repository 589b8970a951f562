/*
 * Title, text, optional chat room id, creation time and chat-message flag for a popup
 * notification.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors

data class PopupNotificationInfo(
    val title: String,
    val text: String,
    val chatRoomId: String?,
    val createdAt: Long,
    val isChatMessage: Boolean,
)
