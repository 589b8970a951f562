package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import su.nornetia.services.logger.Logger

abstract class MigrationBase(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Each step runs in one transaction. If processMigration throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back. The exception is logged and rethrown.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            processMigration(database)
            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            Logger.logException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }
    }

    protected abstract fun processMigration(database: SupportSQLiteDatabase)
}
