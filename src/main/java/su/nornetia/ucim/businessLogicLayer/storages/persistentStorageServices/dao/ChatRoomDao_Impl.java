/*
 * Reads and writes chat_room rows as ChatRoomDb objects, and builds ChatRoomWithChilds graphs
 * holding each room's members and the messages matching its last_message_id. Writes use adapters
 * and a shared statement built once in the constructor, each call in its own transaction that
 * rolls back on an exception. Relation reads walk the room cursor twice: a first pass gathers keys
 * into maps of empty lists, fetch helpers fill those lists with chunked IN queries, and a second
 * pass wires the filled lists into results. Message relations recurse the same way into
 * attachments, authors, forwarded authors, contacts and quoted messages.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters.StringsListConverter;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithAuthor;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds;

/**
 * Every field is final and set once. The three write adapters and the shared delete statement are
 * built in the constructor and reused by each call, while every read acquires its own pooled query
 * object and gives it back before leaving. No per-call state is kept in fields, so one instance
 * can serve all room operations.
 */
@SuppressWarnings("unchecked")
public final class ChatRoomDao_Impl implements ChatRoomDao {
  /**
   * Handle that owns transactions, cursors and statement pooling for every method below. All
   * adapters are bound to this same instance, so their writes run on the same database and join
   * any transaction already open on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 17-column INSERT from a ChatRoomDb; both insert overloads go through this
   * one adapter, which reuses its statement for each room it inserts.
   */
  private final EntityInsertionAdapter<ChatRoomDb> __insertionAdapterOfChatRoomDb;

  /**
   * Deletes by chat_room_id alone; no other field of the passed room is read.
   */
  private final EntityDeletionOrUpdateAdapter<ChatRoomDb> __deletionAdapterOfChatRoomDb;

  /**
   * Rewrites all 17 columns of the row whose chat_room_id equals the passed room's id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatRoomDb> __updateAdapterOfChatRoomDb;

  /**
   * Deletes every row carrying a given chat_room_external_id; deleteByExternalId acquires it
   * before each call and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  /**
   * Turns the stored text of contact groups and tags into StringsList values; only the contact
   * relation fetch near the end of the class uses it.
   */
  private final StringsListConverter __stringsListConverter = new StringsListConverter();

