/*
 * Adds a non-null is_chat_history_access_limited flag to chat_room, and DEFAULT 0 sets it for
 * every existing room.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : MigrationBase(3, 4) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room ADD is_chat_history_access_limited INTEGER NOT NULL DEFAULT 0")
    }
}
