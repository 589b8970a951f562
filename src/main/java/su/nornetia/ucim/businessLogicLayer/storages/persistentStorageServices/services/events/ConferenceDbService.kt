/*
 * Declares the storage contract for conference sessions: date-paged reads, lookups by session or
 * conference id, single and bulk saves, removals, author updates and a full clear.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events

import java.util.Date

import su.nornetia.ucim.modelLayer.entities.DateDirection
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference

interface ConferenceDbService {
    fun isContactAffectConference(profileId: String): Boolean
    fun getConferenceSessions(direction: DateDirection, date: Date, pageSize: Int): List<Conference>
    /**
     * The result is nullable, so a lookup can report no matching session.
     */
    fun getConferenceSessionsById(conferenceSessionId: String): Conference?
    fun getAllConferenceSessions(): List<Conference>
    /**
     * Unlike the session lookup, this returns a list, so one conference id can yield zero or
     * several sessions.
     */
    fun getConferenceById(conferenceId: String): List<Conference>
    fun saveConference(conference: Conference)
    fun removeConferenceSession(conferenceSessionId: String)
    fun removeConference(conferenceId: String)
    fun isFirstConferenceSession(conference: Conference): Boolean
    fun isLastConferenceSession(conference: Conference): Boolean
    /**
     * The avatar id may be null, but the name must always be given.
     */
    fun updateConferencesAuthor(profileId: String, avatarId: String?, name: String)
    fun saveConferences(conferences: List<Conference>)
    fun clearAll()
}
