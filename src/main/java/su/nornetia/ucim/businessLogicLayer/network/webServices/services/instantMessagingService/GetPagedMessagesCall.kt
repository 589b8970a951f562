/*
 * Searches a chat room's messages between optional since and to dates, with a latest flag and an
 * optional page size, and returns the matching page. It works the same way as the criteria call:
 * the object is built with the parameters, and invoking it with the binding sends one
 * GetChatRoomMessages request. The reply is then mapped into a Page. Each null date leaves its
 * bound unset.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.text.SimpleDateFormat
import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessages
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageSearchParamsDTO

internal class GetPagedMessagesCall(
    private val sinceDate: Date?,
    private val toDate: Date?,
    private val isLatest: Boolean,
    private val pageSize: Int?,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> Page<ChatRoomMessage> {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding): Page<ChatRoomMessage> {
        return MessageSearchParamsDTO().run {
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            mChatId = ChatRoomId().apply { mId = chatRoomId }
            // a zone offset such as +0300 is sent as +03:00, +0530 as +05:30
            mSinceDate = sinceDate?.let { df.format(it).replace(Regex("(\\d{2})$"), ":\$1") }
            // This uses the same formatting as sinceDate. The regex anchors on the last two
            // digits, so only the offset minutes get a colon before them.
            mToDate = toDate?.let { df.format(it).replace(Regex("(\\d{2})$"), ":\$1") }
            mIsLatest = isLatest
            // The size is nullable and goes into the request unchanged, null included.
            mSize = pageSize

            proxy.getChatRoomMessages(GetChatRoomMessages(this)).mReturn.map()
        }
    }
}
