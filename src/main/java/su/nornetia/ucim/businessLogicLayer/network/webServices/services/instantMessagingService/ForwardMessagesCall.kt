/*
 * Forwards a set of messages to a set of chat rooms in a single SOAP call and returns the messages
 * the server reports back. Each room id string becomes a ChatRoomId DTO and each message id string
 * a MessageId DTO, and both lists are stored on one ForwardMessages request.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.soap.mappers.mapSent
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ForwardMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageId

internal class ForwardMessagesCall(private val roomIds: ArrayList<String>,
                                   private val messageIds: ArrayList<String>) : (InstantMessagingServiceSoapBinding) -> List<ChatRoomMessage> {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding): List<ChatRoomMessage> {

        return ForwardMessages().apply {
            this.mChatRoomIds = roomIds.map {
                ChatRoomId().apply {
                    mId = it
                }
            }
            this.mForwardMessageIds = messageIds.map {
                MessageId().apply {
                    mId = it
                }
            }
        }.let {
            // Every DTO in the response's mReturn list is converted with mapSent, and the result
            // keeps the response order.
            proxy.forwardMessages(it).mReturn.map { dto ->
                dto.mapSent()
            }
        }
    }
}
