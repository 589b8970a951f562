/*
 * Moves the schema to version 19 by adding chat_history_from to chat_room, a nullable integer left
 * null on existing rooms.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : MigrationBase(18, 19) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE chat_room " +
                "ADD chat_history_from INTEGER DEFAULT NULL"
        )
    }
}
