/*
 * Tracks how many references each file name has in persistent storage, keeping one record per
 * name. Each method reads and changes that record inside one database transaction. Increasing
 * creates the record at 1 or adds one to it. Decreasing subtracts one and deletes the record
 * instead of storing zero. Resetting deletes the record outright.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.PersistentStorageServiceBase
import su.nornetia.ucim.helpers.hashing.IdUtil

class FilesInUseService @Inject constructor(
    db: DbCoreRunInterface,
) : PersistentStorageServiceBase(db), FilesInUseServiceInterface {
    
    override fun increaseRefCount(fileName: String): Int = db.runInTransaction { database ->
        val dao = database.fileInUse()
        val knownFileRecord = dao.getByFileName(fileName)
        // The first reference to a name inserts a fresh record with a newly generated id.
        if (knownFileRecord == null) {
            dao.insert(
                FileInUseDb(
                    id = IdUtil.generateLongId(),
                    fileName = fileName,
                    referencesCount = 1,
                ),
            )
            1
        } else {
            dao.update(knownFileRecord.copy(referencesCount = knownFileRecord.referencesCount + 1))
            // Returns the value just written, so a stored 3 becomes 4 and 4 is returned.
            knownFileRecord.referencesCount + 1
        }
    }
    
    override fun decreaseRefCount(fileName: String): Int = db.runInTransaction { database ->
        val dao = database.fileInUse()
        val knownFileRecord = dao.getByFileName(fileName)
        // An unknown name is left untouched and reported as 0 references.
        if (knownFileRecord == null) {
            0
        } else if (knownFileRecord.referencesCount == 1) {
            dao.delete(knownFileRecord)
            0
        } else {
            dao.update(knownFileRecord.copy(referencesCount = knownFileRecord.referencesCount - 1))
            knownFileRecord.referencesCount - 1
        }
    }
    
    override fun resetRefCount(fileName: String) {
        db.runInTransaction { database ->
            val dao = database.fileInUse()
            val knownFileRecord = dao.getByFileName(fileName)
            // A name with no record needs no change.
            knownFileRecord?.also { dao.delete(it) }
        }
    }
}
