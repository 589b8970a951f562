/*
 * Applies delivery and read status changes for chat room users to the rooms database, then
 * announces the change. It implements the interface directly rather than the base class, so the
 * whole flow happens inside process. That flow loops over the status entries, writes timestamps,
 * and then sends one ChatRoomUserReadStateChangeEvent. The filter only accepts messages whose chat
 * room and status profile match a user already known to roomsDb.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.text.ParseException

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUserReadStateChangeEvent

internal class UserMessageStatusDateChangedProcessor
    internal constructor(val eventBusService: EventBusServiceInterface,
                         val roomsDb: RoomsDbServiceInterface)
    : UntypedCometMessagesProcessorInterface
{
    override fun eventNames(): Array<String>
            = arrayOf("chat_room_user_message_status_date_change")

    // Looks up the chat room user from the chat room id and the profileId under the
    // userMessageStatuses node. The message is accepted only if roomsDb returns a non-null user.
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val message = cometMessage.getRoot()
        val chatRoomId = message.getChildId("chatRoomId")
        val statusesNode = message.node("userMessageStatuses")
        val messageGroups = statusesNode.getChildId("profileId")
        val chatRoomUser = roomsDb.getChatRoomUser(chatRoomId, messageGroups)
        return chatRoomUser != null
    }

    @Throws(ParseException::class)
    override fun process(cometMessage: UntypedCometMessage) {
        val message = cometMessage.getRoot()
        val userMessageStatuses = message.nodes("userMessageStatuses")
        val chatRoomId = message.getChildId("chatRoomId")

        for (user in userMessageStatuses) {
            val profileId = user.getChildId("profileId")
            // The entry's updatedDate is converted to local time and then to a numeric value
            // through toDate().time. That value is used for every timestamp written for this
            // entry.
            val messageDate = user.getChildDateTime("updatedDate").toLocal().toDate().time

            // Each entry is handled by its messageStatus. DELIVERED sets only lastDeliveredAt.
            // READ sets lastReadAt and lastDeliveredAt to the same value, so a read status also
            // moves the delivered time forward. Any other state writes nothing for that entry.
            when (ChatMessageDeliveryState.from(user.getChildString("messageStatus"))) {
                ChatMessageDeliveryState.DELIVERED -> roomsDb.updateChatRoomUser(
                        profileId = profileId,
                        chatRoomId = chatRoomId,
                        lastDeliveredAt = messageDate
                )
                ChatMessageDeliveryState.READ -> roomsDb.updateChatRoomUser(
                        profileId = profileId,
                        chatRoomId = chatRoomId,
                        lastReadAt = messageDate,
                        lastDeliveredAt = messageDate
                )
                else -> Unit
            }
        }

        // Sent once per message after the loop, carrying only the chat room id. It is sent even
        // when every entry fell into the ignored branch or the list was empty.
        eventBusService.send(ChatRoomUserReadStateChangeEvent(this, chatRoomId))
    }
}
