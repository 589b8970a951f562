/*
 * Room query result holding one message row together with every chat room user row whose userId
 * equals that message's authorId; Room fills authors after loading the message.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities

import androidx.room.Embedded
import androidx.room.Relation

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb

class ChatRoomMessageWithAuthor {
    @Embedded var message: ChatRoomMessageDb? = null
    @Relation(
        parentColumn = "authorId",
        entityColumn = "userId",
        entity = ChatRoomUserDb::class
    )
    var authors: List<ChatRoomUserDb>? = null
}
