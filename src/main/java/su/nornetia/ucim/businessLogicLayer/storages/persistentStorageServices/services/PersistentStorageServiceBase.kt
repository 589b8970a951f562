/*
 * Gives storage services shared helpers that run inside db.runInTransaction: each helper finds a
 * chat room, applies a caller-supplied change, then writes the room row back. addMessageToChatRoom
 * takes the transaction's dbCore from its caller. It stores a message together with its author as
 * a room user, its attachment and its system-message users. It changes dbRoom's counters only in
 * memory, so the room is saved only when a caller such as the update helpers writes it back
 * afterwards. createGapMessage builds a message in memory for the current user's room membership.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services

import java.util.Date
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.mapToRoomUser
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.types.SafeDate

abstract class PersistentStorageServiceBase(protected val db: DbCoreRunInterface) {

    /**
     * Returns true only when searchCondition finds a room. The wrapped action always yields true,
     * so a null from the inner call can only mean "room not found", which `?: false` turns into
     * false.
     */
    protected fun updateChatRoom(searchCondition: (dbCore: DbCoreDaoInterface) -> ChatRoomDb?,
                                 updateAction: (room: ChatRoomDb, dbCore: DbCoreDaoInterface) -> Unit): Boolean =
        updateChatRoomWithResult(searchCondition) { room, dbCore ->
            updateAction(room, dbCore)
            true
        } ?: false

    /**
     * Looks up the room by its external id, not its database id.
     */
    protected fun updateChatRoom(chatRoomId: String,
                                 updateAction: (room: ChatRoomDb, dbCore: DbCoreDaoInterface) -> Unit): Boolean =
        updateChatRoom(
            searchCondition = { dbCore -> dbCore.chatRoom().getByExternalId(chatRoomId) },
            updateAction = updateAction)

    /**
     * Follows the same lookup-and-save path as the overload above. Any change comes from
     * updateAction, and the room row is updated after it returns.
     */
    protected fun deleteChatRoom(chatRoomId: String,
                                 updateAction: (room: ChatRoomDb, dbCore: DbCoreDaoInterface) -> Unit): Boolean =
        updateChatRoom(
            searchCondition = { dbCore -> dbCore.chatRoom().getByExternalId(chatRoomId) },
            updateAction = updateAction)

    //transactional - room should be changed and not saved with changes if error
    protected fun <T> updateChatRoomWithResult(searchCondition: (dbCore: DbCoreDaoInterface) -> ChatRoomDb?,
                                               updateAction: (room: ChatRoomDb, dbCore: DbCoreDaoInterface) -> T?): T? {
        // A null result is ambiguous: either no room was found, or updateAction itself returned
        // null. In the second case the room has still been updated.
        return db.runInTransaction { dbCore ->
            val room = searchCondition(dbCore) ?: return@runInTransaction null
            val result = updateAction(room, dbCore)
            // Saving comes after the action so that field changes updateAction made on the room
            // object, including those from addMessageToChatRoom, reach the database.
            dbCore.chatRoom().update(room)
            result
        }
    }

    /**
     * Uses `!= null` where the other wrapper uses `?: false`. Both give false only when
     * searchCondition returns null.
     */
    protected fun updateFullChatRoom(searchCondition: (dbCore: DbCoreDaoInterface) -> ChatRoomWithChilds?,
                                     updateAction: (childs: ChatRoomWithChilds, dbCore: DbCoreDaoInterface) -> Unit): Boolean =
        updateFullChatRoomWithResult(searchCondition) { childs: ChatRoomWithChilds, dbCore: DbCoreDaoInterface ->
            updateAction(childs, dbCore)
            true
        } != null

    //transactional - room should be changed and not saved with changes if error
    protected fun <T> updateFullChatRoomWithResult(searchCondition: (dbCore: DbCoreDaoInterface) -> ChatRoomWithChilds?,
                                                   updateAction: (childs: ChatRoomWithChilds, dbCore: DbCoreDaoInterface) -> T?): T? {
        return db.runInTransaction { dbCore ->
            val childs = searchCondition(dbCore) ?: return@runInTransaction null
            val result = updateAction(childs, dbCore)
            // childs.room must be non-null here; a null room throws after updateAction has already
            // run.
            dbCore.chatRoom().update(childs.room!!)
            result
        }
    }

    /**
     * Returns the stored message paired with the room user inserted for its author. The second
     * value is null when the author was already a room member or the message is a gap.
     */
    fun addMessageToChatRoom(message: ChatRoomMessage,
                             dbRoom: ChatRoomDb,
                             dbRoomUsers: List<ChatRoomUserDb>,
                             dbCore: DbCoreDaoInterface,
                             updateLastMessage: Boolean,
                             updateUnreadMessagesCount: Boolean,
                             quotedMessageId: String?): Pair<ChatRoomMessageDb, ChatRoomUserDb?> {
        var roomUserAddedAsNew: ChatRoomUserDb? = null
        // Authors are matched to existing members by profileId only.
        var roomUser: ChatRoomUserDb? = dbRoomUsers.firstOrNull { it.profileId == message.author.profileId }
        //пользователь не найден среди пользователей комнаты
        if (!message.isGap && roomUser == null) {
            //1 он есть у нас в контактах, создаем из его данных
            val contact = dbCore.contact().getByProfileId(message.author.profileId)
            // A known contact supplies the new member's data. Otherwise the author data carried by
            // the message is used.
            if (contact != null) {
                roomUser = contact.mapToRoomUser(dbRoom.id, false, true)
                dbCore.chatRoomUser().insert(roomUser)
            }
            //2 нет в контактах - добавляем в базу из данных автора
            else {
                roomUser = message.author.map(dbRoom.id)
                // Authors taken from message data, not from contacts, join as regular members,
                // marked removed as in the contact branch.
                roomUser = roomUser.copy(role = "REGULAR", isRemoved = 1)
                dbCore.chatRoomUser().insert(roomUser)
            }
            roomUserAddedAsNew = roomUser
        }
        // For a gap message whose author is not a member, roomUser stays null and the message is
        // stored without a user id.
        val dbMessage = message.map(dbRoom.id, roomUser?.id)
        if (quotedMessageId != null) {
            dbMessage.repliedOn = quotedMessageId
        }
        // The attachment row is linked by this message's id and externalId.
        dbCore.chatRoomMessage().insert(dbMessage)
        message.attachment?.also { attachment ->
            val roomUserMessageAttachmentDb = attachment.map(dbMessage.id, dbMessage.externalId)
            dbCore.chatRoomMessageAttachment().insert(roomUserMessageAttachmentDb)
        }
        // Only RECEIVED messages raise the count, and only if the caller asks. unreadMessagesCount
        // must be non-null. For example, 3 becomes 4.
        if (updateUnreadMessagesCount && message.state == ChatMessageState.RECEIVED) {
            dbRoom.unreadMessagesCount = dbRoom.unreadMessagesCount!! + 1
        }
        if (updateLastMessage) {
            dbRoom.lastMessageId = dbMessage.id
            // lastMessageAt holds epoch milliseconds taken from the message's creation date.
            dbRoom.lastMessageAt = message.createdAt.toDate().time
        }

        // A null user list becomes empty, and upsert is still called with it.
        val systemMessageUsers = message.usersInSystemMessage.orEmpty().map { user ->
            user.map(dbMessage.id)
        }
        dbCore.chatRoomSystemMessageUser().upsert(systemMessageUsers)
        return Pair(dbMessage, roomUserAddedAsNew)
    }


    /**
     * Throws if the room or the current user's membership in it does not exist.
     */
    fun createGapMessage(chatRoomId: String,
                         createdAt: Date,
                         currentUserProfileId: String): ChatRoomMessage {
        var currentChatRoomUser: ChatRoomUser? = null
        // The user is captured through a var because it is assigned inside the transaction lambda
        // and read after it.
        db.runInTransaction { dbCore ->
            val room = dbCore.chatRoom().getByExternalId(chatRoomId)!!
            currentChatRoomUser = dbCore.chatRoomUser().getByProfileId(currentUserProfileId, room.id)!!.map()
        }
        val externalId = IdUtil.generateLongId()
        // The message is only built here and not stored. Its state is SENT and its id comes from
        // IdUtil.generateLongId.
        return ChatRoomMessage(
            externalId,
            "",
            currentChatRoomUser!!,
            SafeDate.CREATOR.createServerBasedOnServer(createdAt),
            null,
            null,
            null,
            "",
            null,
            null,
            ChatMessageState.SENT,
            false,
            null,
            null,
            true)
    }
}
