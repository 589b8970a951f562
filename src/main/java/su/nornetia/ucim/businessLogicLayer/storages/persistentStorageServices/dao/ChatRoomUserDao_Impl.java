/*
 * Stores and reads chat-room membership rows in the chat_room_user table through a Room database.
 * The constructor builds one insert adapter, one update adapter and two reusable single-purpose
 * statements, all tied to the database held in __db. Each write opens its own transaction and
 * marks it successful only after the statement returns, so a throwing write leaves the table as it
 * was. Each read binds its arguments to a pooled query, maps the cursor row by row into
 * ChatRoomUserDb objects, then closes the cursor and releases the query in a finally block.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomUserDao_Impl implements ChatRoomUserDao {
  // Every adapter and statement below is built on this database, and every write method opens and
  // ends its transaction here, so a write's statement commits or rolls back as a unit.
  private final RoomDatabase __db;

  // Its SQL uses INSERT OR ABORT, so inserting a row whose chat_room_user_id already exists, or
  // that breaks any other constraint, raises an error instead of replacing or skipping the row.
  private final EntityInsertionAdapter<ChatRoomUserDb> __insertionAdapterOfChatRoomUserDb;

  // Rewrites every column of the row matched by chat_room_user_id; an entity whose id has no row
  // changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ChatRoomUserDb> __updateAdapterOfChatRoomUserDb;

  // Compiled once and shared between calls: acquire() hands out the statement and release() must
  // give it back, which both methods using these fields do in finally, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfRestoreDeletedById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ChatRoomUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomUserDb = new EntityInsertionAdapter<ChatRoomUserDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the positional indices used in bind below, 1 for
        // chat_room_user_id through 11 for user_role; changing one without the other stores values
        // in the wrong columns.
        return "INSERT OR ABORT INTO `chat_room_user` (`chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomUserDb value) {
        // Primitive fields are bound directly, while each nullable field is checked first so a
        // Java null is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatRoomId());
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarId());
        }
        if (value.getLastReadAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastReadAt());
        }
        if (value.getLastDeliveredAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastDeliveredAt());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = value.getAllowNotifications() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // is_removed is an int on the entity and is stored as it is, with no boolean mapping;
        // restoreDeletedById later writes 0 into this column.
        stmt.bindLong(9, value.isRemoved());
        if (value.getAddedToChatRoomAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAddedToChatRoomAt());
        }
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
      }
    };
    this.__updateAdapterOfChatRoomUserDb = new EntityDeletionOrUpdateAdapter<ChatRoomUserDb>(__db) {
      @Override
      public String createQuery() {
        // The id is written to chat_room_user_id and also used in the WHERE clause, so the SET
        // part leaves the key of the matched row unchanged.
        return "UPDATE OR ABORT `chat_room_user` SET `chat_room_user_id` = ?,`chat_room_id` = ?,`profile_id` = ?,`name` = ?,`avatar_id` = ?,`last_read_at` = ?,`last_delivered_at` = ?,`allow_notifications` = ?,`is_removed` = ?,`added_to_chat_room_at` = ?,`user_role` = ? WHERE `chat_room_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomUserDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatRoomId());
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarId());
        }
        if (value.getLastReadAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastReadAt());
        }
        if (value.getLastDeliveredAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastDeliveredAt());
        }
        final int _tmp = value.getAllowNotifications() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.isRemoved());
        if (value.getAddedToChatRoomAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAddedToChatRoomAt());
        }
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
        // Index 12 is the WHERE placeholder and takes the same id as index 1, so this adapter
        // rewrites a row in place and can never move it to another id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfRestoreDeletedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only clears the is_removed flag; all other columns of the row stay as they were, and an
        // id with no row updates nothing.
        final String _query = "update chat_room_user set is_removed = 0 where chat_room_user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row itself, unlike restoreDeletedById, which only changes the is_removed
        // column of a row that still exists.
        final String _query = "delete from chat_room_user where chat_room_user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatRoomUserDb chatRoomUser) {
    // Fails fast if called from inside a suspending transaction, where this blocking access to the
    // database is not allowed.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns; if the insert throws,
    // endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomUserDb.insert(chatRoomUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatRoomUserDb> chatRoomUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a single constraint failure also undoes
      // the rows already inserted by this call. Example: inserting ids [1, 2, 1] into an empty
      // table, with no outer transaction, aborts on the second 1 and leaves the table empty, not
      // holding two rows.
      __insertionAdapterOfChatRoomUserDb.insert(chatRoomUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatRoomUserDb chatRoomUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows it changed; this method drops that count and returns
      // nothing.
      __updateAdapterOfChatRoomUserDb.handle(chatRoomUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void restoreDeletedById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction, so it
    // goes back to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreDeletedById.acquire();
    int _argIndex = 1;
    // SQLite parameters are numbered from 1, matching the single placeholder in the query.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestoreDeletedById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as restoreDeletedById; deleting an id that
    // has no row is not an error and changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ChatRoomUserDb> getByChatRoomId(final long chatRoomId) {
    // The query has no is_removed condition, so rows whose flag is set are returned along with the
    // rest of the room's members.
    final String _sql = "select * from chat_room_user where chat_room_id = ?";
    // Takes a pooled query with room for one argument; release() in finally returns it to the
    // pool, after which it must not be used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      // Sized from the row count; a room with no rows yields an empty list, never null.
      final List<ChatRoomUserDb> _result = new ArrayList<ChatRoomUserDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRoomUserDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChatRoomId;
        _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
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
        // Any nonzero integer reads as true, for example 1 or 2, and only 0 reads as false.
        _tmpAllowNotifications = _tmp != 0;
        final int _tmpIsRemoved;
        // Read as a plain int with no conversion, mirroring the bindLong used when writing it.
        _tmpIsRemoved = _cursor.getInt(_cursorIndexOfIsRemoved);
        final Long _tmpAddedToChatRoomAt;
        if (_cursor.isNull(_cursorIndexOfAddedToChatRoomAt)) {
          _tmpAddedToChatRoomAt = null;
        } else {
          _tmpAddedToChatRoomAt = _cursor.getLong(_cursorIndexOfAddedToChatRoomAt);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        // Arguments follow the table's column order; swapping two of the same type, such as
        // lastReadAt and lastDeliveredAt, would still compile but put the values in the wrong
        // fields.
        _item = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on the normal path and when
      // mapping throws alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatRoomUserDb getById(final long id) {
    // Looks up by the same key the update adapter and deleteById match on; only the first row of
    // the result is read.
    final String _sql = "select * from chat_room_user where chat_room_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final ChatRoomUserDb _result;
      // moveToFirst is false on an empty result, so an id with no row gives null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChatRoomId;
        _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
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
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatRoomUserDb getByProfileId(final String profileId, final long chatRoomId) {
    // Both conditions must hold. A null profileId is bound as SQL NULL, and profile_id = NULL is
    // never true in SQL, so such a call returns null even if rows with a NULL profile_id exist.
    final String _sql = "select * from chat_room_user where profile_id = ? and chat_room_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final ChatRoomUserDb _result;
      // The query has no ORDER BY, so if several rows match, only the first one SQLite returns is
      // mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChatRoomId;
        _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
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
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRoomUserDb> getByProfileId(final String profileId) {
    // Collects this profile's rows across every chat room. As with the two-argument overload, a
    // null profileId matches nothing and yields an empty list.
    final String _sql = "select * from chat_room_user where profile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_user_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
      final int _cursorIndexOfLastDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_delivered_at");
      final int _cursorIndexOfAllowNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notifications");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed");
      final int _cursorIndexOfAddedToChatRoomAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_chat_room_at");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final List<ChatRoomUserDb> _result = new ArrayList<ChatRoomUserDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRoomUserDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChatRoomId;
        _tmpChatRoomId = _cursor.getLong(_cursorIndexOfChatRoomId);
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
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list: every column above is mapped inline, so no converter class is
  // listed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
