/*
 * Adds a nullable media_duration column to chat_room_message_attachment, and existing attachments
 * get NULL because no default is given.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : MigrationBase(6, 7) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_message_attachment ADD media_duration INTEGER")
    }
}