  /**
   * Stores the database and wires up the three entity adapters and the shared statement. Each only
   * supplies SQL text and binding rules here, so nothing touches the database until the first
   * write call acquires a statement.
   */
  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomDb = new EntityInsertionAdapter<ChatRoomDb>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order in which bind fills positions 1 to 17, and
        // chat_room_id is inserted with the caller's value as it stands. OR ABORT means a
        // constraint conflict stops this statement and raises an exception; in the insert methods
        // below that exception skips setTransactionSuccessful, so the whole call is rolled back.
        return "INSERT OR ABORT INTO `chat_room` (`chat_room_id`,`chat_room_external_id`,`author_profile_id`,`create_at`,`name`,`last_message_at`,`last_message_update_at`,`client_last_message_update_at`,`is_group_chat`,`avatar_id`,`unread_messages_count`,`last_message_id`,`is_chat_history_access_limited`,`chat_history_from`,`synchronization_token`,`is_call_active`,`call_started_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 placeholders for one room. Each position must match the column at the same
      // place in createQuery, so adding or moving a column means changing both together. Nullable
      // wrapper fields go through bindNull, because bindLong and bindString cannot take a null
      // value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomDb value) {
        // The id is a primitive long and is always bound; there is no replacement of 0 by a
        // generated key, so the row gets exactly the getter's value.
        stmt.bindLong(1, value.getId());
        // A null external id is stored as SQL NULL, not as a string. Later lookups by external id
        // cannot find such a row, since = NULL never matches in SQL.
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        if (value.getAuthorProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorProfileId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLastMessageAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastMessageAt());
        }
        // last_message_update_at is bound with no null check, matching the read side, which loads
        // it straight into a primitive long.
        stmt.bindLong(7, value.getLastMessageUpdateAt());
        if (value.getClientLastMessageUpdateAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClientLastMessageUpdateAt());
        }
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        final int _tmp = value.isGroupChat() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getAvatarId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarId());
        }
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUnreadMessagesCount());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastMessageId());
        }
        // Same 1/0 encoding for the history-limit flag at position 13; position 14 then carries
        // chat_history_from or NULL.
        final int _tmp_1 = value.isChatHistoryAccessLimited() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getChatHistoryFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getChatHistoryFrom());
        }
        if (value.getSynchronizationToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSynchronizationToken());
        }
        // The call flag at position 16 uses the same encoding, and call_started_at at position 17
        // fills the last placeholder of the INSERT.
        final int _tmp_2 = value.isCallActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getCallStartedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCallStartedAt());
        }
      }
    };
    // Delete adapter: handle(room) runs this once per entity and counts the rows removed, a count
    // that delete() below does not pass on. Example: a room object with id 7 removes row 7 even if
    // its name or other fields differ from what is stored.
    this.__deletionAdapterOfChatRoomDb = new EntityDeletionOrUpdateAdapter<ChatRoomDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_room` WHERE `chat_room_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomDb value) {
        // Only the key is bound; a room whose id matches no row leaves the table as it is and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it matches by the same id it writes back, so in effect every column can
    // change except the key.
    this.__updateAdapterOfChatRoomDb = new EntityDeletionOrUpdateAdapter<ChatRoomDb>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats chat_room_id, but bind puts the same id at position 1 and in the
        // WHERE at position 18, so the key value cannot change through this path. OR ABORT turns a
        // constraint conflict caused by the new values into an exception.
        return "UPDATE OR ABORT `chat_room` SET `chat_room_id` = ?,`chat_room_external_id` = ?,`author_profile_id` = ?,`create_at` = ?,`name` = ?,`last_message_at` = ?,`last_message_update_at` = ?,`client_last_message_update_at` = ?,`is_group_chat` = ?,`avatar_id` = ?,`unread_messages_count` = ?,`last_message_id` = ?,`is_chat_history_access_limited` = ?,`chat_history_from` = ?,`synchronization_token` = ?,`is_call_active` = ?,`call_started_at` = ? WHERE `chat_room_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomDb value) {
        // Positions 1 to 17 are filled exactly as in the insertion adapter's bind; a change to
        // either column list must be mirrored in both places, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        if (value.getAuthorProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorProfileId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLastMessageAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastMessageAt());
        }
        // As on insert, this primitive timestamp is written unconditionally.
        stmt.bindLong(7, value.getLastMessageUpdateAt());
        if (value.getClientLastMessageUpdateAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClientLastMessageUpdateAt());
        }
        final int _tmp = value.isGroupChat() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getAvatarId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarId());
        }
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUnreadMessagesCount());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastMessageId());
        }
        final int _tmp_1 = value.isChatHistoryAccessLimited() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getChatHistoryFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getChatHistoryFrom());
        }
        if (value.getSynchronizationToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSynchronizationToken());
        }
        final int _tmp_2 = value.isCallActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getCallStartedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCallStartedAt());
        }
        // The WHERE placeholder. Example: for a room with id 42, positions 1 and 18 both get 42,
        // so row 42 is rewritten in place; if no row 42 exists, nothing changes and no error is
        // raised.
        stmt.bindLong(18, value.getId());
      }
    };
    // One DELETE kept for reuse across calls, with a single placeholder for the external id.
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from chat_room where chat_room_external_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every room is stored or none is. On
   * the first failing row the exception skips setTransactionSuccessful and endTransaction rolls
   * back the rows already written in this call. Example: three rooms where the second conflicts
   * leave the table unchanged. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insert(final List<ChatRoomDb> chatRooms) {
    // Room check that throws an IllegalStateException when this blocking call runs on a context
    // inherited from a suspending transaction; it comes before beginTransaction, so a rejected
    // call never opens a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement is acquired, rebound and executed for each room in list order, then
      // released.
      __insertionAdapterOfChatRoomDb.insert(chatRooms);
      // Reached only if every row went in; this success mark is what lets endTransaction commit
      // instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike. Without a prior success mark it rolls back; when
      // the call is nested in an outer transaction, the final commit is left to that outer
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Single-room form of insert with the same all-or-nothing rule: a conflict raises an exception
   * and nothing from this call is stored.
   */
  @Override
  public void insert(final ChatRoomDb chatRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomDb.insert(chatRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose chat_room_id equals the room's id inside its own transaction. A missing
   * row is not an error, and the number of deleted rows is discarded, so callers cannot tell
   * whether anything was removed.
   */
  @Override
  public void delete(final ChatRoomDb chatRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatRoomDb.handle(chatRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the room's values, keyed by its id. An unknown id changes
   * nothing and raises nothing, so update cannot be used to create a room; insert must come first.
   */
  @Override
  public void update(final ChatRoomDb chatRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatRoomDb.handle(chatRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every room row carrying the external id, not only the first. The statement is bound
   * before the transaction starts and released only after it ends, so the release runs even when
   * the delete throws.
   */
  @Override
  public void deleteByExternalId(final String chatRoomExternalId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; if another call still holds it, acquire hands out a separate new
    // one instead, which is why release must always follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and = NULL never matches, so the call then deletes nothing.
    if (chatRoomExternalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatRoomExternalId);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; the affected-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back for reuse after the transaction has ended; skipping it would
      // leave the cached statement marked busy, and later calls would build new statements each
      // time.
      __preparedStmtOfDeleteByExternalId.release(_stmt);
    }
  }

  /**
   * Loads one plain room by chat_room_id, or null when no row matches; members and messages are
   * not attached.
   */
  @Override
  public ChatRoomDb getById(final long id) {
    final String _sql = "select * from chat_room where chat_room_id = ?";
    // Pooled query object with one argument slot; it is released in the finally block so the pool
    // gets it back on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor in place without copying, since it is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here instead of failing in the middle of decoding a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      final ChatRoomDb _result;
      // Only the first row is read; with no match the method returns null, and any further rows
      // would be ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // Read with no null check, since the key is held in a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        // Each nullable column is tested with isNull first, because getLong and getInt cannot
        // report NULL; string columns get the same guard so that null reaches the object only
        // where the row holds NULL.
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLastMessageAt;
        if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
          _tmpLastMessageAt = null;
        } else {
          _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
        }
        final long _tmpLastMessageUpdateAt;
        // Read straight into a primitive, mirroring the unconditional bind on write.
        _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
        final Long _tmpClientLastMessageUpdateAt;
        if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
          _tmpClientLastMessageUpdateAt = null;
        } else {
          _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
        }
        final boolean _tmpIsGroupChat;
        final int _tmp;
        // Stored as an integer; any nonzero value reads as true. Example: 1 and 2 both give true,
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp != 0;
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final Integer _tmpUnreadMessagesCount;
        if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
          _tmpUnreadMessagesCount = null;
        } else {
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        }
        final Long _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        }
        final boolean _tmpIsChatHistoryAccessLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
        _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
        final Long _tmpChatHistoryFrom;
        if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
          _tmpChatHistoryFrom = null;
        } else {
          _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
        }
        final String _tmpSynchronizationToken;
        if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
          _tmpSynchronizationToken = null;
        } else {
          _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
        }
        final boolean _tmpIsCallActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
        _tmpIsCallActive = _tmp_2 != 0;
        final Long _tmpCallStartedAt;
        if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpCallStartedAt = null;
        } else {
          _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
        }
        // Constructor arguments follow the same field order as the bind positions; two same-typed
        // fields given in swapped order would still compile but would fill the wrong fields.
        _result = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one room by chat_room_id together with its member list and the list of messages whose id
   * equals its last_message_id; returns null when no room row matches.
   */
  @Override
  public ChatRoomWithChilds getByIdWithChilds(final long id) {
    final String _sql = "select * from chat_room where chat_room_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the rows into memory when needed, because this cursor is read
    // in two passes with the relation queries run in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      // Maps chat_room_id to the member list that the users helper fills later; each distinct room
      // id gets exactly one list.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionUsers = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      // Maps last_message_id to the list of matching messages; a room with a NULL last_message_id
      // adds no key here.
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _collectionLastMessages = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>();
      // First pass: registers an empty list for each key seen, so the helpers below know which ids
      // to query and which list receives each row they find.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomUserDb> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ChatRoomUserDb>();
            _collectionUsers.put(_tmpKey, _tmpUsersCollection);
          }
        }
        // Rows sharing one last_message_id reuse the list already in the map instead of creating a
        // second one.
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection = _collectionLastMessages.get(_tmpKey_1);
          if (_tmpLastMessagesCollection == null) {
            _tmpLastMessagesCollection = new ArrayList<ChatRoomMessageWithChilds>();
            _collectionLastMessages.put(_tmpKey_1, _tmpLastMessagesCollection);
          }
        }
      }
      // Rewinds to before the first row; the helpers run their own queries and leave this cursor
      // untouched, so the second step can read the row again.
      _cursor.moveToPosition(-1);
      // Fills the member lists with IN queries over all collected room ids; this must finish
      // before the result is built, since the result hands these very lists out.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionUsers);
      // Fills the last-message lists, loading each message's attachments, authors, forwarded
      // authors, contacts and quotes along the way.
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_collectionLastMessages);
      final ChatRoomWithChilds _result;
      // Only the first room row is turned into a result; no row gives null.
      if(_cursor.moveToFirst()) {
        final ChatRoomDb _tmpRoom;
        // The room is left null only when all 17 columns are NULL; any single non-NULL column is
        // enough to build the ChatRoomDb object.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthorProfileId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastMessageAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfIsGroupChat) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfIsChatHistoryAccessLimited) && _cursor.isNull(_cursorIndexOfChatHistoryFrom) && _cursor.isNull(_cursorIndexOfSynchronizationToken) && _cursor.isNull(_cursorIndexOfIsCallActive) && _cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpRoom = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpAuthorProfileId;
          if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
            _tmpAuthorProfileId = null;
          } else {
            _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastMessageAt;
          if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
            _tmpLastMessageAt = null;
          } else {
            _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
          }
          final long _tmpLastMessageUpdateAt;
          _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
          final Long _tmpClientLastMessageUpdateAt;
          if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
            _tmpClientLastMessageUpdateAt = null;
          } else {
            _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
          }
          final boolean _tmpIsGroupChat;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
          _tmpIsGroupChat = _tmp != 0;
          final String _tmpAvatarId;
          if (_cursor.isNull(_cursorIndexOfAvatarId)) {
            _tmpAvatarId = null;
          } else {
            _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
          }
          final Integer _tmpUnreadMessagesCount;
          if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
            _tmpUnreadMessagesCount = null;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final Long _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpIsChatHistoryAccessLimited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
          _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
          final Long _tmpChatHistoryFrom;
          if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
            _tmpChatHistoryFrom = null;
          } else {
            _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
          }
          final String _tmpSynchronizationToken;
          if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
            _tmpSynchronizationToken = null;
          } else {
            _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
          }
          final boolean _tmpIsCallActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
          _tmpIsCallActive = _tmp_2 != 0;
          final Long _tmpCallStartedAt;
          if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
            _tmpCallStartedAt = null;
          } else {
            _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
          }
          _tmpRoom = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
        }
        // Looks up the list filled for this room id; a room whose id had no entry in the map gets
        // a fresh empty list, so setUsers never receives null.
        ArrayList<ChatRoomUserDb> _tmpUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
        }
        if (_tmpUsersCollection_1 == null) {
          _tmpUsersCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Same fallback for the last-message list: a NULL last_message_id or an id with no
        // matching message row yields an empty list.
        ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLastMessagesCollection_1 = _collectionLastMessages.get(_tmpKey_3);
        }
        if (_tmpLastMessagesCollection_1 == null) {
          _tmpLastMessagesCollection_1 = new ArrayList<ChatRoomMessageWithChilds>();
        }
        // The result receives the very list instances held in the maps, not copies.
        _result = new ChatRoomWithChilds();
        _result.setRoom(_tmpRoom);
        _result.setUsers(_tmpUsersCollection_1);
        _result.setLastMessages(_tmpLastMessagesCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads a plain room by chat_room_external_id; only the first matching row is used, and a null
   * or unmatched id returns null.
   */
  @Override
  public ChatRoomDb getByExternalId(final String chatRoomExternalId) {
    final String _sql = "select * from chat_room where chat_room_external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // null binds SQL NULL, which matches no row, so the call then returns null.
    if (chatRoomExternalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomExternalId);
    }
    __db.assertNotSuspendingTransaction();
    // A single pass over the rows, so the cursor is read in place without a copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      final ChatRoomDb _result;
      // If several rows share the external id, the one SQLite returns first is taken and the rest
      // are ignored; the query has no ORDER BY, so which row that is depends on SQLite's scan
      // order.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
          _tmpAuthorProfileId = null;
        } else {
          _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLastMessageAt;
        if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
          _tmpLastMessageAt = null;
        } else {
          _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
        }
        final long _tmpLastMessageUpdateAt;
        _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
        final Long _tmpClientLastMessageUpdateAt;
        if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
          _tmpClientLastMessageUpdateAt = null;
        } else {
          _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
        }
        final boolean _tmpIsGroupChat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp != 0;
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final Integer _tmpUnreadMessagesCount;
        if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
          _tmpUnreadMessagesCount = null;
        } else {
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        }
        final Long _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        }
        final boolean _tmpIsChatHistoryAccessLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
        _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
        final Long _tmpChatHistoryFrom;
        if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
          _tmpChatHistoryFrom = null;
        } else {
          _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
        }
        final String _tmpSynchronizationToken;
        if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
          _tmpSynchronizationToken = null;
        } else {
          _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
        }
        final boolean _tmpIsCallActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
        _tmpIsCallActive = _tmp_2 != 0;
        final Long _tmpCallStartedAt;
        if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpCallStartedAt = null;
        } else {
          _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
        }
        _result = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * External-id counterpart of getByIdWithChilds: the same two-pass assembly, first matching row
   * only, and null when nothing matches.
   */
  @Override
  public ChatRoomWithChilds getByExternalIdWithChilds(final String chatRoomExternalId) {
    final String _sql = "select * from chat_room where chat_room_external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and so yields null, as no row's external id compares equal to
    // NULL.
    if (chatRoomExternalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomExternalId);
    }
    __db.assertNotSuspendingTransaction();
    // Copy-if-needed cursor, because the rows are read again after the relation queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      // Key maps for the two relations; they stay empty when the query finds no room, and the
      // helpers then return without querying.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionUsers = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _collectionLastMessages = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>();
      // First pass over possibly several matching rows; keys are gathered for all of them, even
      // though only the first row reaches the result.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomUserDb> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ChatRoomUserDb>();
            _collectionUsers.put(_tmpKey, _tmpUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection = _collectionLastMessages.get(_tmpKey_1);
          if (_tmpLastMessagesCollection == null) {
            _tmpLastMessagesCollection = new ArrayList<ChatRoomMessageWithChilds>();
            _collectionLastMessages.put(_tmpKey_1, _tmpLastMessagesCollection);
          }
        }
      }
      // Rewind before the relation helpers run, so the read below starts at row one.
      _cursor.moveToPosition(-1);
      // Members for each collected room id, with at most one IN query per chunk of keys.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionUsers);
      // Messages whose id equals a collected last_message_id, each with its nested relations.
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_collectionLastMessages);
      final ChatRoomWithChilds _result;
      // The result is built from the first row only.
      if(_cursor.moveToFirst()) {
        final ChatRoomDb _tmpRoom;
        // Mirrors the check in getByIdWithChilds: the wrapper carries a null room only when each
        // of the 17 columns in this row is NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthorProfileId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastMessageAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfIsGroupChat) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfIsChatHistoryAccessLimited) && _cursor.isNull(_cursorIndexOfChatHistoryFrom) && _cursor.isNull(_cursorIndexOfSynchronizationToken) && _cursor.isNull(_cursorIndexOfIsCallActive) && _cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpRoom = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpAuthorProfileId;
          if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
            _tmpAuthorProfileId = null;
          } else {
            _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastMessageAt;
          if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
            _tmpLastMessageAt = null;
          } else {
            _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
          }
          final long _tmpLastMessageUpdateAt;
          _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
          final Long _tmpClientLastMessageUpdateAt;
          if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
            _tmpClientLastMessageUpdateAt = null;
          } else {
            _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
          }
          final boolean _tmpIsGroupChat;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
          _tmpIsGroupChat = _tmp != 0;
          final String _tmpAvatarId;
          if (_cursor.isNull(_cursorIndexOfAvatarId)) {
            _tmpAvatarId = null;
          } else {
            _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
          }
          final Integer _tmpUnreadMessagesCount;
          if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
            _tmpUnreadMessagesCount = null;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final Long _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpIsChatHistoryAccessLimited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
          _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
          final Long _tmpChatHistoryFrom;
          if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
            _tmpChatHistoryFrom = null;
          } else {
            _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
          }
          final String _tmpSynchronizationToken;
          if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
            _tmpSynchronizationToken = null;
          } else {
            _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
          }
          final boolean _tmpIsCallActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
          _tmpIsCallActive = _tmp_2 != 0;
          final Long _tmpCallStartedAt;
          if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
            _tmpCallStartedAt = null;
          } else {
            _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
          }
          _tmpRoom = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
        }
        // Member list from the map, or a new empty list when chat_room_id is NULL or had no entry.
        ArrayList<ChatRoomUserDb> _tmpUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
        }
        if (_tmpUsersCollection_1 == null) {
          _tmpUsersCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Last-message list, resolved the same way from last_message_id.
        ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLastMessagesCollection_1 = _collectionLastMessages.get(_tmpKey_3);
        }
        if (_tmpLastMessagesCollection_1 == null) {
          _tmpLastMessagesCollection_1 = new ArrayList<ChatRoomMessageWithChilds>();
        }
        // The wrapper holds the room and both lists; the lists are the map's instances.
        _result = new ChatRoomWithChilds();
        _result.setRoom(_tmpRoom);
        _result.setUsers(_tmpUsersCollection_1);
        _result.setLastMessages(_tmpLastMessagesCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rooms whose last_message_at is strictly before the bound, newest first, each with its
   * member list and last-message list; no match gives an empty list.
   */
  @Override
  public List<ChatRoomWithChilds> getByLastMessageAt(final long lastMessageAt) {
    // Example: with rooms at 999, 500, 1000 and NULL and a bound of 1000, the result is 999 then
    // 500; 1000 fails the strict test and NULL fails any comparison.
    final String _sql = "select * from chat_room where last_message_at < ? order by last_message_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastMessageAt);
    __db.assertNotSuspendingTransaction();
    // Copy-if-needed cursor because the rows are walked twice with relation queries in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      // One member list per distinct room id, whichever row introduced it first.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionUsers = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _collectionLastMessages = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>();
      // First pass: collects keys from every row of the ordered result.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomUserDb> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ChatRoomUserDb>();
            _collectionUsers.put(_tmpKey, _tmpUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection = _collectionLastMessages.get(_tmpKey_1);
          if (_tmpLastMessagesCollection == null) {
            _tmpLastMessagesCollection = new ArrayList<ChatRoomMessageWithChilds>();
            _collectionLastMessages.put(_tmpKey_1, _tmpLastMessagesCollection);
          }
        }
      }
      // Back to before the first row, so the second loop reads each row again from the top.
      _cursor.moveToPosition(-1);
      // Both relation loads complete before any result item is created.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionUsers);
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_collectionLastMessages);
      // Capacity from the row count; items are appended in cursor order, which keeps the
      // descending last_message_at order.
      final List<ChatRoomWithChilds> _result = new ArrayList<ChatRoomWithChilds>(_cursor.getCount());
      // Second pass: every row becomes one ChatRoomWithChilds, so the list length equals the row
      // count.
      while(_cursor.moveToNext()) {
        final ChatRoomWithChilds _item;
        final ChatRoomDb _tmpRoom;
        // The room is null only for an all-NULL row; otherwise each column is decoded with the
        // same null guards as in getById.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthorProfileId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastMessageAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfIsGroupChat) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfIsChatHistoryAccessLimited) && _cursor.isNull(_cursorIndexOfChatHistoryFrom) && _cursor.isNull(_cursorIndexOfSynchronizationToken) && _cursor.isNull(_cursorIndexOfIsCallActive) && _cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpRoom = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpAuthorProfileId;
          if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
            _tmpAuthorProfileId = null;
          } else {
            _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastMessageAt;
          if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
            _tmpLastMessageAt = null;
          } else {
            _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
          }
          final long _tmpLastMessageUpdateAt;
          _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
          final Long _tmpClientLastMessageUpdateAt;
          if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
            _tmpClientLastMessageUpdateAt = null;
          } else {
            _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
          }
          final boolean _tmpIsGroupChat;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
          _tmpIsGroupChat = _tmp != 0;
          final String _tmpAvatarId;
          if (_cursor.isNull(_cursorIndexOfAvatarId)) {
            _tmpAvatarId = null;
          } else {
            _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
          }
          final Integer _tmpUnreadMessagesCount;
          if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
            _tmpUnreadMessagesCount = null;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final Long _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpIsChatHistoryAccessLimited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
          _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
          final Long _tmpChatHistoryFrom;
          if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
            _tmpChatHistoryFrom = null;
          } else {
            _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
          }
          final String _tmpSynchronizationToken;
          if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
            _tmpSynchronizationToken = null;
          } else {
            _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
          }
          final boolean _tmpIsCallActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
          _tmpIsCallActive = _tmp_2 != 0;
          final Long _tmpCallStartedAt;
          if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
            _tmpCallStartedAt = null;
          } else {
            _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
          }
          _tmpRoom = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
        }
        // Members by room id, falling back to an empty list.
        ArrayList<ChatRoomUserDb> _tmpUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
        }
        if (_tmpUsersCollection_1 == null) {
          _tmpUsersCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Last-message list by last_message_id; two rooms pointing at the same message id receive
        // the same list instance, so a change made through one is seen through the other.
        ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLastMessagesCollection_1 = _collectionLastMessages.get(_tmpKey_3);
        }
        if (_tmpLastMessagesCollection_1 == null) {
          _tmpLastMessagesCollection_1 = new ArrayList<ChatRoomMessageWithChilds>();
        }
        // Each item is a new wrapper, but its lists are the shared map instances.
        _item = new ChatRoomWithChilds();
        _item.setRoom(_tmpRoom);
        _item.setUsers(_tmpUsersCollection_1);
        _item.setLastMessages(_tmpLastMessagesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every room with its member list and last-message list, newest last_message_at first;
   * an empty table gives an empty list, not null.
   */
  @Override
  public List<ChatRoomWithChilds> getAll() {
    // SQLite orders NULL below any other value, so with desc the rooms with no last_message_at
    // come last. Example: rooms at 30, NULL and 10 come back as 30, 10, NULL.
    final String _sql = "select * from chat_room order by last_message_at desc";
    // No arguments to bind, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionUsers = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _collectionLastMessages = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>();
      // First pass collects one key per distinct room id and per distinct last_message_id across
      // the whole table.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomUserDb> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ChatRoomUserDb>();
            _collectionUsers.put(_tmpKey, _tmpUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection = _collectionLastMessages.get(_tmpKey_1);
          if (_tmpLastMessagesCollection == null) {
            _tmpLastMessagesCollection = new ArrayList<ChatRoomMessageWithChilds>();
            _collectionLastMessages.put(_tmpKey_1, _tmpLastMessagesCollection);
          }
        }
      }
      // Rewind so the second loop sees all rows again.
      _cursor.moveToPosition(-1);
      // Loads members in IN queries of at most the bind limit each, so a large table never exceeds
      // the bound-parameter count of a single query.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionUsers);
      // Loads last messages with every nested relation before any item is built.
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_collectionLastMessages);
      // Result list sized to the row count.
      final List<ChatRoomWithChilds> _result = new ArrayList<ChatRoomWithChilds>(_cursor.getCount());
      // One item per row, in descending last_message_at order.
      while(_cursor.moveToNext()) {
        final ChatRoomWithChilds _item;
        final ChatRoomDb _tmpRoom;
        // The room is decoded unless every column of the row is NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthorProfileId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastMessageAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfIsGroupChat) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfIsChatHistoryAccessLimited) && _cursor.isNull(_cursorIndexOfChatHistoryFrom) && _cursor.isNull(_cursorIndexOfSynchronizationToken) && _cursor.isNull(_cursorIndexOfIsCallActive) && _cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpRoom = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpAuthorProfileId;
          if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
            _tmpAuthorProfileId = null;
          } else {
            _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastMessageAt;
          if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
            _tmpLastMessageAt = null;
          } else {
            _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
          }
          final long _tmpLastMessageUpdateAt;
          _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
          final Long _tmpClientLastMessageUpdateAt;
          if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
            _tmpClientLastMessageUpdateAt = null;
          } else {
            _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
          }
          final boolean _tmpIsGroupChat;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
          _tmpIsGroupChat = _tmp != 0;
          final String _tmpAvatarId;
          if (_cursor.isNull(_cursorIndexOfAvatarId)) {
            _tmpAvatarId = null;
          } else {
            _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
          }
          final Integer _tmpUnreadMessagesCount;
          if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
            _tmpUnreadMessagesCount = null;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final Long _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpIsChatHistoryAccessLimited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
          _tmpIsChatHistoryAccessLimited = _tmp_1 != 0;
          final Long _tmpChatHistoryFrom;
          if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
            _tmpChatHistoryFrom = null;
          } else {
            _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
          }
          final String _tmpSynchronizationToken;
          if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
            _tmpSynchronizationToken = null;
          } else {
            _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
          }
          final boolean _tmpIsCallActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCallActive);
          _tmpIsCallActive = _tmp_2 != 0;
          final Long _tmpCallStartedAt;
          if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
            _tmpCallStartedAt = null;
          } else {
            _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
          }
          _tmpRoom = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
        }
        // Member list lookup; an absent key gives a new empty list rather than null.
        ArrayList<ChatRoomUserDb> _tmpUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
        }
        if (_tmpUsersCollection_1 == null) {
          _tmpUsersCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Last-message list lookup with the same empty-list fallback.
        ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLastMessagesCollection_1 = _collectionLastMessages.get(_tmpKey_3);
        }
        if (_tmpLastMessagesCollection_1 == null) {
          _tmpLastMessagesCollection_1 = new ArrayList<ChatRoomMessageWithChilds>();
        }
        // Item assembled and appended in row order.
        _item = new ChatRoomWithChilds();
        _item.setRoom(_tmpRoom);
        _item.setUsers(_tmpUsersCollection_1);
        _item.setLastMessages(_tmpLastMessagesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rooms where profileId has a chat_room_user row and is_group_chat equals isGroup, each
   * with members and last-message list. A room appears once per matching membership row, so a
   * profile listed twice in one room yields that room twice.
   */
  @Override
  public List<ChatRoomWithChilds> getByUserProfileId(final String profileId, final boolean isGroup) {
    // The inner join returns only cr.* columns, so the cursor has the same column names as the
    // other room queries and the same decoding applies. Rooms with no membership row are never
    // returned, and with no ORDER BY the result order is whatever SQLite produces.
    final String _sql = "select cr.* from chat_room cr inner join chat_room_user cru on cr.chat_room_id = cru.chat_room_id where cru.profile_id = ? and cr.is_group_chat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null profile id binds NULL and matches no membership row, giving an empty list.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The second placeholder carries the group flag as 1 or 0, the same encoding the adapters
    // write; rows written through this class always hold exactly 1 or 0 here.
    _argIndex = 2;
    final int _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Copy-if-needed cursor, as the rows are read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_external_id");
      final int _cursorIndexOfAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_at");
      final int _cursorIndexOfLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_update_at");
      final int _cursorIndexOfClientLastMessageUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_message_update_at");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_chat");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsChatHistoryAccessLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chat_history_access_limited");
      final int _cursorIndexOfChatHistoryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_history_from");
      final int _cursorIndexOfSynchronizationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronization_token");
      final int _cursorIndexOfIsCallActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_active");
      final int _cursorIndexOfCallStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_started_at");
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionUsers = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _collectionLastMessages = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>();
      // First pass: duplicate rows for one room add no second key, since the map already holds a
      // list for that id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomUserDb> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ChatRoomUserDb>();
            _collectionUsers.put(_tmpKey, _tmpUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLastMessageId);
          ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection = _collectionLastMessages.get(_tmpKey_1);
          if (_tmpLastMessagesCollection == null) {
            _tmpLastMessagesCollection = new ArrayList<ChatRoomMessageWithChilds>();
            _collectionLastMessages.put(_tmpKey_1, _tmpLastMessagesCollection);
          }
        }
      }
      // Rewind before loading relations.
      _cursor.moveToPosition(-1);
      // Each member list holds all members of its room, not only the row for profileId.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionUsers);
      // Loads last messages for the collected ids.
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_collectionLastMessages);
      // Capacity from the row count, duplicate rooms included.
      final List<ChatRoomWithChilds> _result = new ArrayList<ChatRoomWithChilds>(_cursor.getCount());
      // Second pass builds one item per joined row.
      while(_cursor.moveToNext()) {
        final ChatRoomWithChilds _item;
        final ChatRoomDb _tmpRoom;
        // All-NULL check over the room columns of the joined row.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthorProfileId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastMessageAt) && _cursor.isNull(_cursorIndexOfLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt) && _cursor.isNull(_cursorIndexOfIsGroupChat) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfIsChatHistoryAccessLimited) && _cursor.isNull(_cursorIndexOfChatHistoryFrom) && _cursor.isNull(_cursorIndexOfSynchronizationToken) && _cursor.isNull(_cursorIndexOfIsCallActive) && _cursor.isNull(_cursorIndexOfCallStartedAt)) {
          _tmpRoom = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpAuthorProfileId;
          if (_cursor.isNull(_cursorIndexOfAuthorProfileId)) {
            _tmpAuthorProfileId = null;
          } else {
            _tmpAuthorProfileId = _cursor.getString(_cursorIndexOfAuthorProfileId);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastMessageAt;
          if (_cursor.isNull(_cursorIndexOfLastMessageAt)) {
            _tmpLastMessageAt = null;
          } else {
            _tmpLastMessageAt = _cursor.getLong(_cursorIndexOfLastMessageAt);
          }
          final long _tmpLastMessageUpdateAt;
          _tmpLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfLastMessageUpdateAt);
          final Long _tmpClientLastMessageUpdateAt;
          if (_cursor.isNull(_cursorIndexOfClientLastMessageUpdateAt)) {
            _tmpClientLastMessageUpdateAt = null;
          } else {
            _tmpClientLastMessageUpdateAt = _cursor.getLong(_cursorIndexOfClientLastMessageUpdateAt);
          }
          final boolean _tmpIsGroupChat;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
          _tmpIsGroupChat = _tmp_1 != 0;
          final String _tmpAvatarId;
          if (_cursor.isNull(_cursorIndexOfAvatarId)) {
            _tmpAvatarId = null;
          } else {
            _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
          }
          final Integer _tmpUnreadMessagesCount;
          if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
            _tmpUnreadMessagesCount = null;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final Long _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final boolean _tmpIsChatHistoryAccessLimited;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChatHistoryAccessLimited);
          _tmpIsChatHistoryAccessLimited = _tmp_2 != 0;
          final Long _tmpChatHistoryFrom;
          if (_cursor.isNull(_cursorIndexOfChatHistoryFrom)) {
            _tmpChatHistoryFrom = null;
          } else {
            _tmpChatHistoryFrom = _cursor.getLong(_cursorIndexOfChatHistoryFrom);
          }
          final String _tmpSynchronizationToken;
          if (_cursor.isNull(_cursorIndexOfSynchronizationToken)) {
            _tmpSynchronizationToken = null;
          } else {
            _tmpSynchronizationToken = _cursor.getString(_cursorIndexOfSynchronizationToken);
          }
          final boolean _tmpIsCallActive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCallActive);
          _tmpIsCallActive = _tmp_3 != 0;
          final Long _tmpCallStartedAt;
          if (_cursor.isNull(_cursorIndexOfCallStartedAt)) {
            _tmpCallStartedAt = null;
          } else {
            _tmpCallStartedAt = _cursor.getLong(_cursorIndexOfCallStartedAt);
          }
          _tmpRoom = new ChatRoomDb(_tmpId,_tmpExternalId,_tmpAuthorProfileId,_tmpCreatedAt,_tmpName,_tmpLastMessageAt,_tmpLastMessageUpdateAt,_tmpClientLastMessageUpdateAt,_tmpIsGroupChat,_tmpAvatarId,_tmpUnreadMessagesCount,_tmpLastMessageId,_tmpIsChatHistoryAccessLimited,_tmpChatHistoryFrom,_tmpSynchronizationToken,_tmpIsCallActive,_tmpCallStartedAt);
        }
        // Duplicate rows for the same room resolve to the same member list instance.
        ArrayList<ChatRoomUserDb> _tmpUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
        }
        if (_tmpUsersCollection_1 == null) {
          _tmpUsersCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomMessageWithChilds> _tmpLastMessagesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLastMessageId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastMessageId);
          _tmpLastMessagesCollection_1 = _collectionLastMessages.get(_tmpKey_3);
        }
        if (_tmpLastMessagesCollection_1 == null) {
          _tmpLastMessagesCollection_1 = new ArrayList<ChatRoomMessageWithChilds>();
        }
        // Item built and appended; duplicate rooms are not removed.
        _item = new ChatRoomWithChilds();
        _item.setRoom(_tmpRoom);
        _item.setUsers(_tmpUsersCollection_1);
        _item.setLastMessages(_tmpLastMessagesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the external ids of rooms whose unread_messages_count is above zero; rooms with a NULL
   * count are left out, and a matching room with a NULL external id adds a null entry.
   */
  @Override
  public List<String> getExternalIdWithUnreadMessages() {
    // Example: rooms with counts 3, 0 and NULL select only the first room.
    final String _sql = "select chat_room_external_id from chat_room where unread_messages_count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single-column result read once, so no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Order follows SQLite's row order, as the query has no ORDER BY.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is used directly because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps a list of chat_room_id values to their external ids. Ids that match no row give no entry,
   * an id repeated in the input still gives one entry for its row, and output order is not tied to
   * input order.
   */
  @Override
  public List<String> getExternalIdById(final List<Long> ids) {
    // The IN list is built per call with as many placeholders as ids. Example: three ids produce
    // in (?,?,?), bound at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select chat_room_external_id from chat_room where chat_room_id in (");
    // ids must not be null, as size() is called on it right away.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order; a null element binds NULL, which matches no row in the IN test.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One string per matching row, null where the stored external id is NULL.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes to be supplied from outside; the StringsListConverter used by
   * this class is instead built directly in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills member lists keyed by chat_room_id: every chat_room_user row whose room id is a key is
   * decoded and added to that key's list. Keys with no members keep their empty list. All room
   * reads with relations call this.
   */
  private void __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _map) {
    // No keys means nothing to query; any lists already present stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // More keys than MAX_BIND_PARAMETER_CNT would exceed SQLite's bound-parameter limit, so the
      // keys are split into chunks and this method recurses once per chunk. Example: with the
      // limit at 999, 2100 keys run as chunks of 999, 999 and 102.
      LongSparseArray<ArrayList<ChatRoomUserDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the caller's map, so rows added during the
        // recursive call land in the caller's lists with no merge step.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; when the key count is an exact multiple of the limit,
      // nothing remains and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_tmpInnerMap);
      }
      // Returns without querying the full map, since every key has already been handled in a
      // chunk.
      return;
    }
    // Builds SELECT ... WHERE chat_room_id IN (?, ...) with one placeholder per key.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role` FROM `chat_room_user` WHERE `chat_room_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Keys are bound in the map's own order; LongSparseArray keeps its keys sorted ascending.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No copy: this cursor is read once, with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex, unlike the OrThrow form, returns -1 when the column is absent; in that
      // case the method returns with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      // Each membership row is added to its room's list in cursor order; a room with several
      // members gets several entries.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL chat_room_id cannot be matched to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ChatRoomUserDb> _tmpRelation = _map.get(_tmpKey);
          // The lookup skips rows whose key is not in this map.
          if (_tmpRelation != null) {
            final ChatRoomUserDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatRoomId;
            _tmpChatRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            final Long _tmpLastReadAt;
            if (_cursor.isNull(_cursorIndexOfLastReadAt)) {
              _tmpLastReadAt = null;
            } else {
              _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
            }
            final Long _tmpLastDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfLastDeliveredAt)) {
              _tmpLastDeliveredAt = null;
            } else {
              _tmpLastDeliveredAt = _cursor.getLong(_cursorIndexOfLastDeliveredAt);
            }
            final boolean _tmpAllowNotifications;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotifications);
            _tmpAllowNotifications = _tmp != 0;
            // is_removed is kept as an int rather than turned into a boolean, and no row is
            // filtered on it, so removed members are still returned carrying their flag value.
            final int _tmpIsRemoved;
            _tmpIsRemoved = _cursor.getInt(_cursorIndexOfIsRemoved);
            final Long _tmpAddedToChatRoomAt;
            if (_cursor.isNull(_cursorIndexOfAddedToChatRoomAt)) {
              _tmpAddedToChatRoomAt = null;
            } else {
              _tmpAddedToChatRoomAt = _cursor.getLong(_cursorIndexOfAddedToChatRoomAt);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            // Member built with its fields in constructor order and appended to its room's list.
            _item_1 = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpUserRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return above.
      _cursor.close();
    }
  }

  /**
   * Fills attachment lists keyed by chat_room_message_id with every attachment row of those
   * messages, using the same chunking and empty-input rules as the member helper.
   */
  private void __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks of at most the bind limit; each chunk carries the caller's own list objects, so
      // results need no merging.
      LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 17 attachment columns for messages whose local id is in the key set.
    _stringBuilder.append("SELECT `chat_room_message_attachment_id`,`chat_room_message_attachment_external_id`,`chat_room_message_id`,`chat_room_message_server_id`,`resource_id`,`file_name`,`file_create_at`,`mime_type`,`file_size`,`bytes_uploaded`,`metadata_media_duration`,`metadata_media_width`,`metadata_media_height`,`metadata_album_name`,`metadata_title`,`metadata_artist`,`metadata_cover_image_resource_id` FROM `chat_room_message_attachment` WHERE `chat_room_message_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched back to keys through chat_room_message_id; if that column is absent from
      // the result, nothing is filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_external_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_server_id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "file_create_at");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_duration");
      final int _cursorIndexOfMediaWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_width");
      final int _cursorIndexOfMediaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_height");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_album_name");
      final int _cursorIndexOfTitleMS = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_artist");
      final int _cursorIndexOfCoverImageResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_cover_image_resource_id");
      // Each attachment row is appended to the list of its message, so a message with three
      // attachments ends up with three entries in cursor order.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ChatRoomMessageAttachmentDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatRoomMessageAttachmentDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final long _tmpChatRoomMessageId;
            _tmpChatRoomMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final String _tmpChatRoomMessageServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpChatRoomMessageServerId = null;
            } else {
              _tmpChatRoomMessageServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            // file_create_at and file_size are read as primitives with no null guard, while
            // bytes_uploaded and the media metadata fields keep NULL as null.
            final long _tmpFileCreateAt;
            _tmpFileCreateAt = _cursor.getLong(_cursorIndexOfFileCreateAt);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final Long _tmpBytesUploaded;
            if (_cursor.isNull(_cursorIndexOfBytesUploaded)) {
              _tmpBytesUploaded = null;
            } else {
              _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
            }
            final Long _tmpMediaDuration;
            if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
              _tmpMediaDuration = null;
            } else {
              _tmpMediaDuration = _cursor.getLong(_cursorIndexOfMediaDuration);
            }
            // Width and height are read with getInt into Integer, with NULL staying null.
            final Integer _tmpMediaWidth;
            if (_cursor.isNull(_cursorIndexOfMediaWidth)) {
              _tmpMediaWidth = null;
            } else {
              _tmpMediaWidth = _cursor.getInt(_cursorIndexOfMediaWidth);
            }
            final Integer _tmpMediaHeight;
            if (_cursor.isNull(_cursorIndexOfMediaHeight)) {
              _tmpMediaHeight = null;
            } else {
              _tmpMediaHeight = _cursor.getInt(_cursorIndexOfMediaHeight);
            }
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            final String _tmpTitleMS;
            if (_cursor.isNull(_cursorIndexOfTitleMS)) {
              _tmpTitleMS = null;
            } else {
              _tmpTitleMS = _cursor.getString(_cursorIndexOfTitleMS);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpCoverImageResourceId;
            if (_cursor.isNull(_cursorIndexOfCoverImageResourceId)) {
              _tmpCoverImageResourceId = null;
            } else {
              _tmpCoverImageResourceId = _cursor.getString(_cursorIndexOfCoverImageResourceId);
            }
            // Attachment built with its fields in constructor order and added to its message's
            // list.
            _item_1 = new ChatRoomMessageAttachmentDb(_tmpId,_tmpExternalId,_tmpChatRoomMessageId,_tmpChatRoomMessageServerId,_tmpResourceId,_tmpFileName,_tmpFileCreateAt,_tmpMimeType,_tmpFileSize,_tmpBytesUploaded,_tmpMediaDuration,_tmpMediaWidth,_tmpMediaHeight,_tmpAlbumName,_tmpTitleMS,_tmpArtist,_tmpCoverImageResourceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills system-message user lists keyed by chat_room_message_id, one entry per
   * chat_room_system_message_user row of each message, with the usual chunking and empty-input
   * handling.
   */
  private void __fetchRelationshipchatRoomSystemMessageUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunk-and-recurse step; the chunk's lists are the caller's lists.
      LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomSystemMessageUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomSystemMessageUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns are enough to build the system-message user object.
    _stringBuilder.append("SELECT `chat_room_system_message_user_id`,`chat_room_message_id`,`profile_id`,`name` FROM `chat_room_system_message_user` WHERE `chat_room_message_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched on chat_room_message_id, the same column the IN filter used.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_system_message_user_id");
      final int _cursorIndexOfChatRoomMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Every row for a key is appended; the list stays empty for messages with no such rows.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ChatRoomSystemMessageUserDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatRoomSystemMessageUserDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatRoomMessageId;
            _tmpChatRoomMessageId = _cursor.getLong(_cursorIndexOfChatRoomMessageId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Built from id, message id, profile id and name, then added to the key's list.
            _item_1 = new ChatRoomSystemMessageUserDb(_tmpId,_tmpChatRoomMessageId,_tmpProfileId,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills author lists keyed by chat_room_user_id, the value messages hold in author_id. Each list
   * receives the member rows whose chat_room_user_id equals the key and stays empty when none
   * does.
   */
  private void __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking as in the other helpers; recursion reaches the plain query below once the key
      // count fits the limit.
      LongSparseArray<ArrayList<ChatRoomUserDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the room-member query; only the WHERE column differs, chat_room_user_id
    // instead of chat_room_id.
    _stringBuilder.append("SELECT `chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role` FROM `chat_room_user` WHERE `chat_room_user_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Keyed by the member's own id, so rows map back to the author_id values gathered from
      // messages.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // One list per author id, so all messages by the same author share the same author list.
          final ArrayList<ChatRoomUserDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatRoomUserDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatRoomId;
            _tmpChatRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            final Long _tmpLastReadAt;
            if (_cursor.isNull(_cursorIndexOfLastReadAt)) {
              _tmpLastReadAt = null;
            } else {
              _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
            }
            final Long _tmpLastDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfLastDeliveredAt)) {
              _tmpLastDeliveredAt = null;
            } else {
              _tmpLastDeliveredAt = _cursor.getLong(_cursorIndexOfLastDeliveredAt);
            }
            final boolean _tmpAllowNotifications;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotifications);
            _tmpAllowNotifications = _tmp != 0;
            final int _tmpIsRemoved;
            _tmpIsRemoved = _cursor.getInt(_cursorIndexOfIsRemoved);
            final Long _tmpAddedToChatRoomAt;
            if (_cursor.isNull(_cursorIndexOfAddedToChatRoomAt)) {
              _tmpAddedToChatRoomAt = null;
            } else {
              _tmpAddedToChatRoomAt = _cursor.getLong(_cursorIndexOfAddedToChatRoomAt);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            // Member decoded exactly as in the room-member helper, then appended.
            _item_1 = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpUserRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills member lists keyed by profile_id strings, for forwarded-message authors. The query has
   * no room filter, so a profile that is a member of three rooms yields three ChatRoomUserDb
   * entries in its list, one per membership row.
   */
  private void __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_2(
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _map) {
    // The key set is read once and used both for the empty check and for binding, so placeholders
    // and bound values come from the same set.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the ArrayMap by index with keyAt and valueAt; each chunk reuses the caller's lists.
      ArrayMap<String, ArrayList<ChatRoomUserDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_2(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_2(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All member columns for rows whose profile_id is one of the keys.
    _stringBuilder.append("SELECT `chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role` FROM `chat_room_user` WHERE `profile_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows map back through profile_id; without that column the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // String keys are found through String equality, so only a profile_id equal to a key
          // reaches a list.
          final ArrayList<ChatRoomUserDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatRoomUserDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatRoomId;
            _tmpChatRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            final Long _tmpLastReadAt;
            if (_cursor.isNull(_cursorIndexOfLastReadAt)) {
              _tmpLastReadAt = null;
            } else {
              _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
            }
            final Long _tmpLastDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfLastDeliveredAt)) {
              _tmpLastDeliveredAt = null;
            } else {
              _tmpLastDeliveredAt = _cursor.getLong(_cursorIndexOfLastDeliveredAt);
            }
            final boolean _tmpAllowNotifications;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotifications);
            _tmpAllowNotifications = _tmp != 0;
            final int _tmpIsRemoved;
            _tmpIsRemoved = _cursor.getInt(_cursorIndexOfIsRemoved);
            final Long _tmpAddedToChatRoomAt;
            if (_cursor.isNull(_cursorIndexOfAddedToChatRoomAt)) {
              _tmpAddedToChatRoomAt = null;
            } else {
              _tmpAddedToChatRoomAt = _cursor.getLong(_cursorIndexOfAddedToChatRoomAt);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            // Member appended to the list of its profile id.
            _item_1 = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpUserRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills contact lists keyed by profile_id, for forwarded-message authors; every contact row with
   * that profile id is appended, so several contacts sharing one profile all appear.
   */
  private void __fetchRelationshipcontactAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(
      final ArrayMap<String, ArrayList<ContactDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking by index into new ArrayMaps that share the caller's lists.
      ArrayMap<String, ArrayList<ContactDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContactDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontactAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContactDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontactAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 15 contact columns for the collected profile ids.
    _stringBuilder.append("SELECT `contact_id`,`contact_external_id`,`profile_id`,`avatar_id`,`name`,`email`,`phone`,`company`,`groups`,`tags`,`note`,`profile_note`,`presence_status`,`type`,`additional_contact` FROM `contact` WHERE `profile_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each profile id from the key set; a null key binds NULL and finds nothing.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows map back through profile_id; without that column in the result, the lists remain
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_external_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfProfileNote = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_note");
      final int _cursorIndexOfPresenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAdditionalContact = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_contact");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<ContactDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ContactDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            // groups is first read as raw text, NULL kept as null, before the converter sees it.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final StringsList _tmpGroups;
            // The raw text, possibly null, goes through the converter's nullable method to become
            // a StringsList.
            _tmpGroups = __stringsListConverter.fromDbToStringsLisNullable(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            final StringsList _tmpTags;
            // tags follows the same route as groups.
            _tmpTags = __stringsListConverter.fromDbToStringsLisNullable(_tmp_1);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpProfileNote;
            if (_cursor.isNull(_cursorIndexOfProfileNote)) {
              _tmpProfileNote = null;
            } else {
              _tmpProfileNote = _cursor.getString(_cursorIndexOfProfileNote);
            }
            final byte _tmpPresenceStatus;
            // presence_status is read as a short and narrowed to a byte, so values outside -128 to
            // 127 wrap. Example: a stored 300 becomes 44.
            _tmpPresenceStatus = (byte) (_cursor.getShort(_cursorIndexOfPresenceStatus));
            final byte _tmpType;
            // type goes through the same short-to-byte narrowing.
            _tmpType = (byte) (_cursor.getShort(_cursorIndexOfType));
            final String _tmpAdditionalContact;
            if (_cursor.isNull(_cursorIndexOfAdditionalContact)) {
              _tmpAdditionalContact = null;
            } else {
              _tmpAdditionalContact = _cursor.getString(_cursorIndexOfAdditionalContact);
            }
            // Contact built in constructor order and appended to its profile's list.
            _item_1 = new ContactDb(_tmpId,_tmpExternalId,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone,_tmpCompany,_tmpGroups,_tmpTags,_tmpNote,_tmpProfileNote,_tmpPresenceStatus,_tmpType,_tmpAdditionalContact);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills quoted-message lists keyed by chat_room_message_external_id; the keys are other
   * messages' replied_on values. Each found message is wrapped with its author list, which a
   * nested two-pass step loads.
   */
  private void __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking as elsewhere; nested author loading then runs once per chunk.
      ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 14 message columns for messages whose external id is one of the keys.
    _stringBuilder.append("SELECT `chat_room_message_id`,`chat_room_message_external_id`,`chat_room_id`,`author_id`,`create_at`,`forward_message_author_name`,`forward_message_author_profile_id`,`forward_message_create_at`,`text`,`system_message_type`,`state`,`edited`,`replied_on`,`is_gap` FROM `chat_room_message` WHERE `chat_room_message_external_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL and stays without a quoted message.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Copy-if-needed cursor, because these rows are read twice around the nested author query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are matched back by external id string; a missing column leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_external_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      // Author lists keyed by author_id, filled through the chat_room_user_id helper.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      // First pass: one key per distinct non-NULL author_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey, _tmpAuthorsCollection);
          }
        }
      }
      // Rewind so the second loop revisits every message row.
      _cursor.moveToPosition(-1);
      // Loads authors before any wrapper is built, since the second pass hands these lists out.
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionAuthors);
      // Second pass: each message row becomes a ChatRoomMessageWithAuthor in the list of its
      // external id.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Two messages sharing an external id both go into that key's list, in cursor order.
          final ArrayList<ChatRoomMessageWithAuthor> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ChatRoomMessageWithAuthor _item_1;
            final ChatRoomMessageDb _tmpMessage;
            // The message is null only if all 14 columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfChatRoomId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfForwardAuthorName) && _cursor.isNull(_cursorIndexOfForwardAuthorProfileId) && _cursor.isNull(_cursorIndexOfForwardCreateAt) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfSystemMessageType) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfRepliedOn) && _cursor.isNull(_cursorIndexOfIsGap)) {
              _tmpMessage = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              final long _tmpChatRoomId;
              _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
              final Long _tmpAuthorId;
              if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpAuthorId = null;
              } else {
                _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
              }
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpForwardAuthorName;
              if (_cursor.isNull(_cursorIndexOfForwardAuthorName)) {
                _tmpForwardAuthorName = null;
              } else {
                _tmpForwardAuthorName = _cursor.getString(_cursorIndexOfForwardAuthorName);
              }
              final String _tmpForwardAuthorProfileId;
              if (_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
                _tmpForwardAuthorProfileId = null;
              } else {
                _tmpForwardAuthorProfileId = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
              }
              final Long _tmpForwardCreateAt;
              if (_cursor.isNull(_cursorIndexOfForwardCreateAt)) {
                _tmpForwardCreateAt = null;
              } else {
                _tmpForwardCreateAt = _cursor.getLong(_cursorIndexOfForwardCreateAt);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Byte _tmpSystemMessageType;
              if (_cursor.isNull(_cursorIndexOfSystemMessageType)) {
                _tmpSystemMessageType = null;
              } else {
                // system_message_type keeps NULL as null; otherwise its short value is narrowed to
                // a byte.
                _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
              }
              final byte _tmpState;
              // state has no null guard and is narrowed to a byte the same way. Example: a stored
              // 258 reads as 2.
              _tmpState = (byte) (_cursor.getShort(_cursorIndexOfState));
              final boolean _tmpEdited;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfEdited);
              // edited and, below, is_gap read any nonzero integer as true.
              _tmpEdited = _tmp != 0;
              final String _tmpRepliedOn;
              if (_cursor.isNull(_cursorIndexOfRepliedOn)) {
                _tmpRepliedOn = null;
              } else {
                _tmpRepliedOn = _cursor.getString(_cursorIndexOfRepliedOn);
              }
              final boolean _tmpIsGap;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsGap);
              _tmpIsGap = _tmp_1 != 0;
              _tmpMessage = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardAuthorName,_tmpForwardAuthorProfileId,_tmpForwardCreateAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
            }
            // Author list by author_id, or a new empty list when author_id is NULL or unmatched.
            ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
              _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_2);
            }
            if (_tmpAuthorsCollection_1 == null) {
              _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
            }
            // The wrapper gets the message and its author list and is appended to the
            // quoted-message list for its external id.
            _item_1 = new ChatRoomMessageWithAuthor();
            _item_1.setMessage(_tmpMessage);
            _item_1.setAuthors(_tmpAuthorsCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills attachment lists keyed by chat_room_message_server_id strings; the keys come from
   * replied_on values, so each list holds the attachments stored under the quoted message's server
   * id.
   */
  private void __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking by index; each chunk map shares the caller's lists.
      ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same 17 attachment columns as the message-id variant; only the WHERE column differs.
    _stringBuilder.append("SELECT `chat_room_message_attachment_id`,`chat_room_message_attachment_external_id`,`chat_room_message_id`,`chat_room_message_server_id`,`resource_id`,`file_name`,`file_create_at`,`mime_type`,`file_size`,`bytes_uploaded`,`metadata_media_duration`,`metadata_media_width`,`metadata_media_height`,`metadata_album_name`,`metadata_title`,`metadata_artist`,`metadata_cover_image_resource_id` FROM `chat_room_message_attachment` WHERE `chat_room_message_server_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL and its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows map back through chat_room_message_server_id; without it, nothing is filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_server_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_external_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_server_id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "file_create_at");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_duration");
      final int _cursorIndexOfMediaWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_width");
      final int _cursorIndexOfMediaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_height");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_album_name");
      final int _cursorIndexOfTitleMS = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_artist");
      final int _cursorIndexOfCoverImageResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_cover_image_resource_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Lookup by server id string; rows with a NULL server id were skipped just above.
          final ArrayList<ChatRoomMessageAttachmentDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatRoomMessageAttachmentDb _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final long _tmpChatRoomMessageId;
            _tmpChatRoomMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final String _tmpChatRoomMessageServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpChatRoomMessageServerId = null;
            } else {
              _tmpChatRoomMessageServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            // file_create_at and file_size are again read as primitives with no null guard.
            final long _tmpFileCreateAt;
            _tmpFileCreateAt = _cursor.getLong(_cursorIndexOfFileCreateAt);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final Long _tmpBytesUploaded;
            if (_cursor.isNull(_cursorIndexOfBytesUploaded)) {
              _tmpBytesUploaded = null;
            } else {
              _tmpBytesUploaded = _cursor.getLong(_cursorIndexOfBytesUploaded);
            }
            final Long _tmpMediaDuration;
            if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
              _tmpMediaDuration = null;
            } else {
              _tmpMediaDuration = _cursor.getLong(_cursorIndexOfMediaDuration);
            }
            final Integer _tmpMediaWidth;
            if (_cursor.isNull(_cursorIndexOfMediaWidth)) {
              _tmpMediaWidth = null;
            } else {
              _tmpMediaWidth = _cursor.getInt(_cursorIndexOfMediaWidth);
            }
            final Integer _tmpMediaHeight;
            if (_cursor.isNull(_cursorIndexOfMediaHeight)) {
              _tmpMediaHeight = null;
            } else {
              _tmpMediaHeight = _cursor.getInt(_cursorIndexOfMediaHeight);
            }
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            final String _tmpTitleMS;
            if (_cursor.isNull(_cursorIndexOfTitleMS)) {
              _tmpTitleMS = null;
            } else {
              _tmpTitleMS = _cursor.getString(_cursorIndexOfTitleMS);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpCoverImageResourceId;
            if (_cursor.isNull(_cursorIndexOfCoverImageResourceId)) {
              _tmpCoverImageResourceId = null;
            } else {
              _tmpCoverImageResourceId = _cursor.getString(_cursorIndexOfCoverImageResourceId);
            }
            // Attachment appended to the list for its server id.
            _item_1 = new ChatRoomMessageAttachmentDb(_tmpId,_tmpExternalId,_tmpChatRoomMessageId,_tmpChatRoomMessageServerId,_tmpResourceId,_tmpFileName,_tmpFileCreateAt,_tmpMimeType,_tmpFileSize,_tmpBytesUploaded,_tmpMediaDuration,_tmpMediaWidth,_tmpMediaHeight,_tmpAlbumName,_tmpTitleMS,_tmpArtist,_tmpCoverImageResourceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads full messages keyed by chat_room_message_id and appends each, wrapped with all its
   * relations, to the list of its id. Seven relation maps are filled in one pass, seven helpers
   * load them, and a second pass wires everything into ChatRoomMessageWithChilds objects.
   */
  private void __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(
      final LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except it into multiple smaller sized map and fetch and merge all
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking as in the other helpers; each chunk runs the full nested assembly.
      LongSparseArray<ArrayList<ChatRoomMessageWithChilds>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageWithChilds>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithChilds(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 14 message columns for the requested local ids.
    _stringBuilder.append("SELECT `chat_room_message_id`,`chat_room_message_external_id`,`chat_room_id`,`author_id`,`create_at`,`forward_message_author_name`,`forward_message_author_profile_id`,`forward_message_create_at`,`text`,`system_message_type`,`state`,`edited`,`replied_on`,`is_gap` FROM `chat_room_message` WHERE `chat_room_message_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Copy-if-needed cursor: seven relation helpers run queries between the two passes over it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows map back through chat_room_message_id; a missing column means an early return with
      // empty lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      // Attachment lists by message id.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      // System-message user lists, also by message id, kept in a separate map because the element
      // type differs.
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      // Author lists by author_id, resolved against chat_room_user_id.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      // Forwarded-author member lists by forward_message_author_profile_id, resolved against
      // chat_room_user.profile_id.
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      // Forwarded-author contacts by the same profile id string, resolved against
      // contact.profile_id.
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      // Quoted messages by replied_on, resolved against chat_room_message_external_id.
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      // Quoted-message attachments by replied_on, resolved against
      // chat_room_message_attachment.chat_room_message_server_id.
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass registers an empty list under every key a row contributes, up to seven per row;
      // NULL columns contribute none.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        // The id is read a second time for the system-user map, so both maps end up with the same
        // set of message ids.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // A NULL author_id adds no key, and that message later receives an empty author list.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        // Forwarded messages contribute their author's profile id; where the column is NULL
        // nothing is added.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        // Same profile id again, in a separate map for contacts.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // A reply contributes its replied_on value as a quoted-message key.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        // Same replied_on value, in a separate map for the quoted message's attachments.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before the relation queries so the second loop starts from the first row.
      _cursor.moveToPosition(-1);
      // Each of the seven helpers fills only its own map, so their order among themselves does not
      // change results, but all must finish before the second pass reads the lists.
      __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_2(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // This helper runs its own nested author query for the quoted messages.
      __fetchRelationshipchatRoomMessageAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuIvcsUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // Second pass: each message row becomes one ChatRoomMessageWithChilds added to the caller's
      // list for its id.
      while (_cursor.moveToNext()) {
        final long _tmpKey_7;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_7 = _cursor.getLong(_itemKeyIndex);
          // Key lookup; a row whose id is not in the map is skipped.
          final ArrayList<ChatRoomMessageWithChilds> _tmpRelation = _map.get(_tmpKey_7);
          if (_tmpRelation != null) {
            final ChatRoomMessageWithChilds _item_1;
            final ChatRoomMessageDb _tmpMessage;
            // The message is left null only when all 14 columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfChatRoomId) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfForwardAuthorName) && _cursor.isNull(_cursorIndexOfForwardAuthorProfileId) && _cursor.isNull(_cursorIndexOfForwardCreateAt) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfSystemMessageType) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfEdited) && _cursor.isNull(_cursorIndexOfRepliedOn) && _cursor.isNull(_cursorIndexOfIsGap)) {
              _tmpMessage = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              final long _tmpChatRoomId;
              _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
              final Long _tmpAuthorId;
              if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpAuthorId = null;
              } else {
                _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
              }
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpForwardAuthorName;
              if (_cursor.isNull(_cursorIndexOfForwardAuthorName)) {
                _tmpForwardAuthorName = null;
              } else {
                _tmpForwardAuthorName = _cursor.getString(_cursorIndexOfForwardAuthorName);
              }
              final String _tmpForwardAuthorProfileId;
              if (_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
                _tmpForwardAuthorProfileId = null;
              } else {
                _tmpForwardAuthorProfileId = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
              }
              final Long _tmpForwardCreateAt;
              if (_cursor.isNull(_cursorIndexOfForwardCreateAt)) {
                _tmpForwardCreateAt = null;
              } else {
                _tmpForwardCreateAt = _cursor.getLong(_cursorIndexOfForwardCreateAt);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Byte _tmpSystemMessageType;
              if (_cursor.isNull(_cursorIndexOfSystemMessageType)) {
                _tmpSystemMessageType = null;
              } else {
                // Nullable byte: NULL stays null, anything else is narrowed from a short.
                _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
              }
              final byte _tmpState;
              // state is narrowed from short to byte with no null guard.
              _tmpState = (byte) (_cursor.getShort(_cursorIndexOfState));
              final boolean _tmpEdited;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfEdited);
              _tmpEdited = _tmp != 0;
              final String _tmpRepliedOn;
              if (_cursor.isNull(_cursorIndexOfRepliedOn)) {
                _tmpRepliedOn = null;
              } else {
                _tmpRepliedOn = _cursor.getString(_cursorIndexOfRepliedOn);
              }
              final boolean _tmpIsGap;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsGap);
              _tmpIsGap = _tmp_1 != 0;
              _tmpMessage = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardAuthorName,_tmpForwardAuthorProfileId,_tmpForwardCreateAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
            }
            // Attachments for this message id, or an empty list if none were registered.
            ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
            }
            if (_tmpAttachmentsCollection_1 == null) {
              _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
            }
            // System-message users for this id, with the same fallback.
            ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
            }
            if (_tmpSystemMessageUsersCollection_1 == null) {
              _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
            }
            // Author list from author_id, empty when the column is NULL.
            ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
              _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
            }
            if (_tmpAuthorsCollection_1 == null) {
              _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
            }
            // Forwarded-author member list; a message that is not forwarded gets an empty list.
            ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
              _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
            }
            if (_tmpForwardAuthorsCollection_1 == null) {
              _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
            }
            // Forwarded-author contact list, by the same rule.
            ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
              _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
            }
            if (_tmpForwardAuthorsContactsCollection_1 == null) {
              _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
            }
            // Quoted-message list from replied_on; messages replying to the same external id share
            // one list instance, so a change made through one is seen through the others.
            ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
              final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
              _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
            }
            if (_tmpQuotedMessageCollection_1 == null) {
              _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
            }
            // Quoted attachments, shared in the same way among replies to one message.
            ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
              final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
              _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
            }
            if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
              _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
            }
            // All eight fields of the wrapper are set, and none of the lists is null.
            _item_1 = new ChatRoomMessageWithChilds();
            _item_1.setMessage(_tmpMessage);
            _item_1.setAttachments(_tmpAttachmentsCollection_1);
            _item_1.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
            _item_1.setAuthors(_tmpAuthorsCollection_1);
            _item_1.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
            _item_1.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
            _item_1.setQuotedMessage(_tmpQuotedMessageCollection_1);
            _item_1.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
            // Appended to the caller's list for this id, which is the list a room's last-message
            // lookup later hands out.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
