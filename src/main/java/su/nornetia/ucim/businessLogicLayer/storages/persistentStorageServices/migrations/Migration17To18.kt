/*
 * Moves the schema to version 18 by creating the conference_sessions table, starting empty, that
 * ConferenceMapper reads and writes.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18 : MigrationBase(17, 18) {

    /**
     * The columns match the fields ConferenceMapper passes. Dates are INTEGER epoch milliseconds,
     * and values parsed with valueOf are TEXT names. days_of_week, roles and features are NOT NULL
     * TEXT holding StringsList values, which is why the mapper writes an empty features list when
     * settings are absent. SQLite generates the id.
     */
    override fun processMigration(database: SupportSQLiteDatabase) {
        // See Conference model.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS conference_sessions (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`conference_id` TEXT NOT NULL, " +
                "`session_number` INTEGER NOT NULL, " +
                "`conference_session_id` TEXT, " +
                "`name` TEXT, " +
                "`start_date` INTEGER, " +
                "`end_date` INTEGER, " +
                "`create_date` INTEGER, " +
                "`description` TEXT, " +
                "`users_count` INTEGER, " +
                "`online_users_count` INTEGER, " +
                "`avatar_id` TEXT, " +
                "`author_profile_id` TEXT, " +
                "`author_name` TEXT, " +
                "`deleted` INTEGER, " +
                "`periodicity_type` TEXT, " +
                "`days_of_week` TEXT NOT NULL, " +

                "`invite_response_type` TEXT, " +
                "`state` TEXT, " +
                "`periodical` INTEGER, " +
                "`roles` TEXT NOT NULL, " +

                "`run_type` TEXT, " +
                "`conference_type` TEXT, " +
                "`attendee_subscribe_limit` TEXT, " +
                "`features` TEXT NOT NULL)"
        )
    }
}
