/*
 * Generic base that gives Room DAOs insert-or-ignore, update and delete. Upsert builds on these:
 * it inserts first, then updates the rows the insert skipped.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class DaoBase<T> {
   // Conflicting rows are skipped and reported as -1
   @Insert(onConflict = OnConflictStrategy.IGNORE)
   abstract fun insert(obj: T): Long

   @Insert(onConflict = OnConflictStrategy.IGNORE)
   abstract fun insert(obj: List<T>): List<Long>

   @Update
   abstract fun update(obj: T)

   @Update
   abstract fun update(obj: List<T>)

   @Delete
   abstract fun delete(obj: T)

   open fun upsert(obj: T) {
      // These are two separate statements; wrap the call in runInTransaction if the pair must be
      // atomic.
      if (insert(obj) == -1L) {
         update(obj)
      }
   }

   // Rows whose insert was skipped are updated instead
   open fun upsert(objList: List<out T>) {
      // Insert results line up with input positions. For results [5, -1, 7, -1], items 1 and 3 are
      // updated, and a list with no conflicts skips the update.
      insert(objList)
         .withIndex()
         .filter { it.value == -1L }
         .map { objList[it.index] }
         .takeIf { it.isNotEmpty() }
         ?.let { update(it) }
   }
}
