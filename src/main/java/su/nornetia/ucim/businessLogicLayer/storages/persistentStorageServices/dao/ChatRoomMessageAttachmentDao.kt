/*
 * Stores attachment rows tied to a message by message_id. Callers fetch all attachments of one
 * message, and insert or update them one at a time; a conflict aborts the statement.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb

@Dao
interface ChatRoomMessageAttachmentDao {
   @Query("""
      SELECT * FROM chat_room_message_attachments
         WHERE message_id = :messageId
   """)
   fun getByMessageId(messageId: Long): List<ChatRoomMessageAttachmentDb>

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(attachment: ChatRoomMessageAttachmentDb)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(attachment: ChatRoomMessageAttachmentDb)
}
