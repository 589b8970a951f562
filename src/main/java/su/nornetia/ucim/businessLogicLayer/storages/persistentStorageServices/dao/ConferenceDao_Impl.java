/*
 * Stores ConferenceSessionEntity rows in the conference_sessions SQLite table and reads them back
 * through Room, implementing ConferenceDao. The constructor prepares one insertion adapter, four
 * delete statements and one update statement. Each of those statement writes acquires its
 * statement, binds arguments, runs inside its own transaction and releases the statement in a
 * finally block. All nine reads acquire a pooled query, run it through DBUtil, look up the 25
 * columns by name and copy each row field by field. Nullable Boolean columns travel as 1, 0 or
 * NULL, and the three list columns pass through one shared StringsListConverter in both
 * directions.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters.StringsListConverter;

/**
 * The class keeps no state that changes per call: apart from the database handle and converter, it
 * holds only reusable compiled statements, so one instance can serve every caller of the DAO.
 * Every query and write method runs synchronously on the calling thread and returns only after
 * SQLite has finished. The suppressed warnings affect only compiler diagnostics, not behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConferenceDao_Impl implements ConferenceDao {
  // Single database handle. It is used to build the adapter and statements in the constructor and
  // later to open transactions and run queries. It is never reassigned, so every statement object
  // belongs to this same database.
  private final RoomDatabase __db;

  // Compiled upsert for conference_sessions. insert() passes it a whole varargs array, and it
  // calls bind once per element before executing the statement for that element.
  private final EntityInsertionAdapter<ConferenceSessionEntity> __insertionAdapterOfConferenceSessionEntity;

  // Shared delete that needs both a conference id and a session number, so it removes at most the
  // rows matching that pair. Used only by deleteSession.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  // Shared delete keyed on conference_session_id alone. Used only by deleteSessionById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionById;

  // Shared delete keyed on conference_id alone, so it removes every session number of a conference
  // at once. Used only by deleteConference.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConference;

  // Shared statement with no arguments that empties the table. Used only by clearAll.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Shared update that rewrites avatar and author name by author profile id. Used only by
  // updateConferencesAuthor.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConferencesAuthor;

  // One converter instance serves both directions. The insertion bind uses it to turn StringsList
  // values for days_of_week, roles and features into text. Every reader uses it to turn that text
  // back into StringsList. Its results may be null on either side, and the code maps a null result
  // to SQL NULL and back.
  private final StringsListConverter __stringsListConverter = new StringsListConverter();

  // Only wires objects together: each statement supplies its SQL through createQuery, and Room
  // compiles that text when the statement is first acquired, not here. Constructing the DAO
  // therefore does not touch the database file.
  public ConferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two things: the SQL through createQuery and the per-entity
    // parameter filling through bind. The base adapter handles acquiring, executing and releasing
    // the statement for each entity.
    this.__insertionAdapterOfConferenceSessionEntity = new EntityInsertionAdapter<ConferenceSessionEntity>(__db) {
      // With INSERT OR REPLACE, if a new row would break a uniqueness or primary-key constraint of
      // the table, SQLite deletes the conflicting row and writes the new one. Inserting an entity
      // that matches an existing row's key therefore overwrites it instead of failing. The 25
      // column names are in the exact order of the placeholders that bind fills, with id last.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `conference_sessions` (`conference_id`,`session_number`,`conference_session_id`,`name`,`start_date`,`end_date`,`create_date`,`description`,`users_count`,`online_users_count`,`avatar_id`,`author_profile_id`,`author_name`,`deleted`,`periodicity_type`,`days_of_week`,`invite_response_type`,`state`,`periodical`,`roles`,`run_type`,`conference_type`,`attendee_subscribe_limit`,`features`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are positional, numbered 1 to 25, and must match the column list in
      // createQuery. Reordering or adding a column needs both the SQL text and these indexes
      // changed together, or values land in the wrong columns silently. Each nullable getter is
      // checked first so a null field becomes SQL NULL rather than reaching bindString or an
      // unboxing bindLong. The method reads the entity immediately, so a null entity fails here
      // with a NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenceSessionEntity value) {
        // A null conference id is stored as NULL. Every lookup and delete below compares
        // conference_id with =, which never matches NULL, so such a row cannot be found by
        // conference id. Only clearAll removes it.
        if (value.getConferenceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConferenceId());
        }
        // session_number has no null branch, unlike every other column, so the value is always
        // bound as a number. Together with conference_id it forms the key that deleteSession and
        // getConferenceSession search on.
        stmt.bindLong(2, value.getSessionNumber());
        // conference_session_id is the key for deleteSessionById and getConferenceSessionById.
        // Storing NULL here makes the row unreachable through those two methods, for the same
        // reason as a NULL conference id.
        if (value.getConferenceSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConferenceSessionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The three dates go in as integers through bindLong; their unit comes from the entity and
        // is not interpreted here. start_date drives every ranged and ordered query below. A NULL
        // start_date keeps the row out of the Before and After ranges, because comparisons with
        // NULL are never true.
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndDate());
        }
        // create_date is only a tie-breaker: all six ordered queries sort by start_date first and
        // by create_date only among rows whose start_date is equal.
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // The two counts are boxed Integers widened to long for binding. The readers read them
        // back with getInt, so values written from an Integer come back unchanged.
        if (value.getUsersCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUsersCount());
        }
        if (value.getOnlineUsersCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOnlineUsersCount());
        }
        // avatar_id and author_name are the two columns that updateConferencesAuthor rewrites in
        // bulk. Whatever is written here can later be replaced without the entity being inserted
        // again.
        if (value.getAvatarId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatarId());
        }
        // author_profile_id is the match key for getConferencesByAuthor and
        // updateConferencesAuthor. A row stored with NULL here is skipped by both.
        if (value.getAuthorProfileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAuthorProfileId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAuthorName());
        }
        // A Boolean is encoded as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so all three states survive the round trip. Example: Boolean.FALSE binds 0, and on
        // reading, 0 != 0 gives false again. The intermediate Integer carries the null case
        // through to bindNull.
        final Integer _tmp;
        final Boolean _tmpDeleted = value.getDeleted();
        if (_tmpDeleted == null) {
          _tmp = null;
        } else {
          _tmp = _tmpDeleted ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        if (value.getPeriodicityType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPeriodicityType());
        }
        // The converter decides the text stored for the list, and this code only maps a null
        // result to NULL. Reading passes the stored text, or null, to fromDbToStringsLisNullable,
        // so the format must stay the same on both sides of the converter.
        final String _tmp_1;
        _tmp_1 = __stringsListConverter.fromStringListToDbNullable(value.getDaysOfWeek());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getInviteResponseType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteResponseType());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        // Same 1, 0 or NULL encoding as deleted. The readers decode with != 0, so any non-zero
        // value stored by other means would also read back as true.
        final Integer _tmp_2;
        final Boolean _tmpPeriodical = value.getPeriodical();
        if (_tmpPeriodical == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpPeriodical ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        // roles uses the same converter path as days_of_week. A null list and a list the converter
        // maps to null cannot be told apart once stored.
        final String _tmp_3;
        _tmp_3 = __stringsListConverter.fromStringListToDbNullable(value.getRoles());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getRunType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRunType());
        }
        if (value.getConferenceType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConferenceType());
        }
        // attendee_subscribe_limit is bound as text through bindString, not as a number, and the
        // readers read it back with getString. Any numeric meaning it has is left to callers.
        if (value.getAttendeeSubscribeLimit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttendeeSubscribeLimit());
        }
        // features is the third and last list column through the shared converter. It sits at
        // placeholder 24, just before id.
        final String _tmp_4;
        _tmp_4 = __stringsListConverter.fromStringListToDbNullable(value.getFeatures());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        // id takes the last placeholder. A null id binds NULL, and the value the row finally
        // receives for that column then depends on how the table declares it. The readers restore
        // it afterwards through setId.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getId());
        }
      }
    };
    // Both conditions must hold, so deleting session 2 of a conference leaves its sessions 1 and 3
    // in place.
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conference_sessions where (conference_id=? and session_number=?)";
        return _query;
      }
    };
    // Matches on conference_session_id only, independent of conference id and session number.
    this.__preparedStmtOfDeleteSessionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conference_sessions where (conference_session_id=?)";
        return _query;
      }
    };
    // No session-number condition: every row of that conference goes, whatever its session_number.
    this.__preparedStmtOfDeleteConference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conference_sessions where (conference_id=?)";
        return _query;
      }
    };
    // No WHERE clause, so every row of conference_sessions is removed in one statement.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conference_sessions";
        return _query;
      }
    };
    // Placeholder order is avatar, name, then profile id. updateConferencesAuthor takes profileId
    // as its first parameter but binds it third, to match this text.
    this.__preparedStmtOfUpdateConferencesAuthor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conference_sessions set avatar_id=?, author_name=? where author_profile_id=?";
        return _query;
      }
    };
  }

  // All entities of one call share a single transaction, so either every row is written or none
  // is. An empty array opens and commits an empty transaction and changes nothing. A null element
  // makes bind throw, which rolls back the rows already inserted in that call.
  @Override
  public void insert(final ConferenceSessionEntity... conference) {
    // Room guard that throws if this blocking call is made from inside a suspending transaction.
    // It runs before any transaction is opened so nothing has to be undone when it fails.
    __db.assertNotSuspendingTransaction();
    // The transaction spans all elements, so a failure on the third entity also discards the first
    // two.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per array element in array order. If two elements
      // conflict on a unique key, the later one replaces the earlier one because of OR REPLACE.
      __insertionAdapterOfConferenceSessionEntity.insert(conference);
      // Reached only when every insert succeeded. If it is skipped because of an exception,
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. It commits when the transaction was marked successful and
      // rolls back otherwise; leaving it out would leave the transaction open on this connection.
      __db.endTransaction();
    }
  }

  // Removes the single session identified by conference id and session number. Example:
  // deleteSession with conference "c1" and number 2 removes row (c1, 2) and nothing else. A null
  // conferenceId binds NULL, and conference_id=NULL is never true, so the call then deletes
  // nothing.
  @Override
  public void deleteSession(final String conferenceId, final int sessionNumber) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other caller holds it, or a fresh one
    // if it is busy. Room throws here when called on the main thread unless the database allows
    // main-thread queries. The matching release in finally is needed for later calls to reuse the
    // cached statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. A statement is not tied to a transaction
    // until it executes, so the order of these two steps does not matter to the result.
    if (conferenceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conferenceId);
    }
    // sessionNumber is a primitive int and cannot be null, so it is bound directly as a long with
    // no NULL branch.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionNumber);
    // The single delete still runs in an explicit transaction, so it is committed only after
    // setTransactionSuccessful, the same as the other writes.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, which is discarded here. Callers
      // cannot tell a successful removal from a call that matched nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, so the statement is handed back
      // only after its work has been committed or rolled back.
      __db.endTransaction();
      // Releasing returns the statement to its shared slot. It runs even after an exception, so
      // one failed call does not stop later calls from reusing the compiled statement.
      __preparedStmtOfDeleteSession.release(_stmt);
    }
  }

  // Removes rows whose conference_session_id equals the argument. If several rows share that id,
  // all of them go. A null argument matches no row.
  @Override
  public void deleteSessionById(final String conferenceSessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionById.acquire();
    int _argIndex = 1;
    // Null is bound as NULL rather than rejected, so deleteSessionById(null) completes quietly
    // with no rows removed.
    if (conferenceSessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conferenceSessionId);
    }
    __db.beginTransaction();
    try {
      // Matching zero rows is not an error: the count is dropped and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSessionById.release(_stmt);
    }
  }

  // Removes every session of one conference in one statement. Example: with rows (c1,1), (c1,2)
  // and (c2,1), deleteConference("c1") leaves only (c2,1). Rows with a NULL conference_id are
  // never removed this way.
  @Override
  public void deleteConference(final String conferenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConference.acquire();
    int _argIndex = 1;
    // A null conferenceId binds NULL, which no row matches, so nothing is deleted.
    if (conferenceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conferenceId);
    }
    __db.beginTransaction();
    try {
      // Affected-row count ignored here as in the other deletes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConference.release(_stmt);
    }
  }

  // Empties the table. Afterwards every single-row read returns null and every list read returns
  // an empty list until insert runs again.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // There are no placeholders, so the statement goes straight from acquire to execution inside
    // the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // One DELETE without WHERE removes all rows inside this transaction, so a failure leaves the
      // table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Sets avatar_id and author_name on every row whose author_profile_id equals profileId, across
  // all conferences, and leaves all other columns as they are. A null avatarId or name writes NULL
  // into that column. A null profileId matches no row. Example: profile "p1" with new avatar "a9"
  // updates all sessions that p1 authored.
  @Override
  public void updateConferencesAuthor(final String profileId, final String avatarId,
      final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConferencesAuthor.acquire();
    // Binding follows the placeholder order in the SQL, not the parameter order: avatarId is
    // argument 1 even though it is the second parameter.
    int _argIndex = 1;
    if (avatarId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarId);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // profileId is bound last because its placeholder is in the WHERE clause after the two SET
    // values.
    _argIndex = 3;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is not returned, so callers cannot tell whether the profile had
      // any sessions.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConferencesAuthor.release(_stmt);
    }
  }

  // Returns the row for one conference id and session number, or null when none matches or
  // conferenceId is null. The SQL has no ORDER BY, so if several rows share the pair, whichever
  // the cursor yields first is returned and the rest are ignored.
  @Override
  public ConferenceSessionEntity getConferenceSession(final String conferenceId,
      final int sessionNumber) {
    final String _sql = "select * from conference_sessions where (conference_id=? and session_number=?)";
    // Takes a pooled query object with room for two arguments. The release in finally returns it
    // to the pool, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null conferenceId is bound as NULL, so the equality never matches and the method returns
    // null.
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionNumber);
    // The guard runs after binding but before any database access, so a rejected call has only
    // prepared an in-memory query.
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the live cursor rather than a copied one, and null means no
    // cancellation signal. The cursor is closed in finally after all values have been copied out.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query instead of once per field read.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing, which with
      // select * can happen only if the table lacks that column.
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      // id is looked up like the other columns, but its value is applied through setId after
      // construction instead of being passed to the constructor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Declared final and assigned on exactly one of the two branches below, so the compiler
      // ensures the method returns either a built entity or null.
      final ConferenceSessionEntity _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch. Only
      // the first row is read even if more exist.
      if (_cursor.moveToFirst()) {
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        // session_number is read with getInt and no isNull check, matching the write side, which
        // never stores NULL for it through this class.
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        // Decoding the deleted flag takes two steps: the column is read as a nullable Integer,
        // then converted to a Boolean. Example: stored 0 gives false, stored 1 gives true, and
        // NULL gives null.
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          // Any non-zero stored value reads as true, not only 1, so values written by other code
          // still decode to true.
          _tmpDeleted = _tmp != 0;
        }
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        // The nullable string, including null for a NULL column, goes to the converter, which
        // builds the StringsList or returns its own result for null.
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        if (_tmp_2 == null) {
          _tmpPeriodical = null;
        } else {
          _tmpPeriodical = _tmp_2 != 0;
        }
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        // The constructor takes 24 values in table column order without id. Changing the entity's
        // constructor means updating all nine places in this class that call it.
        _result = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // id is applied afterwards and may be null when the stored column is NULL.
        _result.setId(_tmpId);
      } else {
        // An empty result is null rather than an exception, so callers must check before using it.
        _result = null;
      }
      // The entity is fully built before the finally block closes the cursor, so nothing returned
      // refers to the cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row whose conference_session_id equals the argument, or null when nothing matches
  // or the argument is null. Without ORDER BY, duplicate ids resolve to whichever row SQLite
  // yields first.
  @Override
  public ConferenceSessionEntity getConferenceSessionById(final String conferenceSessionId) {
    final String _sql = "select * from conference_sessions where conference_session_id=?";
    // The pooled query has room for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceSessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceSessionId);
    }
    // The main-thread and suspending-transaction checks happen before the query runs, as in the
    // other reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ConferenceSessionEntity _result;
      // Only the first row is used. A second row with the same conference_session_id is read past,
      // not reported.
      if (_cursor.moveToFirst()) {
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        // session_number is the only column copied without a null check. A stored NULL would reach
        // getInt, whose result for NULL is left to the cursor implementation.
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // users_count keeps its NULL as a null Integer instead of turning it into 0, so callers
        // can tell "unknown" from zero.
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        // The deleted flag gets the same two-step decode as in getConferenceSession: a nullable
        // Integer first, then != 0.
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        if (_tmp_2 == null) {
          _tmpPeriodical = null;
        } else {
          _tmpPeriodical = _tmp_2 != 0;
        }
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        // roles uses the same shared converter instance as the write side, so what insert stored
        // is what is parsed here.
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        // The entity is built before id is read, because id is not a constructor argument.
        _result = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No match, including a null argument, gives null here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every session of one conference, ordered by start_date and then by create_date for
  // equal start dates. In SQLite, NULL sorts before every value in ascending order, so sessions
  // with no start_date come first. The result is an empty list, never null, when nothing matches,
  // including when conferenceId is null.
  @Override
  public List<ConferenceSessionEntity> getConference(final String conferenceId) {
    // Example: sessions starting at 300, 100 and 100, created at 5, 9 and 2, come back as (100,
    // created 2), (100, created 9), (300, created 5).
    final String _sql = "select * from conference_sessions where conference_id=? order by start_date asc, create_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conferenceId is bound as NULL, which matches nothing, so an empty list is returned.
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count, so adding the rows never has to grow it.
      final List<ConferenceSessionEntity> _result = new ArrayList<ConferenceSessionEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests. An empty
      // result skips the loop and returns the empty list.
      while(_cursor.moveToNext()) {
        final ConferenceSessionEntity _item;
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        // Each iteration reads the current row only; the column indexes resolved before the loop
        // stay valid for every row.
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // The conditional expression does the same conversion as the if/else form in the
        // single-row readers: null stays null, and non-zero becomes true.
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        // A new entity is created for each row, so the returned list holds no shared instances.
        _item = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Rows are appended in cursor order, which here is the ORDER BY order of the SQL.
        _result.add(_item);
      }
      // Returned after the loop but before finally closes the cursor, so the list is complete and
      // independent of it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backwards in time: it returns rows with start_date at or before date, newest first, at
  // most pageSize of them. Example: with start dates 100, 200 and 300, date=200 and pageSize=5
  // gives 200 then 100, and pageSize=1 gives only 200. Rows with NULL start_date fail the
  // comparison and are never returned.
  @Override
  public List<ConferenceSessionEntity> getAllConferenceSessionsBefore(final long date,
      final int pageSize) {
    // Descending order on both keys: among rows with the same start_date, the most recently
    // created comes first.
    final String _sql = "select * from conference_sessions where start_date <= ? order by start_date desc, create_date desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // date is compared with start_date as a plain integer, so it must use the same unit as the
    // stored dates.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // pageSize is bound as the LIMIT. Zero returns an empty list, and SQLite treats a negative
    // LIMIT as no limit, so -1 returns every matching row.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the limited cursor, so it is at most pageSize when pageSize is
      // positive.
      final List<ConferenceSessionEntity> _result = new ArrayList<ConferenceSessionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenceSessionEntity _item;
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          // The start_date read back here is always present for rows of this query, since the
          // WHERE clause excludes NULL. The null branch is still taken by the shared mapping
          // shape.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // The deleted flag is decoded, not filtered: rows marked deleted are returned like any
        // other and it is up to callers to use the flag.
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        // roles text goes through the same converter as the other list columns. A malformed stored
        // value fails in the converter, and the finally block still closes the cursor.
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _item = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list keeps the newest-first order, so the last element is the oldest row of this page.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages forwards in time: it returns rows with start_date at or after date, oldest first, at
  // most pageSize of them. The comparison is inclusive, like Before, so passing the start_date of
  // the last row already shown returns that row again as the first element.
  @Override
  public List<ConferenceSessionEntity> getAllConferenceSessionsAfter(final long date,
      final int pageSize) {
    // Example: with start dates 100, 200 and 300, date=200 and pageSize=5 gives 200 then 300. Rows
    // with NULL start_date are excluded, as in the Before query.
    final String _sql = "select * from conference_sessions where start_date >= ? order by start_date asc, create_date asc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The boundary is bound as a long and compared with >=, so equality counts as a match.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // The same LIMIT rules as the Before query apply: zero gives an empty list, and a negative
    // value returns every row from date onward.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity again comes from the cursor, which the LIMIT has already capped.
      final List<ConferenceSessionEntity> _result = new ArrayList<ConferenceSessionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenceSessionEntity _item;
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          // start_date is read as a nullable Long for uniformity, though the WHERE clause means it
          // is always present in this result.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          // avatar_id comes back as stored, including any value set later by
          // updateConferencesAuthor.
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          // attendee_subscribe_limit is returned as the stored text without parsing.
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _item = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list is oldest first, so its last element is the latest start reached by this page.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest session by start_date, then create_date, or null when the table is empty.
  // Because ascending order puts NULL first in SQLite, a row with no start_date is returned ahead
  // of any dated row.
  @Override
  public ConferenceSessionEntity getFirstConferenceSession() {
    // LIMIT 1 keeps the cursor to at most one row, so moveToFirst below reads exactly the winner
    // of the ordering.
    final String _sql = "select * from conference_sessions order by start_date asc, create_date asc LIMIT 1";
    // Zero arguments: the pooled query is taken only so that the same DBUtil path and release can
    // be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ConferenceSessionEntity _result;
      // Without rows, moveToFirst is false and the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          // start_date may come back null for the row chosen here, because undated rows sort
          // first.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // The Boolean decode uses the same != 0 rule, so the returned flags match what the list
        // queries report for the same row.
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _result = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // Empty table gives null; callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the latest session by start_date, then create_date, or null when the table is empty.
  // Descending order puts NULL last in SQLite, so an undated row is returned only when no row has
  // a start_date, and among such rows the highest create_date wins.
  @Override
  public ConferenceSessionEntity getLastConferenceSession() {
    // Same ordering keys as getFirstConferenceSession, reversed. For a table with start dates 100
    // and 300, this returns the 300 row and the other method returns the 100 row.
    final String _sql = "select * from conference_sessions order by start_date desc, create_date desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ConferenceSessionEntity _result;
      // Only the first row of the one-row cursor is read.
      if (_cursor.moveToFirst()) {
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          // end_date plays no part in the ordering; the latest session is chosen by start_date and
          // create_date only.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _result = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // Reached only when the table has no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns sessions authored by one profile, earliest start first, capped at pageSize. There is
  // no date bound or offset, so repeating a call with the same arguments returns the same first
  // page. A null profileId matches nothing and yields an empty list.
  @Override
  public List<ConferenceSessionEntity> getConferencesByAuthor(final String profileId,
      final int pageSize) {
    // Ascending order puts this author's undated sessions first, before any session with a
    // start_date.
    final String _sql = "select * from conference_sessions where author_profile_id=? order by start_date asc, create_date asc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null profileId is bound as NULL; author_profile_id=NULL never holds, so the result is
    // empty.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    // pageSize follows SQLite LIMIT rules: zero gives no rows, and a negative value removes the
    // cap.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity is at most pageSize for a positive limit.
      final List<ConferenceSessionEntity> _result = new ArrayList<ConferenceSessionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenceSessionEntity _item;
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          // author_profile_id here always equals the requested profileId, since that is the
          // filter. It is still read from the row rather than copied from the argument.
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        // The if/else form converts exactly as the conditional expression in the other list
        // readers: null stays null, and non-zero becomes true.
        if (_tmp_2 == null) {
          _tmpPeriodical = null;
        } else {
          _tmpPeriodical = _tmp_2 != 0;
        }
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _item = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Rows come back in start_date, create_date order, limited to the first pageSize.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of the table into memory at once, with no filter, order or limit. Without
  // ORDER BY, the order of the list is whatever SQLite returns and may differ from the order of
  // insertion.
  @Override
  public List<ConferenceSessionEntity> getAllConferenceSessions() {
    // No placeholders and no ORDER BY: rows with NULL ids, dates or keys are included like all
    // others.
    final String _sql = "select * from conference_sessions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_id");
      final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "session_number");
      final int _cursorIndexOfConferenceSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_session_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfOnlineUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_users_count");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPeriodicityType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicity_type");
      final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_of_week");
      final int _cursorIndexOfInviteResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_response_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPeriodical = CursorUtil.getColumnIndexOrThrow(_cursor, "periodical");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
      final int _cursorIndexOfConferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "conference_type");
      final int _cursorIndexOfAttendeeSubscribeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_subscribe_limit");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the full table, so memory use grows with the number of stored sessions.
      final List<ConferenceSessionEntity> _result = new ArrayList<ConferenceSessionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenceSessionEntity _item;
        final String _tmpConferenceId;
        if (_cursor.isNull(_cursorIndexOfConferenceId)) {
          _tmpConferenceId = null;
        } else {
          _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        }
        final int _tmpSessionNumber;
        _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
        final String _tmpConferenceSessionId;
        if (_cursor.isNull(_cursorIndexOfConferenceSessionId)) {
          _tmpConferenceSessionId = null;
        } else {
          _tmpConferenceSessionId = _cursor.getString(_cursorIndexOfConferenceSessionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpUsersCount;
        if (_cursor.isNull(_cursorIndexOfUsersCount)) {
          _tmpUsersCount = null;
        } else {
          _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        }
        final Integer _tmpOnlineUsersCount;
        if (_cursor.isNull(_cursorIndexOfOnlineUsersCount)) {
          _tmpOnlineUsersCount = null;
        } else {
          _tmpOnlineUsersCount = _cursor.getInt(_cursorIndexOfOnlineUsersCount);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpPeriodicityType;
        if (_cursor.isNull(_cursorIndexOfPeriodicityType)) {
          _tmpPeriodicityType = null;
        } else {
          _tmpPeriodicityType = _cursor.getString(_cursorIndexOfPeriodicityType);
        }
        final StringsList _tmpDaysOfWeek;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
        }
        _tmpDaysOfWeek = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
        final String _tmpInviteResponseType;
        if (_cursor.isNull(_cursorIndexOfInviteResponseType)) {
          _tmpInviteResponseType = null;
        } else {
          _tmpInviteResponseType = _cursor.getString(_cursorIndexOfInviteResponseType);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Boolean _tmpPeriodical;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeriodical)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPeriodical);
        }
        _tmpPeriodical = _tmp_2 == null ? null : _tmp_2 != 0;
        final StringsList _tmpRoles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __stringsListConverter.fromDbToStringsLisNullable(_tmp_3);
        final String _tmpRunType;
        if (_cursor.isNull(_cursorIndexOfRunType)) {
          _tmpRunType = null;
        } else {
          _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
        }
        final String _tmpConferenceType;
        if (_cursor.isNull(_cursorIndexOfConferenceType)) {
          _tmpConferenceType = null;
        } else {
          _tmpConferenceType = _cursor.getString(_cursorIndexOfConferenceType);
        }
        final String _tmpAttendeeSubscribeLimit;
        if (_cursor.isNull(_cursorIndexOfAttendeeSubscribeLimit)) {
          _tmpAttendeeSubscribeLimit = null;
        } else {
          _tmpAttendeeSubscribeLimit = _cursor.getString(_cursorIndexOfAttendeeSubscribeLimit);
        }
        final StringsList _tmpFeatures;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __stringsListConverter.fromDbToStringsLisNullable(_tmp_4);
        _item = new ConferenceSessionEntity(_tmpConferenceId,_tmpSessionNumber,_tmpConferenceSessionId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCreateDate,_tmpDescription,_tmpUsersCount,_tmpOnlineUsersCount,_tmpAvatarId,_tmpAuthorProfileId,_tmpAuthorName,_tmpDeleted,_tmpPeriodicityType,_tmpDaysOfWeek,_tmpInviteResponseType,_tmpState,_tmpPeriodical,_tmpRoles,_tmpRunType,_tmpConferenceType,_tmpAttendeeSubscribeLimit,_tmpFeatures);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Possibly empty but never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters that must be supplied from outside. The only one used,
  // StringsListConverter, is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
