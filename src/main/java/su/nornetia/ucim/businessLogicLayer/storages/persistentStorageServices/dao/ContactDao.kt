/*
 * Reads and writes contacts by external id or user profile id, and keeps their tags, notes and
 * presence status current. The whole-table delete and the bulk presence reset act on every
 * contact.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb

@Dao
interface ContactDao {
   /**
    * Boolean terms sort false before true. Scanned contacts come first, ordered by scan time, then
    * unscanned ones. After that come tags, then contacts with notes before those without, then
    * name.
    */
   @Query("""
      SELECT * FROM contacts
         ORDER BY
            (scanned_at = 0) ASC, scanned_at ASC,
            tags ASC,
            (notes = '') ASC, notes ASC,
            name ASC
   """)
   fun get(): List<ContactDb>

   @Query("""
      SELECT * FROM contacts
         WHERE external_id = :contactExternalId
   """)
   fun getByExternalId(contactExternalId: String): ContactDb?

   @Query("""
      SELECT * FROM contacts
         WHERE user_profile_id = :profileId
   """)
   fun getByProfileId(profileId: String): ContactDb?

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(contact: ContactDb)

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(contacts: List<ContactDb>)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(contact: ContactDb)

   @Query("""
      DELETE FROM contacts
   """)
   fun delete()

   @Query("""
      DELETE FROM contacts
         WHERE external_id = :contactExternalId
   """)
   fun deleteByExternalId(contactExternalId: String)

   @Query("""
      UPDATE contacts
         SET tags = :tags,
            notes = :note
         WHERE
            external_id = :contactExternalId
   """)
   /**
    * Changes only tags and notes; tags pass through the registered type converter for StringsList.
    */
   fun updateByExternalId(contactExternalId: String, tags: StringsList, note: String)

   @Query("""
      UPDATE contacts
         SET presence_status = :presenceStatus
         WHERE
            user_profile_id = :profileId
   """)
   fun updateByProfileId(profileId: String, presenceStatus: Byte)

   @Query("""
      UPDATE contacts
         SET presence_status = 0
         WHERE
            presence_status != :presenceStatus
   """)
   /**
    * Sets presence to 0 for every contact whose status differs from the given one. With 2,
    * contacts at 1 or 3 become 0, and those at 2 stay.
    */
   fun updateNotByPresenceStatus(presenceStatus: Byte)

}
