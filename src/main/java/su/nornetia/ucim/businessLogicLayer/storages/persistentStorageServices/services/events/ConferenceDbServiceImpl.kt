/*
 * Stores and reads conference sessions through the injected dbCoreRun, converting between domain
 * Conference objects and stored entities with map(). A save replaces a session by deleting the row
 * for its conferenceId and sessionNumber, then inserting it. A bulk save wraps the per-item saves
 * in an outer transaction. Reads page sessions by date, look them up by id, and compare a session
 * against the first and last stored ones.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events

import java.util.Date
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.DateDirection
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference

class ConferenceDbServiceImpl @Inject constructor(
    private val dbCoreRun: DbCoreRunInterface,
) : ConferenceDbService {

    /**
     * Deleting by conferenceId and sessionNumber before the insert makes this act as an upsert, so
     * saving the same session twice leaves one row; both steps share one transaction.
     */
    override fun saveConference(conference: Conference) {
        dbCoreRun.runInTransaction { inTransaction ->
            val entity = conference.map()
            inTransaction.conference().deleteSession(entity.conferenceId, entity.sessionNumber)
            inTransaction.conference().insert(entity)
        }
    }

    override fun saveConferences(conferences: List<Conference>) {
        // Each item goes through saveConference's own delete-then-insert inside this outer
        // transaction, and the lambda's handle is not used.
        dbCoreRun.runInTransaction { _ ->
            conferences.forEach { saveConference(it) }
        }
    }

    override fun removeConference(conferenceId: String) {
        dbCoreRun.run {
            it.conference().deleteConference(conferenceId)
        }
    }

    override fun removeConferenceSession(conferenceSessionId: String) {
        dbCoreRun.run {
            it.conference().deleteSessionById(conferenceSessionId)
        }
    }

    override fun getConferenceSessions(direction: DateDirection, date: Date, pageSize: Int): List<Conference> {
        return dbCoreRun.run {
            when (direction) {
                // The date is passed as epoch milliseconds from Date.time, and pageSize is
                // forwarded unchanged to both queries.
                DateDirection.AFTER -> it.conference().getAllConferenceSessionsAfter(date.time, pageSize)
                // Only the BEFORE results are reversed, after the query and before mapping.
                DateDirection.BEFORE -> it.conference().getAllConferenceSessionsBefore(date.time, pageSize)
                    .reversed()
            }
        }.map {
            it.map()
        }
    }

    /**
     * A session counts as first when its conferenceId and sessionNumber match the stored first
     * session. With nothing stored the lookup yields null, so the result is false.
     */
    override fun isFirstConferenceSession(conference: Conference): Boolean {
        return getFirstConferenceSession()?.let {
            conference.conferenceId == it.conferenceId &&
                    conference.sessionNumber == it.sessionNumber
        } ?: false
    }

    /**
     * This mirrors isFirstConferenceSession against the last stored session, and is also false
     * when storage is empty.
     */
    override fun isLastConferenceSession(conference: Conference): Boolean {
        return getLastConferenceSession()?.let {
            conference.conferenceId == it.conferenceId &&
                    conference.sessionNumber == it.sessionNumber
        } ?: false
    }

    private fun getFirstConferenceSession(): Conference? {
        return dbCoreRun.run {
            it.conference().getFirstConferenceSession()
        }?.map()
    }

    private fun getLastConferenceSession(): Conference? {
        return dbCoreRun.run {
            it.conference().getLastConferenceSession()
        }?.map()
    }

    override fun getAllConferenceSessions(): List<Conference> {
        return dbCoreRun.run {
            it.conference().getAllConferenceSessions()
        }.map { it.map() }
    }

    /**
     * This returns a list because one conferenceId can hold several sessions.
     */
    override fun getConferenceById(conferenceId: String): List<Conference> {
        return dbCoreRun.run {
            it.conference().getConference(conferenceId)
        }.map { it.map() }
    }

    override fun getConferenceSessionsById(conferenceSessionId: String): Conference? {
        return dbCoreRun.run {
            it.conference().getConferenceSessionById(conferenceSessionId)
        }?.map()
    }

    override fun clearAll() {
        dbCoreRun.run {
            it.conference().clearAll()
        }
    }

    /**
     * The limit of 1 asks for at most one matching row, so the result is true as soon as any
     * stored conference has profileId as its author.
     */
    override fun isContactAffectConference(profileId: String): Boolean {
        return dbCoreRun.run {
            it.conference().getConferencesByAuthor(profileId, 1)
        }.isNotEmpty()
    }

    override fun updateConferencesAuthor(profileId: String, avatarId: String?, name: String) {
        dbCoreRun.run {
            it.conference().updateConferencesAuthor(profileId, avatarId, name)
        }
    }
}
