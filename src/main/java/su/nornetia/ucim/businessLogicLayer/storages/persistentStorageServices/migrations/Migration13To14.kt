/*
 * Moves the schema to version 14. It adds synchronization columns to chat_room and a gap flag to
 * chat_room_message. It then rebuilds chat_room by creating chat_room_new, copying every row,
 * dropping the old table, renaming the new one and recreating its two indexes. The ALTER
 * statements must run first, because the copy reads the columns they add.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : MigrationBase(13, 14) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        // SQLite accepts ADD with NOT NULL only when a non-null default is given. Existing rooms
        // get 0 here, and existing messages get 0 for is_gap below.
        database.execSQL("ALTER TABLE chat_room ADD last_message_update_at INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE chat_room ADD client_last_message_update_at INTEGER")
        database.execSQL("ALTER TABLE chat_room ADD synchronization_token TEXT")
        database.execSQL("ALTER TABLE chat_room_message ADD is_gap INTEGER NOT NULL DEFAULT 0")

        // Only the columns listed here survive the rebuild, and the new table declares just a
        // primary key. last_message_update_at is NOT NULL without a default; the copy satisfies
        // this because the ALTER above filled every existing row with 0.
        database.execSQL(
            "CREATE TABLE `chat_room_new` " +
                "(`chat_room_id` INTEGER NOT NULL, " +
                "`chat_room_external_id` TEXT NOT NULL, " +
                "`author_profile_id` TEXT NOT NULL, " +
                "`create_at` INTEGER, " +
                "`name` TEXT, " +
                "`last_message_at` INTEGER, " +
                "`last_message_update_at` INTEGER NOT NULL, " +
                "`client_last_message_update_at` INTEGER, " +
                "`is_group_chat` INTEGER NOT NULL, " +
                "`avatar_id` TEXT, " +
                "`unread_messages_count` INTEGER, " +
                "`last_message_id` INTEGER, " +
                "`is_chat_history_access_limited` INTEGER NOT NULL, " +
                "`synchronization_token` TEXT, " +
                "PRIMARY KEY(`chat_room_id`) )"
        )

        database.execSQL(
            "INSERT INTO `chat_room_new` " +
                "(`chat_room_id`, " +
                "`chat_room_external_id`, " +
                "`author_profile_id`, " +
                "`create_at`, " +
                "`name`, " +
                "`last_message_at`, " +
                "`last_message_update_at`, " +
                "`client_last_message_update_at`, " +
                "`is_group_chat`, " +
                "`avatar_id`," +
                "`unread_messages_count`, " +
                "`last_message_id`, " +
                "`is_chat_history_access_limited`, " +
                "`synchronization_token`) " +
                "SELECT `chat_room_id`, " +
                "`chat_room_external_id`, " +
                "`author_profile_id`, " +
                "`create_at`, " +
                "`name`, " +
                "`last_message_at`, " +
                "`last_message_update_at`, " +
                "`client_last_message_update_at`, " +
                "`is_group_chat`, " +
                "`avatar_id`," +
                "`unread_messages_count`, " +
                "`last_message_id`, " +
                "`is_chat_history_access_limited`, " +
                "`synchronization_token` " +
                "FROM `chat_room`"
        )

        // Dropped only after the copy, which reads from it. The rename below also needs the
        // chat_room name to be free.
        database.execSQL("DROP TABLE `chat_room`")

        database.execSQL("ALTER TABLE `chat_room_new` RENAME TO `chat_room`")

        // The old indexes went with the dropped table, so both are recreated on the renamed one.
        database.execSQL("CREATE INDEX `index_chat_room_chat_room_external_id` ON `chat_room` (`chat_room_external_id`)")
        database.execSQL("CREATE INDEX `index_chat_room_create_at` ON `chat_room` (`create_at`)")
    }
}
