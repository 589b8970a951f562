/*
 * Keeps contact invitation notifications keyed by external id: list all, count, find, insert, and
 * delete one or all. Inserts abort on conflict, so adding an existing notification throws rather
 * than replacing it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb

@Dao
interface ContactInvitationNotificationDao {
   @Query("""
      SELECT * FROM contact_invitation_notifications
   """)
   fun get(): List<ContactInvitationNotificationDb>

   @Query("""
      SELECT count(*) FROM contact_invitation_notifications
   """)
   /**
    * count(*) gives 0 for an empty table, never null.
    */
   fun getQuantity(): Int

   @Query("""
      SELECT * FROM contact_invitation_notifications
         WHERE external_id = :externalId
   """)
   fun getByExternalId(externalId: String): ContactInvitationNotificationDb?

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(notification: ContactInvitationNotificationDb)

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(notification: List<ContactInvitationNotificationDb>)

   @Query("""
      DELETE FROM contact_invitation_notifications
   """)
   /**
    * Clears the whole table, after which getQuantity returns 0.
    */
   fun delete()

   @Query("""
      DELETE FROM contact_invitation_notifications
         WHERE external_id = :externalId
   """)
   fun deleteByExternalId(externalId: String)
}
