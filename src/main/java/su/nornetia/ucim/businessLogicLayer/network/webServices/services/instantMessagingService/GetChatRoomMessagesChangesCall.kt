/*
 * Requests the changed messages of a chat room through getChatRoomMessagesChanges and returns them
 * as a Page of ChatRoomMessage. The criteria hold the room id, the olderThan moment as the
 * since-last-update date, the onlyChanged flag and the page size. Unlike the attachments request,
 * the timestamp is not shifted: 12:00:00.000 at +0300 goes out as ...T12:00:00.000+03:00,
 * formatted in the default time zone.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.text.SimpleDateFormat
import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesChanges
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MessageChangesRequestParamsDTO

internal class GetChatRoomMessagesChangesCall(private val olderThan: Date,
                                              private val onlyChanged: Boolean,
                                              private val pageSize: Int,
                                              private val chatRoomServerId: String) : (InstantMessagingServiceSoapBinding) -> Page<ChatRoomMessage> {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding): Page<ChatRoomMessage> {

        return GetChatRoomMessagesChanges().apply {
            this.mCriteria = MessageChangesRequestParamsDTO().apply {
                this.mChatId = ChatRoomId().apply {
                    this.mId = chatRoomServerId
                }
                // the zone offset gets a colon ("+0300" -> "+03:00")
                this.mSinceLastUpdateDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .format(olderThan)
                        .replace(Regex("(\\d{2})$"), ":\$1")
                this.mOnlyChanged = onlyChanged
                this.mSize = pageSize
            }
        }.let {
            // A null mReturn yields an empty Page built with false, null and 0 rather than an
            // exception, so callers get a Page in every case.
            proxy.getChatRoomMessagesChanges(it).mReturn?.map() ?: Page(false, null, 0, emptyList())
        }
    }
}
