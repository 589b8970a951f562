/*
 * Rebuilds chat_room_message_attachment with a new layout by creating a new table, copying the
 * rows, dropping the old table and renaming the new one, because SQLite's ALTER TABLE cannot add a
 * foreign key to an existing table. The copy moves name, create_at, size and media_duration into
 * file_name, file_create_at, file_size and metadata_media_duration. The remaining metadata columns
 * start as NULL.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : MigrationBase(8, 9) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        // With ON DELETE CASCADE, deleting a chat_room_message row also deletes its attachments.
        database.execSQL("CREATE TABLE `chat_room_message_attachment_new` (`chat_room_message_attachment_id` INTEGER NOT NULL, `chat_room_message_attachment_external_id` TEXT NOT NULL, `chat_room_message_id` INTEGER NOT NULL, `chat_room_message_server_id` TEXT, `resource_id` TEXT, `file_name` TEXT NOT NULL, `file_create_at` INTEGER NOT NULL, `mime_type` TEXT, `file_size` INTEGER NOT NULL, `bytes_uploaded` INTEGER, `metadata_media_duration` INTEGER, `metadata_media_width` INTEGER, `metadata_media_height` INTEGER, `metadata_album_name` TEXT, `metadata_title` TEXT, `metadata_artist` TEXT, `metadata_cover_image_resource_id` TEXT, PRIMARY KEY(`chat_room_message_attachment_id`), FOREIGN KEY(chat_room_message_id) REFERENCES chat_room_message(chat_room_message_id) ON UPDATE NO ACTION ON DELETE CASCADE)")
        // Columns pair by position, so the eleventh target, metadata_media_duration, takes the
        // eleventh source, media_duration.
        database.execSQL("INSERT INTO `chat_room_message_attachment_new` (`chat_room_message_attachment_id`, `chat_room_message_attachment_external_id`, `chat_room_message_id`, `chat_room_message_server_id`, `resource_id`, `file_name`, `file_create_at`, `mime_type`, `file_size`, `bytes_uploaded`,`metadata_media_duration`) SELECT `chat_room_message_attachment_id`, `chat_room_message_attachment_external_id`, `chat_room_message_id`, `chat_room_message_server_id`, `resource_id`, `name`, `create_at`, `mime_type`, `size`, `bytes_uploaded`, `media_duration` FROM `chat_room_message_attachment`")
        // The old table is dropped before the rename because it still holds the name. Its indexes
        // go with it, which is why the indexes are created again below.
        database.execSQL("DROP TABLE `chat_room_message_attachment`")
        database.execSQL("ALTER TABLE `chat_room_message_attachment_new` RENAME TO `chat_room_message_attachment`")
        database.execSQL("CREATE INDEX `index_chat_room_message_attachment_chat_room_message_attachment_external_id` ON `chat_room_message_attachment` (`chat_room_message_attachment_external_id`)")
        database.execSQL("CREATE INDEX `index_chat_room_message_attachment_chat_room_message_id` ON `chat_room_message_attachment` (`chat_room_message_id`)")
        database.execSQL("CREATE INDEX `index_chat_room_message_attachment_chat_room_message_server_id` ON `chat_room_message_attachment` (`chat_room_message_server_id`)")
    }
}
