/*
 * Works out a delivery state for each of the current user's messages in a calculated list, using
 * the chat room's participant timestamps from the rooms database. updateMessageStatuses first
 * reduces the other participants to three moments: latest delivery, latest read and earliest read.
 * It then walks the list once and compares each message's creation time with those moments. Items
 * keep their order. Matching messages are replaced by copies carrying the new state, and all other
 * items pass through unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class MessageDeliveryStatusCalculator {

    companion object {

        fun updateMessageStatuses(
            roomsDb: RoomsDbServiceInterface,
            chatRoomId: String,
            currentUserProfileId: String,
            calculatedItems: List<CalculatedItemBase>
        ): List<CalculatedItemBase> {
            val newCalculatedData = arrayListOf<CalculatedItemBase>()

            // The two !! asserts make the call throw when the room or its createdAt is missing.
            val chatRoom = roomsDb.getChatRoom(chatRoomId)!!

            // This is one millisecond before the room existed, so a fallback to it sorts before
            // any message created at or after the room's creation and cannot satisfy the >= checks
            // below.
            val roomCreatedAt = Date(chatRoom.createdAt!!.toDate().time - 1)

            // Removed users and the current user are left out. If no one is left, all three
            // timestamps fall back to roomCreatedAt.
            val recipients = chatRoom.users
                .filter { !it.isRemoved && it.profileId != currentUserProfileId }


            // latest delivery time among the other participants
            val lastDeliveredAt = recipients
                .mapNotNull {
                    it.lastDeliveredAt?.toDate()
                }
                .maxOrNull()
                ?: roomCreatedAt


            val recipientsShort = chatRoom.users
                .filter { !it.isRemoved && it.profileId != currentUserProfileId }


            // read by at least one participant up to this time
            val maxLastReadAt = recipientsShort
                .mapNotNull {
                    it.lastReadAt?.toDate()
                }
                .maxOrNull()
                ?: roomCreatedAt

            // read by every participant up to this time
            val minLastReadAt = recipientsShort
                .map {
                    // A participant with no lastReadAt counts as roomCreatedAt. One such
                    // participant therefore holds the minimum down and blocks READ for every
                    // message.
                    it.lastReadAt?.toDate() ?: roomCreatedAt
                }
                .minOrNull()
                ?: roomCreatedAt


            for (calculatedItem in calculatedItems) {
                // The safe cast yields null for other items, and null is not in the list. So only
                // current-user message items, whether sent, unsent or failed, enter this branch.
                if ((calculatedItem as? MessageListItem)?.itemType in listOf(ListItemType.CURRENT_USER_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR)) {
                    val messageListItem = calculatedItem as MessageListItem

                    val messageCreatedAtLocal = messageListItem
                        .message
                        .createdAt
                        .toLocalClone()
                        .toDate()

                    // Checks run from strongest to weakest, and each is inclusive. Example:
                    // recipients read at 10:00 and 10:05, and the message was created at 10:03.
                    // The minimum, 10:00, is earlier than the message, but the maximum, 10:05, is
                    // not, so the result is PARTLY_READ.
                    val deliveryStatus = if (minLastReadAt >= messageCreatedAtLocal) {
                        ChatMessageDeliveryState.READ
                    }
                    else if (maxLastReadAt >= messageCreatedAtLocal) {
                        ChatMessageDeliveryState.PARTLY_READ
                    }
                    else if (lastDeliveredAt >= messageCreatedAtLocal) {
                        ChatMessageDeliveryState.DELIVERED
                    }
                    else if (messageListItem.message.state == ChatMessageState.SENT) {
                        ChatMessageDeliveryState.SENT
                    }
                    else if (messageListItem.message.state == ChatMessageState.RECEIVED) {
                        ChatMessageDeliveryState.SENT
                    }
                    else if (messageListItem.message.state == ChatMessageState.NEW) {
                        ChatMessageDeliveryState.PENDING
                    }
                    else {
                        ChatMessageDeliveryState.PENDING
                    }

                    messageListItem.copy(
                        deliveryState = deliveryStatus
                    )
                }
                else {
                    calculatedItem
                }
                    .let {
                        newCalculatedData.add(it)
                    }
            }

            return newCalculatedData
        }

    }

}
