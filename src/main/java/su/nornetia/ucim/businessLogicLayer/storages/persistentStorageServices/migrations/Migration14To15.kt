/*
 * Moves the schema to version 15 by clearing local chat and contact data instead of converting it.
 * Cached, uploading and temporary files and unsaved messages are cleared first. Rows are then
 * deleted from eight tables, and finally chat_room gains two call columns.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface

/**
 * The two services are used only to clear files and unsaved messages that live outside the
 * database.
 */
class Migration14To15(
    private val fileSystemService: FileSystemServiceInterface,
    private val messageCheckingService: MessageCheckingServiceInterface
) : MigrationBase(14, 15) {

    override fun processMigration(database: SupportSQLiteDatabase) {
        fileSystemService.clearDirectory(fileSystemService.getImagesLoaderCacheDirectory())
        fileSystemService.clearDirectory(fileSystemService.getUploadingFilesDirectory())
        fileSystemService.clearDirectory(fileSystemService.getTempFilesDirectory())
        messageCheckingService.clearUnsavedMessages()

        database.execSQL("DELETE FROM chat_room")
        database.execSQL("DELETE FROM chat_room_message_attachment")
        database.execSQL("DELETE FROM chat_room_message")
        database.execSQL("DELETE FROM chat_room_system_message_user")
        database.execSQL("DELETE FROM chat_room_user")
        database.execSQL("DELETE FROM contact")
        database.execSQL("DELETE FROM contact_invitation_notification")
        database.execSQL("DELETE FROM file_in_use")

        // is_call_active needs a default to be added as NOT NULL. call_started_at has none, so it
        // stays null on rows that exist when it is added.
        database.execSQL("ALTER TABLE chat_room ADD is_call_active INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE chat_room ADD call_started_at INTEGER")
    }
}
