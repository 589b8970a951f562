/*
 * Room query result holding one room row, every room user sharing its roomId, and the message
 * whose messageId equals the room's lastMessageId. That message is loaded as a full
 * ChatRoomMessageWithChilds, so its authors, attachments and quote come with it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities

import androidx.room.Embedded
import androidx.room.Relation

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb

class ChatRoomWithChilds {
    @Embedded var room: ChatRoomDb? = null
    @Relation(
        parentColumn = "roomId",
        entityColumn = "roomId",
        entity = ChatRoomUserDb::class
    )
    var users: List<ChatRoomUserDb>? = null
    @Relation(
        parentColumn = "lastMessageId",
        entity = ChatRoomMessageDb::class,
        entityColumn = "messageId"
    )
    var lastMessages: List<ChatRoomMessageWithChilds>? = null
}
