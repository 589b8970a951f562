/*
 * Fetches one page of a chat room's messages older than an optional moment, by sending a criteria
 * request over the instant-messaging SOAP binding. The class is a function from the binding to a
 * page. A caller builds it with the room id, the page size and the date, and nothing is sent until
 * it is invoked with a proxy. A null olderThan leaves the bound unset, so the request then carries
 * only the room and the size.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.text.SimpleDateFormat
import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatMessageSizeableCriteria
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatMessagesByCriteria

internal class GetPagedMessagesByDateCall(
    private val olderThan: Date?,
    private val pageSize: Int,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> Page<ChatRoomMessage> {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding): Page<ChatRoomMessage> {
        return ChatMessageSizeableCriteria().run {
            // The Z pattern writes the zone offset with no colon, for example +0300. The replace
            // below rewrites it. SimpleDateFormat formats in the device's default time zone.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            mChatRoomId = ChatRoomId().apply { mId = chatRoomId }
            // a zone offset such as +0300 is sent as +03:00, +0530 as +05:30
            mOlderThan = olderThan?.let { df.format(it).replace(Regex("(\\d{2})$"), ":\$1") }
            mSize = pageSize

            // The reply's mReturn is turned into a Page by map(), and this is the value of run and
            // so of invoke. Any exception thrown by the proxy reaches the caller unchanged.
            proxy.getChatMessagesByCriteria(GetChatMessagesByCriteria(this)).mReturn.map()
        }
    }
}
