/*
 * Defines the Room database that owns every table of this storage layer and passes its own
 * instance to callers as the DAO provider. Callers use run for plain access, or runInTransaction
 * to group DAO calls into one SQLite transaction that commits only when the action returns
 * normally. Room generates the concrete class and the DAO getters.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageAttachmentDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomSystemMessageUserDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomUserDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ConferenceDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactInvitationNotificationDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.FileInUseDao
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb

/**
 * Room compares this schema version with the database already on the device, so changing the
 * schema of any listed entity needs a higher value together with a migration.
 */
const val DB_VERSION = 19

/**
 * Each class listed here becomes a table, and the DAOs below can only query tables listed here.
 */
@Database(
   entities = [
      ChatRoomDb::class,
      ChatRoomSystemMessageUserDb::class,
      ChatRoomUserDb::class,
      ChatRoomMessageDb::class,
      ChatRoomMessageAttachmentDb::class,
      ConferenceSessionEntity::class,
      ContactDb::class,
      ContactInvitationNotificationDb::class,
      FileInUseDb::class,
   ],
   version = DB_VERSION
)
/**
 * Registers DbTypeConverters for every entity and DAO of this database, so it converts
 * non-primitive fields and query parameters.
 */
@TypeConverters(DbTypeConverters::class)
internal abstract class DbCore: RoomDatabase(),
   DbCoreDaoInterface,
   DbCoreRunInterface {

   /**
    * Passes the database itself as the DAO interface with no surrounding transaction, so each DAO
    * call commits on its own.
    */
   override fun <T> run(action: (daoInterface: DbCoreDaoInterface) -> T): T {
      return action.invoke(this)
   }

   // Failures are logged and rethrown; the transaction is always ended
   override fun <T> runInTransaction(action: (daoInterface: DbCoreDaoInterface) -> T): T {
      // The transaction starts before the action so that every DAO call inside it joins the same
      // transaction.
      beginTransaction()
      try {
         val result: T = action.invoke(this)
         // This line runs only when the action returns without throwing; an exception skips it.
         setTransactionSuccessful()
         return result
      } catch(ex: Exception) {
         Logger.logException(ex)
         throw ex
      } finally {
         // This runs on both paths. It commits when success was marked and rolls back otherwise,
         // so the transaction opened above is always closed.
         endTransaction()
      }
   }

   /**
    * Room generates these getters, and each one returns the DAO for one of the entity tables
    * listed above.
    */
   abstract override fun chatRoom(): ChatRoomDao
   abstract override fun chatRoomSystemMessageUser(): ChatRoomSystemMessageUserDao
   abstract override fun chatRoomUser(): ChatRoomUserDao
   abstract override fun chatRoomMessage(): ChatRoomMessageDao
   abstract override fun chatRoomMessageAttachment(): ChatRoomMessageAttachmentDao
   abstract override fun conference(): ConferenceDao
   abstract override fun contact(): ContactDao
   abstract override fun contactInvitationNotification(): ContactInvitationNotificationDao
   abstract override fun fileInUse(): FileInUseDao
}
