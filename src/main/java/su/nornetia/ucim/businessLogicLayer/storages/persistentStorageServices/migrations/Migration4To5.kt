/*
 * Adds added_to_chat_room_at to chat_room_user and backfills it with the creation time of each
 * membership's room. The rows are read fully into a list, and use closes the cursor, before the
 * updates run one at a time, all inside MigrationBase's transaction.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 : MigrationBase(4, 5) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        // The value 0 remains only for memberships whose room has no chat_room row, because the
        // inner join skips them.
        database.execSQL("ALTER TABLE chat_room_user ADD added_to_chat_room_at INTEGER NOT NULL DEFAULT 0")

        val userChatRooms = database
            .query(
                "SELECT cru.chat_room_user_id, cr.create_at " +
                        "FROM chat_room cr " +
                        "INNER JOIN chat_room_user cru ON cr.chat_room_id=cru.chat_room_id"
            )
            .use {
                val chatRooms = mutableListOf<UpdateUserDataRecord>()
                // On an empty result moveToFirst returns false, so the list stays empty and no
                // update runs.
                if (it.moveToFirst()) {
                    do {
                        chatRooms.add(
                            UpdateUserDataRecord(
                                chatRoomUserId = it.getLong(0),
                                addedToChatRoomAt = it.getLong(1)
                            )
                        )
                    } while (it.moveToNext())
                }
                chatRooms
            }

        userChatRooms.forEach {
            // For example, membership 7 in a room created at 1000 gets added_to_chat_room_at=1000.
            database.execSQL(
                "UPDATE chat_room_user " +
                        "SET added_to_chat_room_at=${it.addedToChatRoomAt} " +
                        "WHERE chat_room_user_id=${it.chatRoomUserId}"
            )
        }
    }

    data class UpdateUserDataRecord(
        val chatRoomUserId: Long,
        val addedToChatRoomAt: Long
    )
}
