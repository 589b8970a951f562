/*
 * Moves the schema to version 17 by recreating chat_room_user with the same eleven columns. The
 * new table definition states its primary key, the cascading foreign key to chat_room and the
 * user_role default. Rows are copied into a temporary table, the old table is dropped, and the
 * temporary one is renamed.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17 : MigrationBase(16, 17) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS chat_room_user_temp (" +
                "`chat_room_user_id` INTEGER NOT NULL, " +
                "`chat_room_id` INTEGER NOT NULL, " +
                "`profile_id` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`avatar_id` TEXT, " +
                "`last_read_at` INTEGER, " +
                "`last_delivered_at` INTEGER, " +
                "`allow_notifications` INTEGER NOT NULL, " +
                "`is_removed` INTEGER NOT NULL, " +
                "`added_to_chat_room_at` INTEGER, " +
                "`user_role` TEXT NOT NULL DEFAULT 'REGULAR', " +
                "PRIMARY KEY(`chat_room_user_id`), " +
                " FOREIGN KEY(`chat_room_id`) REFERENCES `chat_room`(`chat_room_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // Both column lists name the same eleven columns in the same order, because INSERT ...
        // SELECT matches columns by position, not by name.
        database.execSQL(
            "INSERT INTO chat_room_user_temp ( " +
                "chat_room_user_id, chat_room_id, profile_id, name, avatar_id, " +
                "last_read_at, last_delivered_at, allow_notifications, is_removed, " +
                "added_to_chat_room_at, user_role) " +
                "SELECT " +
                " chat_room_user_id, chat_room_id, profile_id, name, avatar_id, " +
                "last_read_at, last_delivered_at, allow_notifications, is_removed, " +
                "added_to_chat_room_at,  user_role FROM chat_room_user "
        )

        // Indexes are built on the renamed table, so they get the names expected for chat_room_user.

        database.execSQL("DROP TABLE chat_room_user")
        // The rename works only after the drop above has freed the chat_room_user name.
        database.execSQL("ALTER TABLE chat_room_user_temp RENAME TO chat_room_user")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_user_chat_room_id` ON `chat_room_user` (`chat_room_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_user_profile_id` ON `chat_room_user` (`profile_id`)")
    }
}
