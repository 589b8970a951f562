/*
 * Tracks files in use by name. A lookup by file name returns the row or null, and single rows are
 * inserted, updated or deleted, with conflicts aborting the statement.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb

@Dao
interface FileInUseDao {
   @Query("""
      SELECT * FROM files_in_use
         WHERE name = :fileName
   """)
   fun getByFileName(fileName: String): FileInUseDb?

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(fileInUse: FileInUseDb)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(fileInUse: FileInUseDb)

   @Delete
   fun delete(fileInUse: FileInUseDb)
}
