/*
 * Wipes all persisted data by casting the inherited db to RoomDatabase and calling clearAllTables.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common

import androidx.room.RoomDatabase
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.PersistentStorageServiceBase

class CommonDbService @Inject constructor(
    db: DbCoreRunInterface
) : CommonDbServiceInterface, PersistentStorageServiceBase(db) {

    /**
     * Throws ClassCastException if db is not a RoomDatabase, and Room forbids this call on the
     * main thread.
     */
    override fun clearAll() {
        (db as RoomDatabase).clearAllTables()
    }
}
