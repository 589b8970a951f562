/*
 * Adds two nullable forward-message columns to chat_room_message, so existing rows get NULL, then
 * indexes forward_message_create_at. The index has to come after the ALTER that creates its
 * column.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : MigrationBase(9, 10) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_message ADD forward_message_author_id INTEGER")
        database.execSQL("ALTER TABLE chat_room_message ADD forward_message_create_at INTEGER")
        database.execSQL("CREATE INDEX `index_chat_room_message_forward_message_create_at` ON `chat_room_message` (`forward_message_create_at`)")
    }
}
