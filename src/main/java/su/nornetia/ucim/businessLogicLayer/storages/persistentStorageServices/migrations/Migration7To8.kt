/*
 * Creates the file_in_use table, which keeps a references_count for each file_name and has an
 * index on file_name. It also adds nullable text columns to chat_room_message and
 * chat_room_message_attachment, and all four statements commit or roll back together.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : MigrationBase(7, 8) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `file_in_use` (`file_in_use_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `references_count` INTEGER NOT NULL, PRIMARY KEY(`file_in_use_id`))")
        database.execSQL("CREATE INDEX `index_file_in_use_file_name` ON `file_in_use` (`file_name`)")
        database.execSQL("ALTER TABLE chat_room_message ADD repliedOn TEXT")
        database.execSQL("ALTER TABLE chat_room_message_attachment ADD chat_room_message_server_id TEXT")
    }
}
