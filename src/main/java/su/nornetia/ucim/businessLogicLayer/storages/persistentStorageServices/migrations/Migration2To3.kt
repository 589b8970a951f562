/*
 * Adds a non-null allow_notifications column to chat_room_user, and DEFAULT 1 gives every existing
 * row a value.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : MigrationBase(2, 3) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_user ADD allow_notifications INTEGER NOT NULL DEFAULT 1")
    }
}
