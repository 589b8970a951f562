/*
 * Sends a text message to a chat room, with an optional attachment and an optional message it
 * replies to. It returns the sent message mapped from the server's reply. It builds the same
 * fields as SendMessageCall and adds mReplyOn, and it uses the sendMessage2 operation.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.soap.mappers.mapSent
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ResourceId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage2

internal class SendMessage2Call(
    private val messageText: String,
    private val resourceId: String?,
    private val quotedMessageId: String?,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> ChatRoomMessage {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding): ChatRoomMessage {
        return SendMessage2().run {
            mChatRoomId = ChatRoomId().apply { mId = chatRoomId }
            mMessage = messageText
            // A null resourceId leaves the attachment null, so no empty ResourceId is sent.
            mAttachmentId = resourceId?.let { id -> ResourceId().apply { mId = id } }
            // The same rule applies to the quoted message: only a non-null id sets mReplyOn.
            mReplyOn = quotedMessageId?.let { id -> MessageId().apply { mId = id } }

            // The reply's mReturn is converted by mapSent, which is the same mapper the plain send
            // uses.
            proxy.sendMessage2(this).mReturn.mapSent()
        }
    }
}
