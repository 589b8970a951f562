/*
 * Reads and writes chat room rows by local id or external id. It returns them either bare or with
 * their related rows through ChatRoomWithChilds. Inserts and updates abort on constraint conflicts
 * instead of replacing rows.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds

@Dao
interface ChatRoomDao {
   /**
    * Rooms come with the most recent activity first; rooms with equal last_message_at have no
    * defined order.
    */
   @Query("""
      SELECT * FROM chat_rooms
         ORDER BY last_message_at DESC
   """)
   fun getAll(): List<ChatRoomWithChilds>

   @Query("""
      SELECT * FROM chat_rooms
         WHERE external_id = :chatRoomExternalId
   """)
   fun getByExternalId(chatRoomExternalId: String): ChatRoomDb?

   @Query("""
      SELECT * FROM chat_rooms
         WHERE external_id = :chatRoomExternalId
   """)
   fun getByExternalIdWithChilds(chatRoomExternalId: String): ChatRoomWithChilds?

   @Query("""
      SELECT * FROM chat_rooms
         WHERE id = :id
   """)
   fun getById(id: Long): ChatRoomDb?

   @Query("""
      SELECT * FROM chat_rooms
         WHERE id = :id
   """)
   fun getByIdWithChilds(id: Long): ChatRoomWithChilds?

   @Query("""
      SELECT external_id FROM chat_rooms
         WHERE last_message_at = 0 OR last_message_at > reading_started_at AND last_message_at > reading_finished_at
   """)
   /**
    * AND binds tighter than OR. A room qualifies when last_message_at is 0, or when its last
    * message is newer than both reading marks. For example, last 500, started 400 and finished 450
    * is listed, while finished 600 is not.
    */
   fun getExternalIdWithUnreadMessages(): List<String>

   @Query("""
      SELECT external_id FROM chat_rooms
         WHERE
            id IN (:ids)
   """)
   /**
    * Ids with no matching room yield nothing, and the output order is not tied to the input order.
    */
   fun getExternalIdById(ids: List<Long>): List<String>

   @Query("""
      SELECT chat_rooms.* FROM chat_rooms
         LEFT JOIN chat_room_users
            ON chat_rooms.id = chat_room_users.chat_room_id
         WHERE chat_room_users.user_profile_id = :profileId
            AND chat_room_users.user_deleted_at = 0
            AND chat_rooms.is_group = :isGroup
            AND chat_rooms.name = '' AND chat_rooms.description = ''
   """)
   /**
    * Despite the LEFT JOIN, the WHERE tests membership columns. Only rooms with a membership row
    * for the profile whose user_deleted_at is 0, and whose name and description are both empty,
    * match.
    */
   fun getByUserProfileId(profileId: String, isGroup: Boolean): List<ChatRoomWithChilds>

   @Query("""
      SELECT * FROM chat_rooms
         WHERE last_message_at = :lastMessageAt
   """)
   fun getByLastMessageAt(lastMessageAt: Long): List<ChatRoomWithChilds>

   /**
    * ABORT fails the statement on a key conflict, so inserting an existing room throws rather than
    * replacing it.
    */
   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(chatRoom: ChatRoomDb)

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(chatRooms: List<ChatRoomDb>)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(chatRoom: ChatRoomDb)

   @Delete
   fun delete(chatRoom: ChatRoomDb)

   @Query("""
      DELETE FROM chat_rooms
         WHERE external_id = :chatRoomExternalId
   """)
   fun deleteByExternalId(chatRoomExternalId: String)
}
