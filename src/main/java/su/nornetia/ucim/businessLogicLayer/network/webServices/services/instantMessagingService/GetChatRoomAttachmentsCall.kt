/*
 * Requests attachments of one chat room through getChatRoomAttachments and converts the response
 * with mapAttachments into a Page of ChatRoomMessage. The criteria hold the room id, a list of
 * document type names, a flag that says whether those types are excluded, and an offset timestamp
 * derived from olderThan and formatted in the default time zone.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.text.SimpleDateFormat
import java.util.Date

import su.nornetia.ucim.helpers.utils.toLong
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.soap.mappers.mapAttachments
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AttachmentSearchParamsDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomAttachments

internal class GetChatRoomAttachmentsCall(private val mimeTypes: List<DocumentType>,
                                          private val excludeMimeTypes: Boolean,
                                          private val olderThan: Date,
                                          private val chatRoomServerId: String) : (InstantMessagingServiceSoapBinding) -> Page<ChatRoomMessage> {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding): Page<ChatRoomMessage> {

        return GetChatRoomAttachments().apply {
            // For example, an olderThan of 12:00:00.000 at offset +0300 is sent as
            // ...T11:59:59.999+03:00, so the boundary moment itself is not part of the offset.
            this.mCriteria = AttachmentSearchParamsDTO().apply {
                this.mChatRoomId = ChatRoomId().apply {
                    this.mId = chatRoomServerId
                }
                // Each DocumentType enters the request under its enum constant name.
                this.mMimeTypes = mimeTypes.map { it.name }
                this.mExcludeMimeTypes = excludeMimeTypes
                // the date is moved back by 1 ms; the zone offset gets a colon ("+0300" -> "+03:00")
                this.mOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .format(Date(olderThan.toLong() - 1))
                        .replace(Regex("(\\d{2})$"), ":\$1")
            }
        }.let {
            proxy.getChatRoomAttachments(it).mReturn.mapAttachments()
        }
    }
}
