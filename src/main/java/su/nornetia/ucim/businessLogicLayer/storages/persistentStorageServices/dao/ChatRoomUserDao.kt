/*
 * Manages the membership rows that link user profiles to chat rooms, looked up by room, row id or
 * profile id. A membership can be restored by setting user_deleted_at back to 0, or removed
 * outright by id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb

@Dao
interface ChatRoomUserDao {
   @Query("""
      SELECT * FROM chat_room_users
         WHERE chat_room_id = :chatRoomId
   """)
   fun getByChatRoomId(chatRoomId: Long): List<ChatRoomUserDb>

   @Query("""
      SELECT * FROM chat_room_users
         WHERE id = :id
   """)
   fun getById(id: Long): ChatRoomUserDb?

   @Query("""
      SELECT * FROM chat_room_users
         WHERE user_profile_id = :profileId
            AND chat_room_id = :chatRoomId
   """)
   /**
    * Returns null when the profile has no row in that room; if several rows match, Room returns
    * the first.
    */
   fun getByProfileId(profileId: String, chatRoomId: Long): ChatRoomUserDb?

   @Query("""
      SELECT * FROM chat_room_users
         WHERE user_profile_id = :profileId
   """)
   fun getByProfileId(profileId: String): List<ChatRoomUserDb>

   @Query("""
      UPDATE chat_room_users
         SET user_deleted_at = 0
         WHERE
            id = :id
   """)
   /**
    * Setting user_deleted_at to 0 is what ChatRoomDao.getByUserProfileId requires of an active
    * member.
    */
   fun restoreDeletedById(id: Long)

   @Query("""
      DELETE FROM chat_room_users
         WHERE
            id = :id
   """)
   fun deleteById(id: Long)

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(chatRoomUser: ChatRoomUserDb)

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(chatRoomUsers: List<ChatRoomUserDb>)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(chatRoomUser: ChatRoomUserDb)
}
