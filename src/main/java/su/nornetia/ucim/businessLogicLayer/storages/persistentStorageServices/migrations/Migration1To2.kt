/*
 * Moves the schema from version 1 to 2 by adding a table for contact invitation notifications,
 * with lookup indexes on external_id and profile_id, all inside MigrationBase's single
 * transaction.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : MigrationBase(1, 2) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        // The id column is the sole primary key, and avatar_id, email and phone are the only
        // nullable columns.
        database.execSQL("CREATE TABLE `contact_invitation_notification` (`contact_invitation_notification_id` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `avatar_id` TEXT, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, PRIMARY KEY(`contact_invitation_notification_id`))")
        database.execSQL("CREATE INDEX `index_contact_invitation_notification_external_id` ON `contact_invitation_notification` (`external_id`)")
        database.execSQL("CREATE INDEX `index_contact_invitation_notification_profile_id` ON `contact_invitation_notification` (`profile_id`)")
    }
}
