/*
 * Stores conference sessions, whose rows share a conference_id and differ by session number. List
 * queries join against the highest number per conference, so each conference appears once as its
 * latest session. They page by created_at or start_time with a size given by the caller. Single
 * lookups go by session id, or by conference id plus number.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity

@Dao
interface ConferenceDao {
   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insert(vararg conference: ConferenceSessionEntity)

   /**
    * Returns all sessions of one conference, highest number first.
    */
   @Query("SELECT * FROM conferences WHERE conference_id = :conferenceId ORDER BY number DESC")
   fun getConference(conferenceId: String): List<ConferenceSessionEntity>

   @Query("SELECT * FROM conferences WHERE id = :conferenceSessionId")
   fun getConferenceSessionById(conferenceSessionId: String): ConferenceSessionEntity?

   @Query("SELECT * FROM conferences WHERE conference_id = :conferenceId AND number = :sessionNumber")
   fun getConferenceSession(conferenceId: String, sessionNumber: Int): ConferenceSessionEntity?

   @Query("SELECT DISTINCT t1.* FROM conferences t1 INNER JOIN (SELECT conference_id, MAX(number) number FROM conferences GROUP BY conference_id) t2 ON t1.conference_id = t2.conference_id AND t1.number = t2.number WHERE t1.author_id = :profileId ORDER BY t1.start_time LIMIT :pageSize")
   fun getConferencesByAuthor(profileId: String, pageSize: Int): List<ConferenceSessionEntity>

   /**
    * The subquery finds MAX(number) per conference_id, and the join keeps only that row. For
    * sessions 1, 2 and 3 of one conference, only session 3 is returned.
    */
   @Query("SELECT DISTINCT t1.* FROM conferences t1 INNER JOIN (SELECT conference_id, MAX(number) number FROM conferences GROUP BY conference_id) t2 ON t1.conference_id = t2.conference_id AND t1.number = t2.number ORDER BY created_at DESC")
   fun getAllConferenceSessions(): List<ConferenceSessionEntity>

   /**
    * Forward page of latest sessions created strictly after date, oldest first; passing the last
    * created_at of a page continues it.
    */
   @Query("SELECT DISTINCT t1.* FROM conferences t1 INNER JOIN (SELECT conference_id, MAX(number) number FROM conferences GROUP BY conference_id) t2 ON t1.conference_id = t2.conference_id AND t1.number = t2.number WHERE created_at > :date ORDER BY created_at ASC LIMIT :pageSize")
   fun getAllConferenceSessionsAfter(date: Long, pageSize: Int): List<ConferenceSessionEntity>

   /**
    * Backward page mirroring the one above, newest first.
    */
   @Query("SELECT DISTINCT t1.* FROM conferences t1 INNER JOIN (SELECT conference_id, MAX(number) number FROM conferences GROUP BY conference_id) t2 ON t1.conference_id = t2.conference_id AND t1.number = t2.number WHERE created_at < :date ORDER BY created_at DESC LIMIT :pageSize")
   fun getAllConferenceSessionsBefore(date: Long, pageSize: Int): List<ConferenceSessionEntity>

   /**
    * Considers every session row, not only the latest session of each conference.
    */
   @Query("SELECT * FROM conferences ORDER BY created_at ASC LIMIT 1")
   fun getFirstConferenceSession(): ConferenceSessionEntity?

   @Query("SELECT * FROM conferences ORDER BY created_at DESC LIMIT 1")
   fun getLastConferenceSession(): ConferenceSessionEntity?

   @Query("DELETE FROM conferences")
   fun clearAll()

   /**
    * Removes one session, but the other sessions of that conference stay. A lower number may then
    * become the latest one in the list queries.
    */
   @Query("DELETE FROM conferences WHERE id = :conferenceSessionId")
   fun deleteSessionById(conferenceSessionId: String)

   @Query("DELETE FROM conferences WHERE conference_id = :conferenceId AND number = :sessionNumber")
   fun deleteSession(conferenceId: String, sessionNumber: Int)

   @Query("DELETE FROM conferences WHERE conference_id = :conferenceId")
   fun deleteConference(conferenceId: String)

   /**
    * Updates every session authored by the profile, across all conferences; avatarId may be null.
    */
   @Query("UPDATE conferences SET author_avatar_id = :avatarId, author_name = :name WHERE author_id = :profileId")
   fun updateConferencesAuthor(profileId: String, avatarId: String?, name: String)
}
