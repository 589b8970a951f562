/*
 * Contract for marking chat messages as read and exposing when marking last happened; the two
 * calls that take resultCallback hand it a nullable Exception.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.types.SafeDate

interface UnreadMessagesMarkerInterface {
    val lastMarkedAt: SafeDate
    fun markAllMessagesAsRead(updateOnServer: Boolean, resultCallback: (Exception?) -> Unit)

    fun markLastNewMessageAsRead(isInBottomScrollPosition: Boolean, resultCallback: (Exception?) -> Unit)

    fun markPreviousMessagesAsRead(message: ChatRoomMessage, newUnreadCount: Int)

    fun cancel()
}
