/*
 * Sends a text message, with an optional attachment, to a chat room through the binding. It
 * returns the message built from the reply by mapSent.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.soap.mappers.mapSent
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ResourceId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage

internal class SendMessageCall(
    private val messageText: String,
    private val resourceId: String?,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> ChatRoomMessage {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding): ChatRoomMessage {
        return SendMessage().run {
            mChatRoomId = ChatRoomId().apply { mId = chatRoomId }
            mMessage = messageText
            // The attachment is set only when resourceId is non-null. Otherwise the field stays
            // null.
            mAttachmentId = resourceId?.let { id -> ResourceId().apply { mId = id } }

            // The request object itself, filled in by run, is what is passed to sendMessage.
            proxy.sendMessage(this).mReturn.mapSent()
        }
    }
}
