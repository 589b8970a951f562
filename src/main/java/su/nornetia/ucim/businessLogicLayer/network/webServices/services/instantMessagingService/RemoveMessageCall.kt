/*
 * Asks the server to delete one message, identified by its server id, when invoked with the
 * binding. It returns nothing.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessage

internal class RemoveMessageCall(
    private val messageServerId: String
): (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        proxy.removeMessage(
            RemoveMessage().apply {
                // The raw string id is wrapped in a MessageId, because the request carries the
                // typed id.
                mMessageId = MessageId().apply { mId = messageServerId }
            }
        )
    }
}
