/*
 * Queries and maintains chat messages per room: single lookups by local or external id, neighbour
 * lookups, paging by create_at around a moment, and cleanup. Many queries exclude messages whose
 * state equals given values or has the dropped bit set. Variants ending in WithChilds return
 * messages with their related rows. Paging depends on create_at ordering and the page size
 * constant.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.RoomMessageId

// Row limit of one message page query
const val QUERY_MESSAGES_PAGE_SIZE = 100
// Row limit of getFirstIdByState
const val MESSAGES_OBSERVING_SIZE = 100
// Bits tested against a message's state
const val DROPPED_BIT = 1
/**
 * Several bits can combine in one state, and deleteOld requires both this bit and WRITTEN_BIT.
 */
const val DELETED_BIT = 2
const val WRITTEN_BIT = 4

@Dao
interface ChatRoomMessageDao {
   @Query("""
      SELECT * FROM chat_room_messages
   """)
   fun getAll(): List<ChatRoomMessageDb>

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE id = :id
   """)
   fun getById(id: Long): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE id = :id
   """)
   fun getByIdWithChilds(id: Long): ChatRoomMessageWithChilds?

   @Query("""
      SELECT messages.* FROM chat_room_messages AS messages
         INNER JOIN chat_rooms AS rooms ON rooms.id = messages.room_id
         WHERE messages.external_id = :externalId
   """)
   /**
    * The inner join keeps only messages whose room row exists; only message columns are selected.
    */
   fun getByExternalId(externalId: String): ChatRoomMessageDb?

   @Query("""
      SELECT messages.* FROM chat_room_messages AS messages
         INNER JOIN chat_rooms AS rooms ON rooms.id = messages.room_id
         WHERE messages.external_id = :externalId
   """)
   fun getByExternalIdWithChilds(externalId: String): ChatRoomMessageWithChilds?

   @Query("""
      SELECT * FROM chat_room_messages
         INNER JOIN chat_rooms ON chat_rooms.id = chat_room_messages.room_id
         WHERE chat_rooms.external_id = :chatRoomExternalId
            AND chat_room_messages.state = :state
   """)
   /**
    * Matches the exact state value, not a bit, and filters by the room's external id through the
    * join.
    */
   fun getByRoomAndState(chatRoomExternalId: String, state: Byte): List<ChatRoomMessageWithChilds>

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE room_id = :chatRoomId
         ORDER BY create_at ASC
   """)
   /**
    * There is no LIMIT, so Room takes the first row, which with ascending create_at is the oldest
    * message. The result is null for an empty room.
    */
   fun getFirst(chatRoomId: Long): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE room_id = :chatRoomId
         ORDER BY create_at DESC
   """)
   /**
    * Same as getFirst but descending, so the newest message is returned.
    */
   fun getLast(chatRoomId: Long): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE room_id = :chatRoomId
            AND create_at < :date
            AND state NOT IN (:state, :state2)
         ORDER BY create_at DESC
         LIMIT 1
   """)
   /**
    * Looks strictly before date and skips two exact state values; the descending order with LIMIT
    * 1 picks the nearest such message.
    */
   fun getFirstBefore(chatRoomId: Long, date: Long, state: Byte, state2: Byte): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE room_id = :chatRoomId
            AND create_at > :date
            AND state NOT IN (:state, :state2)
         ORDER BY create_at ASC
         LIMIT 1
   """)
   fun getFirstAfter(chatRoomId: Long, date: Long, state: Byte, state2: Byte): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE room_id = :chatRoomId
            AND state NOT IN(:state, :state2, :state3)
         ORDER BY create_at DESC
         LIMIT 1
   """)
   fun getLastWithoutStates(chatRoomId: Long, state: Byte, state2: Byte, state3: Byte): ChatRoomMessageDb?

   @Query("""
      SELECT * FROM chat_room_messages
         WHERE
            room_id = :chatRoomId
            AND create_at > :olderThan
            AND state NOT IN (:state1, :state2)
      ORDER BY create_at ASC
      LIMIT $QUERY_MESSAGES_PAGE_SIZE
   """)
   /**
    * Returns up to QUERY_MESSAGES_PAGE_SIZE messages strictly newer than olderThan, oldest first.
    */
   fun getMessagesAfter(chatRoomId: Long, olderThan: Long, state1: Byte, state2: Byte): List<ChatRoomMessageDb>

   // A page of messages older than createAtMax plus the nearest message at or after it
   @Query("""
      SELECT * FROM chat_room_messages
         WHERE id IN (
            SELECT id FROM (
               SELECT * FROM chat_room_messages
                  WHERE room_id = :chatRoomId
                     AND create_at < :createAtMax
                     AND create_at >= :createAtMin
                     AND state != :state
                  ORDER BY create_at DESC
                  LIMIT $QUERY_MESSAGES_PAGE_SIZE
            )
            UNION ALL
            SELECT id FROM (
               SELECT * FROM chat_room_messages
                  WHERE room_id = :chatRoomId
                     AND create_at >= :createAtMax
                     AND state != :state
                  ORDER BY create_at ASC
                  LIMIT 1
            )
         )
         ORDER BY create_at DESC
   """)
   /**
    * The outer SELECT re-reads ids so that each branch can keep its own ORDER BY and LIMIT. Trace
    * with createAtMax 1000 and createAtMin 0: the first branch gives at most 100 rows in [0,
    * 1000), the second adds the earliest row at 1000 or later, and up to 101 rows come back newest
    * first.
    */
   fun getPage(chatRoomId: Long, createAtMax: Long, createAtMin: Long, state: Byte): List<ChatRoomMessageWithChilds>

   /**
    * Same page shape as getPage, but three exact state values are excluded instead of one.
    */
   @Query("""
      SELECT * FROM chat_room_messages
         WHERE id IN (
            SELECT id FROM (
               SELECT * FROM chat_room_messages
                  WHERE room_id = :chatRoomId
                     AND create_at < :createAtMax
                     AND create_at >= :createAtMin
                     AND state NOT IN (:state, :state2, :state3)
                  ORDER BY create_at DESC
                  LIMIT $QUERY_MESSAGES_PAGE_SIZE
            )
            UNION ALL
            SELECT id FROM (
               SELECT * FROM chat_room_messages
                  WHERE room_id = :chatRoomId
                     AND create_at >= :createAtMax
                     AND state NOT IN (:state, :state2, :state3)
                  ORDER BY create_at ASC
                  LIMIT 1
            )
         )
         ORDER BY create_at DESC
   """)
   /**
    * Room binds parameters by name, so swapping createAtMin and createAtMax relative to getPage
    * does not affect the SQL. Positional callers must still pass them in this order.
    */
   fun getPageWithoutStates(
       chatRoomId: Long,
       createAtMin: Long,
       createAtMax: Long,
       state: Byte,
       state2: Byte,
       state3: Byte
   ): List<ChatRoomMessageWithChilds>

   @Query("""
      SELECT * FROM
         chat_room_messages
      WHERE
         room_id = :chatRoomId AND
         create_at < :olderThan AND
         $DROPPED_BIT & state != $DROPPED_BIT
      ORDER BY create_at DESC
      LIMIT $QUERY_MESSAGES_PAGE_SIZE
   """)
   /**
    * In SQLite, & binds tighter than !=, so the test reads (1 & state) != 1. State 5 has the
    * dropped bit and is excluded, while state 4 is kept. Rows before olderThan come newest first.
    */
   fun getPageWithAttachments(chatRoomId: Long, olderThan: Long): List<ChatRoomMessageWithChilds>

   @Query("""
      SELECT * FROM
         chat_room_messages
      WHERE external_id IN (
            SELECT quote_external_id FROM chat_room_messages
            WHERE
               room_id = :chatRoomId AND
               quote_external_id != ''
         )
   """)
   /**
    * Returns the messages whose external_id is referenced by a quote_external_id of a message in
    * the given room. These are the quoted messages, which may belong to any room.
    */
   fun getQuotingMessages(chatRoomId: String): List<ChatRoomMessageWithChilds>

   @Query("""
      SELECT * FROM
         chat_room_messages
      WHERE
         room_id = :chatRoomId AND
         $DROPPED_BIT & state != $DROPPED_BIT
      ORDER BY create_at DESC
      LIMIT $QUERY_MESSAGES_PAGE_SIZE
   """)
   /**
    * Works like getPageWithAttachments without a time bound: it returns the newest page of
    * non-dropped messages.
    */
   fun getWithAttachments(chatRoomId: Long): List<ChatRoomMessageWithChilds>

   @Query("""
      SELECT chat_room_messages.external_id AS MessageId, chat_rooms.external_id AS RoomId
         FROM chat_room_messages
         LEFT JOIN chat_rooms ON chat_room_messages.room_id = chat_rooms.id
         WHERE state = :state
   """)
   /**
    * The aliases MessageId and RoomId map by name onto RoomMessageId. The LEFT JOIN keeps messages
    * without a room row, giving NULL for RoomId.
    */
   fun getIdWithRoomsByState(state: Byte): List<RoomMessageId>

   // Earliest message id per room among the given states
   @Query("""
      SELECT min(id)
         FROM chat_room_messages
         WHERE state IN (:states)
         GROUP BY room_id
         LIMIT $MESSAGES_OBSERVING_SIZE
   """)
   /**
    * min(id) yields the lowest row id per room, not the lowest create_at. At most
    * MESSAGES_OBSERVING_SIZE rooms come back, in no defined order.
    */
   fun getFirstIdByState(states: List<Byte>): List<Long>

   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(message: ChatRoomMessageDb)

   @Update(onConflict = OnConflictStrategy.ABORT)
   fun update(message: ChatRoomMessageDb)

   @Delete
   fun delete(message: ChatRoomMessageDb)

   @Query("""
      DELETE FROM chat_room_messages
         WHERE room_id = :chatRoomId
   """)
   /**
    * Removes every message of the room, whatever its state.
    */
   fun deleteAllFromChatRoom(chatRoomId: Long)

   @Query("""
      DELETE FROM chat_room_messages
         WHERE
            room_id = :chatRoomId
            AND create_at < :createAtThreshold
            AND (state & $DELETED_BIT) > 0
            AND (state & $WRITTEN_BIT) > 0
   """)
   /**
    * Both bits must be set. A message with state 6 (2 | 4) older than the threshold is removed,
    * while state 2 or state 4 alone is kept.
    */
   fun deleteOld(chatRoomId: Long, createAtThreshold: Long)

   @Query("""
       SELECT MAX(create_at)
       FROM (
           SELECT MAX(create_at) AS create_at
           FROM chat_room_messages
           WHERE room_id = :chatRoomId
           GROUP BY sender_profile_id
       )
   """)
   /**
    * The per-sender maxima reduce to the room's newest create_at. MAX over no rows is NULL, so
    * null means the room has no messages.
    */
   fun getMaxCreateAtByRoomId(chatRoomId: Long): Long?

   @Query("""
       SELECT MIN(create_at)
       FROM (
           SELECT MIN(create_at) AS create_at
           FROM chat_room_messages
           WHERE room_id = :chatRoomId
           GROUP BY sender_profile_id
       )
   """)
   /**
    * Mirrors getMaxCreateAtByRoomId and gives the oldest create_at, or null for an empty room.
    */
   fun getMinCreateAtByRoomId(chatRoomId: Long): Long?
}
