/*
 * Adds a non-null edited flag to chat_room_message, and DEFAULT 0 marks every existing message as
 * not edited.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : MigrationBase(5, 6) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_message ADD edited INTEGER NOT NULL DEFAULT 0")
    }
}
