package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.mapTo
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.mapToWithoutChilds
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.PersistentStorageServiceBase
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds
import su.nornetia.ucim.helpers.collectionsCalculators.diff.Diff
import su.nornetia.ucim.helpers.collectionsCalculators.diff.calculateDiff
import su.nornetia.ucim.helpers.utils.toLong
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

class RoomsDbService @Inject constructor(db: DbCoreRunInterface) : PersistentStorageServiceBase(db),
    RoomsDbServiceInterface {
    override fun recreateChatRooms(
        olderThan: java.util.Date,
        pageSize: Int,
        serverRooms: List<ChatRoom>
    ): List<ChatRoom> =
        db.runInTransaction { dbCore ->
            val dbRooms: List<ChatRoomWithChilds> = getChatRoomsByDateDb(olderThan, dbCore).take(pageSize)
            // Rooms are matched on the server id against the stored externalId, so a stored row
            // with no room never matches.
            val diff: Diff<ChatRoom, ChatRoomWithChilds> = serverRooms.calculateDiff(dbRooms) { room, dbRoom ->
                room.chatRoomId == dbRoom.room?.externalId
            }
            // Stored rooms in this page that the server no longer lists are deleted.
            diff.delete.forEach { dbCore.chatRoom().delete(it.room!!) }
            val resultRooms: MutableList<ChatRoom> = ArrayList()
            val insert: MutableList<ChatRoom> = diff.newUpdate.toMutableList()
            val updateDb: MutableList<ChatRoomWithChilds> = diff.oldUpdate.toMutableList()
            diff.insert.forEach { room ->
                val dbRoom = dbCore.chatRoom().getByExternalIdWithChilds(room.chatRoomId)
                if (dbRoom == null) {
                    // The room is inserted before its users, and the users are then mapped with
                    // the room's local id.
                    val dbInsert = room.map()
                    dbCore.chatRoom().insert(dbInsert)
                    val usersDb = room.users.map { it.map(dbInsert.id) }
                    usersDb.forEach {
                        dbCore.chatRoomUser().insert(it)
                    }
                    resultRooms.add(room)
                } else {
                    // The server room and its stored row go into the update lists together, so
                    // both lists keep the same set of ids.
                    insert.add(room)
                    updateDb.add(dbRoom)
                }
            }
            // Both lists are sorted on the same room id, so index i pairs a server room with its
            // stored row.
            val sortedInsert = insert.sortedBy { it.chatRoomId }.toList()
            val sortedUpdateDb = updateDb.sortedBy { it.room!!.externalId }.toList()
            // This relies on sortedInsert and sortedUpdateDb being equal in size and holding the
            // same ids.
            repeat(sortedInsert.size) {
                val item = sortedInsert[it]
                val itemDb = sortedUpdateDb[it]
                // Only the room fields are copied here; the users are reconciled separately below.
                item.mapToWithoutChilds(itemDb.room!!)
                val diffUsers = item.users.calculateDiff(itemDb.users!!) { user, dbUser ->
                    user.profileId == dbUser.profileId
                }
                // Working copy of the stored users, kept in step with the database changes below
                val users = itemDb.users!!.toMutableList()
                // Users the server no longer lists are kept in the working copy, marked removed.
                diffUsers.delete.forEach {
                    it.isRemoved = 1
                    dbCore.chatRoomUser().update(it)
                }
                diffUsers.insert.forEach { userItem ->
                    val greyUser = users.firstOrNull { user ->
                        user.profileId == userItem.profileId && user.isRemoved == 1
                    }
                    // A soft-deleted row for the same profile is restored instead of adding a
                    // second row for that profile.
                    if (greyUser != null) {
                        dbCore.chatRoomUser().restoreDeletedById(greyUser.id)
                        greyUser.isRemoved = 0
                    } else {
                        val inserted = userItem.map(itemDb.room!!.id)
                        dbCore.chatRoomUser().insert(inserted)
                        users.add(inserted)
                    }
                }
                // The stored row gets the reconciled users so that the map() below returns them.
                itemDb.users = users

                // Both user lists are sorted by profileId so that index i pairs the server user
                // with its stored row.
                val sortedDialogUsersNewUpdate = diffUsers.newUpdate.sortedBy { user -> user.profileId }
                val sortedDialogUsersOldUpdate = diffUsers.oldUpdate.sortedBy { user -> user.profileId }
                repeat(sortedDialogUsersNewUpdate.size) { index ->
                    sortedDialogUsersNewUpdate[index].mapTo(sortedDialogUsersOldUpdate[index])
                    // A user the server still lists is made active again, even if it was marked
                    // removed.
                    sortedDialogUsersOldUpdate[index].isRemoved = 0
                    dbCore.chatRoomUser().update(sortedDialogUsersOldUpdate[index])
                }
                dbCore.chatRoom().update(itemDb.room!!)
                // Updated rooms are returned from the stored row after the changes, while new
                // rooms are returned as the server sent them.
                resultRooms.add(itemDb.map()!!)
            }
            resultRooms
        }

    override fun getPagedChatRoomsByDate(olderThan: Date, pageSize: Int): Page<ChatRoom> {
        val matchingRooms: MutableList<ChatRoomWithChilds> = db.run { dbCore ->
            getChatRoomsByDateDb(olderThan, dbCore)
        }
        // All matching rows are loaded. For example, 21 rows with pageSize 20 give hasMore true
        // and 20 items.
        val hasMore = matchingRooms.size > pageSize
        val items = matchingRooms.take(pageSize).map { it.map()!! }.toMutableList()
        return Page(
            hasNext = hasMore,
            pageNumber = null,
            totalRecords = null,
            items = items
        )
    }

    override fun updateAllChatRoomUsers(chatRoomId: String, users: List<ChatRoomUser>) {
        // Each role update runs on its own, so a failure partway leaves the earlier roles changed.
        for (user in users) {
            db.run(UpdateAllChatRoomUsersAction(chatRoomId, user))
        }
    }

    override fun getLocalId(externalId: String): Long? = db.run {
        it.chatRoom().getByExternalId(externalId)?.id
    }

    override fun updateChatRoomCallStatus(chatRoomId: String, isCallActive: Boolean, startedAt: String?) {
        updateChatRoom(chatRoomId, UpdateChatRoomCallStatusAction(isCallActive, startedAt))
    }

    override fun updateChatRoomUser(profileId: String, chatRoomId: String, role: ChatRoomUserRole) {
        db.run(UpdateChatRoomUserRoleAction(chatRoomId, profileId, role))
    }

    override fun getAllChatRooms(): List<ChatRoom> = db.run {
        it.chatRoom().getAll()
    }.map { it.map()!! }

    override fun createChatRoom(room: ChatRoom, updateClientLastMessageAt: Boolean): String =
        db.runInTransaction { dbCore ->
            val dbRoom = room.map()
            // The client-side timestamp starts out equal to the server's last message time.
            if (updateClientLastMessageAt) {
                dbRoom.clientLastMessageUpdateAt = dbRoom.lastMessageUpdateAt
            }
            dbCore.chatRoom().insert(dbRoom)
            // The users are inserted in the same transaction as the room, so a failure stores
            // neither.
            room.users.forEach { dbCore.chatRoomUser().insert(it.map(dbRoom.id)) }
            room.chatRoomId
        }

    override fun removeChatRoom(id: String) {
        db.runInTransaction { it.chatRoom().deleteByExternalId(id) }
    }

    override fun updateChatHistoryFrom(id: String, chatHistoryFrom: Date) {
        db.runInTransaction(UpdateChatHistoryFromAction(id, chatHistoryFrom))
    }

    override fun getChatRoom(id: String): ChatRoom? =
        db.run { it.chatRoom().getByExternalIdWithChilds(id) }?.map()

    override fun isChatRoomExist(id: String): Boolean = getChatRoom(id) != null

    override fun isChatRoomUserExist(chatRoomId: String, profileId: String): Boolean =
        db.run { it.chatRoom().getByExternalIdWithChilds(chatRoomId) }
            ?.map()
            ?.users
            ?.firstOrNull { it.profileId == profileId } != null

    override suspend fun getP2PChatRoomByInterlocutorContactId(interlocutorContactId: String): ChatRoom? =
        db.run { it.contact().getByExternalId(interlocutorContactId)?.profileId }
            ?.let { getP2PChatRoomByInterlocutorProfileId(it) }

    override suspend fun getP2PChatRoomByInterlocutorProfileId(interlocutorProfileId: String): ChatRoom? =
        db.run { it.chatRoom().getByUserProfileId(interlocutorProfileId, false).firstOrNull()?.map() }

    override fun updateChatRoom(id: String, name: String?, avatarId: String?): Boolean =
        updateChatRoom(id, UpdateChatRoomAction(name, avatarId))


    override fun updateClientLastMessageUpdateAt(chatRoomId: String, date: Date): Boolean =
        updateChatRoom(chatRoomId) { room, _ -> room.clientLastMessageUpdateAt = date.toLong() }

    override fun resetClientLastMessageUpdateAt(chatRoomId: String): Boolean =
        updateChatRoom(chatRoomId) { room, _ -> room.clientLastMessageUpdateAt = null }

    override fun updateLastMessageUpdateAt(chatRoomId: String, date: Date): Boolean =
        updateChatRoom(chatRoomId) { room, _ -> room.lastMessageUpdateAt = date.toLong() }

    override fun updateSyncToken(chatRoomId: String, token: String?): Boolean =
        updateChatRoom(chatRoomId) { room, _ -> room.synchronizationToken = token }

    override fun updateChatRoomUser(profileId: String, name: String?, avatarId: String?) {
        db.run(UpdateChatRoomUserAction(profileId, name, avatarId))
    }


    override fun updateChatRoomUser(
        profileId: String,
        chatRoomId: String,
        lastReadAt: Long?,
        lastDeliveredAt: Long?
    ) {
        db.run(UpdateChatRoomUserLastReadAction(chatRoomId, profileId, lastReadAt, lastDeliveredAt))
    }

    override fun getChatRoomUser(chatRoomId: String, profileId: String): ChatRoomUser? {
        return db.run { dbCore ->
            dbCore.chatRoom().getByExternalId(chatRoomId)?.let { dbCore.chatRoomUser().getByProfileId(profileId, it.id) }?.map()
        }
    }

    override fun setChatRoomUserNotificationsAllowed(
        id: String,
        profileId: String,
        allowNotifications: Boolean
    ) {
        db.runInTransaction(SetChatRoomUserNotificationsAllowedAction(id, profileId, allowNotifications))
    }

    override fun addUsersToChatRoom(users: List<ChatRoomUser>, chatRoomId: String, isGroupChat: Boolean) =
        updateFullChatRoomWithResult(
            { dbCore -> dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId) },
            { dbRoom, dbCore -> users.map { user -> insertOrUpdateUser(user, dbRoom, dbCore) } }
        )


    private fun insertOrUpdateUser(user: ChatRoomUser, dbRoom: ChatRoomWithChilds, dbCore: DbCoreDaoInterface): String {
        // The user is mapped with the room's local id, and the lookup uses the mapped row's id.
        val dbUser = user.map(dbRoom.room!!.id)
        val oldDbUser = dbCore.chatRoomUser().getById(dbUser.id)
        if (oldDbUser != null) {
            // An existing row is always restored, but it is only rewritten when its name or avatar
            // differs.
            dbCore.chatRoomUser().restoreDeletedById(oldDbUser.id)
            oldDbUser.isRemoved = 0
            if (oldDbUser.name != dbUser.name || oldDbUser.avatarId != dbUser.avatarId) {
                oldDbUser.name = dbUser.name
                oldDbUser.avatarId = dbUser.avatarId
                dbCore.chatRoomUser().update(oldDbUser)
            }
            return oldDbUser.profileId
        } else {
            dbCore.chatRoomUser().insert(dbUser)
        }
        return dbUser.profileId
    }

    override fun removeUserFromChatRoom(userId: String, chatRoomId: String): Boolean =
        db.runInTransaction { dbCore ->
            updateFullChatRoom(
                { _ -> dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId) },
                RemoveUserFromRoomAction(dbCore, userId)
            )
        }

    override fun getChatRoomsWithUnreadMessages(): List<String> =
        db.run { it.chatRoom().getExternalIdWithUnreadMessages() }


    override fun getChatRoomsAndMessagesWithState(messageState: ChatMessageState): MutableList<Pair<String, Long>> =
        db.run { dbCore ->
            dbCore.chatRoomMessage().getIdWithRoomsByState(messageState.value).map { Pair(it.roomId, it.messageId) }.toMutableList()
        }

    override fun resetUnreadMessagesCount(chatRoomId: String): SafeDate {
        // When no value comes back, the current device time is used instead.
        val value: Long = updateChatRoomWithResult(
            { dbCore -> dbCore.chatRoom().getByExternalId(chatRoomId) },
            { room, _ ->
                room.unreadMessagesCount = 0
                room.lastMessageAt
            }
        ) ?: Calendar.getInstance().timeInMillis

        return SafeDate.createServerBasedOnServer(value)
    }

    override fun updateUnreadMessagesCount(chatRoomId: String, unreadMessagesCount: Int) {
        updateChatRoom(chatRoomId) { room, _ -> room.unreadMessagesCount = unreadMessagesCount }
    }

    override fun decreaseUnreadMessagesCount(chatRoomId: String, decreaseOn: Int) {
        updateChatRoom(chatRoomId) { room, _ -> room.unreadMessagesCount = (room.unreadMessagesCount ?: 0) - decreaseOn }
    }

    override fun increaseUnreadMessagesCount(chatRoomId: String, increaseOn: Int) {
        updateChatRoom(chatRoomId) { room, _ -> room.unreadMessagesCount = (room.unreadMessagesCount ?: 0) + increaseOn }
    }

    override fun isChatHistoryAccessLimited(chatRoomId: String): Boolean =
        db.run { it.chatRoom().getByExternalId(chatRoomId)?.isChatHistoryAccessLimited == true }

    override fun setChatHistoryAccessLimited(chatRoomId: String, isLimited: Boolean) {
        updateChatRoom(chatRoomId) { room, _ -> room.isChatHistoryAccessLimited = isLimited }
    }

    override fun isNotificationsAllowed(chatRoomId: String, userId: String): Boolean =
        db.run(NotificationsAllowedCheck(chatRoomId, userId))


    override fun removeOldMessagesForUser(chatRoomId: String, profileId: String, isGapPrevious: Boolean) {
        db.runInTransaction(RemoveOldMessagesForUserAction(chatRoomId, profileId, isGapPrevious))
    }

    private fun getChatRoomsByDateDb(olderThan: Date, dbCore: DbCoreDaoInterface): MutableList<ChatRoomWithChilds> {
        return dbCore.chatRoom().getByLastMessageAt(olderThan.toLong()).toMutableList()
    }

}
