package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.text.Regex

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateLastReadAt

internal class UpdateLastReadMessageAtCall(
    private val lastReadAt: Date,
    private val chatRoomId: String
) : (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        val updateLastReadAt = UpdateLastReadAt()
        updateLastReadAt.mChatRoomId = ChatRoomId()
        updateLastReadAt.mChatRoomId.mId = chatRoomId
        // Pattern Z yields an offset like +0300, and the regex puts a colon before its last two digits,
        // giving +03:00. An offset like +0530 becomes +05:30. The JVM default time zone is used.
        updateLastReadAt.mDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .format(lastReadAt)
            .replace(Regex("(\\d{2})$"), ":\$1")
        proxy.updateLastReadAt(updateLastReadAt)
    }
}
