/*
 * Moves the schema to version 16 by adding user_role to chat_room_user; every existing member gets
 * 'REGULAR'.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16 : MigrationBase(15, 16) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_user ADD user_role TEXT NOT NULL DEFAULT 'REGULAR'")
    }
}
