/*
 * Builds an EditMessage DTO from a message's server id and its new text, then sends it through the
 * proxy passed to invoke; nothing comes back to the caller.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.EditMessage
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageId

internal class EditMessageCall(private val newMessage: String,
                               private val messageServerId: String) : (InstantMessagingServiceSoapBinding) -> Unit {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {

        // The EditMessage constructor takes the wrapped message id first and the new text second.
        val editMessagesDTO = EditMessage(
                MessageId().apply {
                    mId = messageServerId
                },
                newMessage
        )

        proxy.editMessage(editMessagesDTO)
    }
}
