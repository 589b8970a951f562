/*
 * Rebuilds chat_room_message for schema 12. A new table is created, every message is copied into
 * it, the old table is dropped, the new one takes its name and the indexes are recreated. The copy
 * replaces the forwarded author's id with that user's name and renames repliedOn to replied_on.
 * Each step depends on the one before it, so the order cannot change.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : MigrationBase(11, 12) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        // The new table has forward_message_author_name where the old one had
        // forward_message_author_id. It ties each message to its chat_room row with ON DELETE
        // CASCADE, so deleting a room removes its messages.
        database.execSQL(
            "CREATE TABLE `chat_room_message_new` " +
                "(`chat_room_message_id` INTEGER NOT NULL, " +
                "`chat_room_message_external_id` TEXT, " +
                "`chat_room_id` INTEGER NOT NULL, " +
                "`author_id` INTEGER, " +
                "`create_at` INTEGER, " +
                "`forward_message_author_name` TEXT, " +
                "`forward_message_create_at` INTEGER, " +
                "`text` TEXT NOT NULL, " +
                "`system_message_type` INTEGER, " +
                "`state` INTEGER NOT NULL, " +
                "`edited` INTEGER NOT NULL, " +
                "`replied_on` TEXT, " +
                "PRIMARY KEY(`chat_room_message_id`), " +
                "FOREIGN KEY(chat_room_id) REFERENCES chat_room(chat_room_id) ON UPDATE NO ACTION ON DELETE CASCADE)"
        )

        // LEFT JOIN copies every message, and takes the forwarded author's name from the
        // chat_room_user row matching forward_message_author_id, if there is one.
        database.execSQL(
            "INSERT INTO `chat_room_message_new` " +
                "(`chat_room_message_id`, " +
                "`chat_room_message_external_id`, " +
                "`chat_room_id`, " +
                "`author_id`, " +
                "`create_at`, " +
                "`forward_message_author_name`, " +
                "`forward_message_create_at`, " +
                "`text`, " +
                "`system_message_type`, " +
                "`state`, " +
                "`edited`, " +
                "`replied_on`) " +
                "SELECT `chat_room_message_id`, " +
                "`chat_room_message_external_id`, " +
                "chat_room_message.chat_room_id, " +
                "`author_id`, " +
                "`create_at`, " +
                "`name`, " +
                "`forward_message_create_at`, " +
                "`text`, " +
                "`system_message_type`, " +
                "`state`, " +
                "`edited`, " +
                "`repliedOn`" +
                "FROM `chat_room_message`" +
                "LEFT JOIN `chat_room_user` ON chat_room_user.chat_room_user_id = chat_room_message.forward_message_author_id"
        )

        // Dropped only after the copy, since the SELECT reads from it. Messages whose forward
        // author has no chat_room_user row get a null author name. The SELECT qualifies
        // chat_room_id because both joined tables have that column.
        database.execSQL("DROP TABLE `chat_room_message`")

        database.execSQL("ALTER TABLE `chat_room_message_new` RENAME TO `chat_room_message`")

        // The old indexes went with the dropped table, so all four are recreated on the renamed
        // one, using index_<table>_<column> names.
        database.execSQL("CREATE INDEX `index_chat_room_message_chat_room_message_external_id` ON `chat_room_message` (`chat_room_message_external_id`)")
        database.execSQL("CREATE INDEX `index_chat_room_message_chat_room_id` ON `chat_room_message` (`chat_room_id`)")
        database.execSQL("CREATE INDEX `index_chat_room_message_create_at` ON `chat_room_message` (`create_at`)")
        database.execSQL("CREATE INDEX `index_chat_room_message_forward_message_create_at` ON `chat_room_message` (`forward_message_create_at`)")
    }
}
