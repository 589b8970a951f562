/*
 * Moves the schema to version 13 by adding a nullable text column,
 * forward_message_author_profile_id, to chat_room_message.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : MigrationBase(12, 13) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_message ADD forward_message_author_profile_id TEXT")
    }
}
