/*
 * Moves the schema from version 10 to 11 by adding a nullable last_delivered_at integer column to
 * chat_room_user, which stays null on existing rows.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : MigrationBase(10, 11) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_room_user ADD last_delivered_at INTEGER")
    }
}
