/*
 * Reads and writes rows of the chat_room_message table through one RoomDatabase, turning each row
 * into a ChatRoomMessageDb by looking up its columns by name. Writes go through adapters and
 * shared statements that are built once in the constructor, and each write runs in its own
 * transaction. The plain getters walk their cursor once. The getters that return
 * ChatRoomMessageWithChilds walk it twice: the first pass collects keys into maps of empty lists,
 * then private fetchers fill those lists using batched IN queries, and the second pass builds one
 * result per row. Every cursor is closed and every query object released in a finally block.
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
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters.StringsListConverter;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithAuthor;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.RoomMessageId;

/**
 * Each public method blocks the calling thread and begins with assertNotSuspendingTransaction.
 * Room throws IllegalStateException from that call when it is made from a coroutine context
 * inherited from a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomMessageDao_Impl implements ChatRoomMessageDao {
  // The one database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Binds all fourteen columns of a ChatRoomMessageDb into one INSERT, which the adapter compiles
  // on first use and then reuses. Only insert uses it.
  private final EntityInsertionAdapter<ChatRoomMessageDb> __insertionAdapterOfChatRoomMessageDb;

  // Deletes by chat_room_message_id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<ChatRoomMessageDb> __deletionAdapterOfChatRoomMessageDb;

  // Overwrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<ChatRoomMessageDb> __updateAdapterOfChatRoomMessageDb;

  // A shared statement, so repeated calls to deleteAllFromChatRoom reuse one compiled DELETE
  // instead of preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChatRoom;

  // The same reuse for deleteOld, whose DELETE takes a room id and a time threshold.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  // Turns the groups and tags text columns of contact rows into StringsList values while
  // forward-author contacts are read.
  private final StringsListConverter __stringsListConverter = new StringsListConverter();

  // Only stores the database and creates the adapter objects. No SQL is compiled or run until a
  // method needs its statement.
  public ChatRoomMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomMessageDb = new EntityInsertionAdapter<ChatRoomMessageDb>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind positions below must match: position 1 is
        // chat_room_message_id and position 14 is is_gap. OR ABORT makes a constraint conflict,
        // such as a duplicate key, fail the statement and throw instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `chat_room_message` (`chat_room_message_id`,`chat_room_message_external_id`,`chat_room_id`,`author_id`,`create_at`,`forward_message_author_name`,`forward_message_author_profile_id`,`forward_message_create_at`,`text`,`system_message_type`,`state`,`edited`,`replied_on`,`is_gap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomMessageDb value) {
        // The id is always bound as given and never left for the database to pick, so the stored
        // row has exactly the object's id.
        stmt.bindLong(1, value.getId());
        // Each nullable field becomes SQL NULL when it is absent. Non-null fields such as
        // chatRoomId and state are bound directly.
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        // chatRoomId is a primitive long, so it is always bound, even when it is 0.
        stmt.bindLong(3, value.getChatRoomId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAuthorId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getForwardMessageAuthorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForwardMessageAuthorName());
        }
        if (value.getForwardMessageAuthorProfileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getForwardMessageAuthorProfileId());
        }
        if (value.getForwardMessageCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getForwardMessageCreatedAt());
        }
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        // The Byte type code widens to a long with its sign kept, so -3 is stored as -3 and not as
        // 253.
        if (value.getSystemMessageType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSystemMessageType());
        }
        // state is a primitive byte and is always bound; the readers later narrow the stored value
        // back to a byte.
        stmt.bindLong(11, value.getState());
        // SQLite has no boolean type, so edited is stored as 1 or 0.
        final int _tmp = value.getEdited() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getRepliedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRepliedOn());
        }
        // is_gap uses the same 1/0 form. The readers undo it by treating any nonzero value as
        // true.
        final int _tmp_1 = value.isGap() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // A DELETE by primary key that takes only the id.
    this.__deletionAdapterOfChatRoomMessageDb = new EntityDeletionOrUpdateAdapter<ChatRoomMessageDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_room_message` WHERE `chat_room_message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomMessageDb value) {
        // Only getId is read. An object whose other fields are out of date still deletes the row
        // with this id.
        stmt.bindLong(1, value.getId());
      }
    };
    // Used by update. Its statement has fifteen placeholders: the fourteen columns, then the id
    // again for the WHERE clause.
    this.__updateAdapterOfChatRoomMessageDb = new EntityDeletionOrUpdateAdapter<ChatRoomMessageDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception. An id that matches no row is not
        // an error; the statement just changes nothing.
        return "UPDATE OR ABORT `chat_room_message` SET `chat_room_message_id` = ?,`chat_room_message_external_id` = ?,`chat_room_id` = ?,`author_id` = ?,`create_at` = ?,`forward_message_author_name` = ?,`forward_message_author_profile_id` = ?,`forward_message_create_at` = ?,`text` = ?,`system_message_type` = ?,`state` = ?,`edited` = ?,`replied_on` = ?,`is_gap` = ? WHERE `chat_room_message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomMessageDb value) {
        // Positions 1 to 14 are bound exactly as in the insertion adapter, so a column change has
        // to be made in both places.
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        stmt.bindLong(3, value.getChatRoomId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAuthorId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getForwardMessageAuthorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForwardMessageAuthorName());
        }
        if (value.getForwardMessageAuthorProfileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getForwardMessageAuthorProfileId());
        }
        if (value.getForwardMessageCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getForwardMessageCreatedAt());
        }
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        if (value.getSystemMessageType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSystemMessageType());
        }
        stmt.bindLong(11, value.getState());
        final int _tmp = value.getEdited() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getRepliedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRepliedOn());
        }
        final int _tmp_1 = value.isGap() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Position 15 repeats the id for the WHERE clause. The row is found by the object's id and
        // its id column is set to that same value, so update cannot move a row to another id.
        stmt.bindLong(15, value.getId());
      }
    };
    // A shared DELETE for one room. deleteAllFromChatRoom takes it with acquire and hands it back
    // with release.
    this.__preparedStmtOfDeleteAllFromChatRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message whose chat_room_id matches, whatever its state or time.
        final String _query = "delete from chat_room_message where chat_room_id = ?";
        return _query;
      }
    };
    // Built once for deleteOld and reused across calls.
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. With a threshold of 1000, a message at 999 is deleted and one
        // at 1000 stays. A row whose create_at is NULL never satisfies the comparison and is kept.
        final String _query = "delete from chat_room_message where chat_room_id = ? and create_at < ?";
        return _query;
      }
    };
  }

  // Inserts one message in its own transaction. If this thread already has a transaction open,
  // this one nests inside it and is committed or rolled back with the outer one.
  @Override
  public void insert(final ChatRoomMessageDb message) {
    // Checked before the transaction begins, so a call that is not allowed fails without opening
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate key, setTransactionSuccessful is skipped,
      // endTransaction rolls back, and the exception reaches the caller.
      __insertionAdapterOfChatRoomMessageDb.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, and commits only when it was marked successful.
      __db.endTransaction();
    }
  }

  // Deletes the stored row that has this message's id, in its own transaction.
  @Override
  public void delete(final ChatRoomMessageDb message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, and that number is dropped. Deleting an id that
      // is not present finishes without error.
      __deletionAdapterOfChatRoomMessageDb.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of message over the stored row with the same id, in one transaction.
  @Override
  public void update(final ChatRoomMessageDb message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an id with no row changes zero rows and raises nothing, so update never
      // inserts.
      __updateAdapterOfChatRoomMessageDb.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all messages of one room with a single statement inside one transaction.
  @Override
  public void deleteAllFromChatRoom(final long chatRoomId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back only in the finally
    // block, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChatRoom.acquire();
    int _argIndex = 1;
    // The only placeholder is the room id, bound before the transaction begins.
    _stmt.bindLong(_argIndex, chatRoomId);
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is ignored. A room with no messages simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, so the shared statement is free for the next
      // caller.
      __preparedStmtOfDeleteAllFromChatRoom.release(_stmt);
    }
  }

  // Prunes one room by deleting its messages created before createAtThreshold, in a single
  // transaction.
  @Override
  public void deleteOld(final long chatRoomId, final long createAtThreshold) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
    int _argIndex = 1;
    // The room id fills the first placeholder, so messages of other rooms are never touched.
    _stmt.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // The threshold fills the second placeholder, in the same order as chat_room_id = ? and
    // create_at < ?.
    _stmt.bindLong(_argIndex, createAtThreshold);
    __db.beginTransaction();
    try {
      // One statement removes all matching rows, so the room is pruned in full or, if it throws,
      // not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after the transaction has closed, as in deleteAllFromChatRoom.
      __preparedStmtOfDeleteOld.release(_stmt);
    }
  }

  // Returns every message of every room, in whatever order SQLite returns them, since the query
  // has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<ChatRoomMessageDb> getAll() {
    final String _sql = "select * from chat_room_message";
    // Takes a query object with room for zero arguments from Room's pool; the release in the
    // finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false, because this cursor is walked once and no other query runs while it is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of select * does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      // Sized from the row count, so the list does not grow while it is filled.
      final List<ChatRoomMessageDb> _result = new ArrayList<ChatRoomMessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRoomMessageDb _item;
        final long _tmpId;
        // Columns mapped to primitive fields (id, chat_room_id, state, edited, is_gap) are read
        // without a null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        // Each nullable column is checked with isNull first, so NULL becomes null and not a
        // default such as 0.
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          // Read as a short and narrowed to a byte, which keeps only the low 8 bits. A stored 300
          // comes back as 44, and -1 stays -1.
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
        // state is narrowed the same way but has no null check, so it is always a byte value.
        _tmpState = (byte) (_cursor.getShort(_cursorIndexOfState));
        final boolean _tmpEdited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdited);
        // Any nonzero value counts as true, so a stored 2 reads back as edited.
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
        // is_gap follows the same rule.
        _tmpIsGap = _tmp_1 != 0;
        // The constructor takes the fourteen values in column order. A change to
        // ChatRoomMessageDb's parameters has to be made here and in every other mapping in this
        // class.
        _item = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one message by its local id, with no relations loaded. Returns null when no row has that
  // id.
  @Override
  public ChatRoomMessageDb getById(final long id) {
    final String _sql = "select * from chat_room_message where chat_room_message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // A single pass over a result of at most one row, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which gives
      // null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        // The same fourteen-value mapping as in getAll, applied to one row.
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one message by local id together with all of its related rows: attachments,
  // system-message users, author, forward authors with their contacts, and the quoted message with
  // its attachments. Returns null when no row has the id. One cursor serves three steps: collect
  // keys, fetch relations, then build the result.
  @Override
  public ChatRoomMessageWithChilds getByIdWithChilds(final long id) {
    final String _sql = "select * from chat_room_message where chat_room_message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the result into memory when it sees fit. This cursor is walked twice,
    // and relation queries run between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // The index variables for the forward columns have shorter names than in the plain getters,
      // but they point to the same columns.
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
      // Seven maps, one per relation, each from a key to a list that starts empty. Numeric keys
      // use LongSparseArray and text keys use ArrayMap.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass: no objects are built yet. Each row only registers its keys, so a key seen on
      // several rows maps to one list.
      while (_cursor.moveToNext()) {
        // Attachments are keyed by the message's own id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        // System-message users use the same id as key but have their own map, so the two fetchers
        // fill separate lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // The author is keyed by author_id. A row whose author_id is NULL registers nothing and
        // later gets an empty list.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        // Forward authors are keyed by the forward author profile id, which is later matched
        // against chat_room_user.profile_id.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        // The same profile id is the key for the contacts map, matched against contact.profile_id.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // replied_on is the key for the quoted message, matched later against
        // chat_room_message_external_id.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        // replied_on is also the key for the quoted attachments, but they are matched against
        // chat_room_message_server_id, not against a message id.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass can start with moveToNext.
      _cursor.moveToPosition(-1);
      // Each fetcher runs at least one IN query and appends its rows into the lists held by its
      // map. A map with no keys runs no query.
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // This fetcher loads the quoted messages and, inside itself, their authors, so one call can
      // run several queries.
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      final ChatRoomMessageWithChilds _result;
      // Second pass. Only the first row is built because the query selects by one id.
      if(_cursor.moveToFirst()) {
        final ChatRoomMessageDb _tmpMessage;
        // The message is left null only when all fourteen columns are NULL; otherwise it is built
        // the same way as in getAll.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // Looks up the list filled for this row's key. When the key column is NULL there is
        // nothing to look up, and the fallback supplies a new empty list, so no list field is ever
        // null.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // The author list holds whatever chat_room_user rows have the author_id as their id, which
        // may be none.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Holds every chat_room_user row with the forward profile id, from any room, so one
        // forwarded author can appear more than once.
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // Holds every message whose external id equals replied_on, each with its own authors but
        // without attachments.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        // Attachments whose server id equals replied_on are collected here, apart from the quoted
        // message list.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // Relations are attached through setters after the no-argument constructor.
        _result = new ChatRoomMessageWithChilds();
        _result.setMessage(_tmpMessage);
        _result.setAttachments(_tmpAttachmentsCollection_1);
        _result.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _result.setAuthors(_tmpAuthorsCollection_1);
        _result.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _result.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _result.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _result.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
      } else {
        // No row had the id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a message by external id. The inner join with chat_room means a message whose
  // chat_room_id has no chat_room row is not found. There is no ORDER BY, so if several messages
  // share the external id, whichever row SQLite returns first is used.
  @Override
  public ChatRoomMessageDb getByExternalId(final String externalId) {
    final String _sql = "select crm.* from chat_room_message crm inner join chat_room cr on cr.chat_room_id = crm.chat_room_id where crm.chat_room_message_external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null externalId is bound as NULL. Since = NULL is never true in SQL, such a call always
    // returns null.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    // crm.* keeps the plain column names, so the lookups by name below work without table
    // prefixes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // Only the first joined row is mapped.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        // Built exactly as in getById; the chat_room columns are not selected, so nothing from the
        // joined row is used.
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The external-id lookup of getByExternalId, with every relation loaded as in getByIdWithChilds.
  // Returns null when the external id is absent or its room row is missing.
  @Override
  public ChatRoomMessageWithChilds getByExternalIdWithChilds(final String externalId) {
    final String _sql = "select crm.* from chat_room_message crm inner join chat_room cr on cr.chat_room_id = crm.chat_room_id where crm.chat_room_message_external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getByExternalId, binding NULL matches nothing, so a null argument returns null.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    // true again because the cursor is walked twice with relation queries in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // The join adds no columns to crm.*, so the same fourteen names are located here.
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
      // One map per relation, filled in the first pass and read in the second.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // Collects keys only. For a single external id this is usually one row, but every joined row
      // registers its keys.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // The author key comes from author_id; a NULL leaves the author list empty.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        // The forward key is the profile id string, shared by the user map and the contact map.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // replied_on feeds two maps, the quoted message and the quoted attachments, which are
        // matched against different columns.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Back to before the first row so that moveToFirst below sees row 0 again.
      _cursor.moveToPosition(-1);
      // Fills attachment lists by chat_room_message_id, one IN query per chunk of keys.
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      // Fills contact lists whose profile_id matches a forward author profile id.
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // Loads quoted messages by external id, together with their own authors.
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      final ChatRoomMessageWithChilds _result;
      // Only the first row becomes the result, as in getByExternalId.
      if(_cursor.moveToFirst()) {
        final ChatRoomMessageDb _tmpMessage;
        // A row in which every column is NULL gives a null message while the relation lists are
        // still attached.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // Each list is looked up by the same key that registered it in the first pass, or replaced
        // by an empty list.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // When the forward profile id is NULL, both forward lists come back empty.
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // A message with no replied_on gets empty quoted lists.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // Built through the no-argument constructor and setters, as in getByIdWithChilds.
        _result = new ChatRoomMessageWithChilds();
        _result.setMessage(_tmpMessage);
        _result.setAttachments(_tmpAttachmentsCollection_1);
        _result.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _result.setAuthors(_tmpAuthorsCollection_1);
        _result.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _result.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _result.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _result.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
      } else {
        // No message had the external id, or its room was missing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the messages in a given state within the room whose chat_room_external_id matches, each
  // with all relations. The state is compared in SQL against the stored value: a stored 300 reads
  // back as the byte 44 but does not match a state argument of 44.
  @Override
  public List<ChatRoomMessageWithChilds> getByRoomAndState(final String chatRoomExternalId, final byte state) {
    // Joins to chat_room only to filter by the room's external id. The order of the rows is not
    // specified.
    final String _sql = "select crm.* from chat_room_message crm inner join chat_room cr on cr.chat_room_id = crm.chat_room_id where cr.chat_room_external_id = ? and crm.state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null room id is bound as NULL, which matches no room, so the result is an empty list.
    if (chatRoomExternalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomExternalId);
    }
    _argIndex = 2;
    // The byte widens to a long for binding, so a negative state such as -5 is bound as -5.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    // true because the rows are walked twice, with relation queries between the passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Each map collects keys across all returned rows, so the relation queries cover the whole
      // list at once and not one message at a time.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass over every row, registering keys only.
      while (_cursor.moveToNext()) {
        // Attachment lists are keyed by each message's id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // Many messages by the same author add only one key here, so each author is fetched once
        // per call.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        // Distinct forward profile ids each add one key; repeats share a list.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // Messages that quote the same external id share one quoted-message list.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind so the building pass starts from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      // Fills author lists by chat_room_user_id for every distinct author_id gathered above.
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // Also runs the nested author query for the quoted messages.
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // Sized to the row count; every row adds exactly one item.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Second pass, after all relation lists are filled.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // A message is left null only when all of its columns are NULL.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // Each message's own attachments are found through its id.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // Messages with the same author_id get the same list object, so changing one message's
        // author list also changes it for the others in this result.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        // Forward lists are shared in the same way between messages forwarded from the same
        // profile.
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // Messages quoting the same external id share the quoted lists as well.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // One result per row, in cursor order.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list when no message matches; never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the room's earliest message by create_at, or null for an empty room. The whole room is
  // selected and sorted, but only the first row is mapped. SQLite sorts NULL before any number in
  // ascending order, so a message without create_at comes first here.
  @Override
  public ChatRoomMessageDb getFirst(final long chatRoomId) {
    final String _sql = "select * from chat_room_message where chat_room_id = ? order by create_at asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The room id is the only argument.
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    // A single pass, with no relations loaded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // Only the first row in ascending order is used; the other rows of the room are not read.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        // Mapped the same way as in getAll.
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The room's latest message by create_at, or null when the room is empty. In descending order
  // NULL sorts last, so a message without create_at is returned only when no message in the room
  // has a create_at.
  @Override
  public ChatRoomMessageDb getLast(final long chatRoomId) {
    final String _sql = "select * from chat_room_message where chat_room_id = ? order by create_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // The first row of the descending order is the newest.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The newest message strictly before date whose state is neither state nor state2, limited to
  // one row. With messages at 100, 200 and 300, a date of 300 gives the one at 200, or the one at
  // 100 if 200's state is excluded.
  @Override
  public ChatRoomMessageDb getFirstBefore(final long chatRoomId, final long date, final byte state, final byte state2) {
    final String _sql = "select * from chat_room_message where chat_room_id = ? and create_at < ? and state not in (?, ?) order by create_at desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // date bounds create_at from above; a message exactly at date is not included.
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    // The two excluded states fill the third and fourth placeholders of NOT IN. The same value may
    // be passed twice to exclude just one state.
    _statement.bindLong(_argIndex, state);
    _argIndex = 4;
    _statement.bindLong(_argIndex, state2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // LIMIT 1 leaves at most one row, so moveToFirst either finds the answer or yields null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        // Mapped the same way as in getAll, with no relations.
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The mirror of getFirstBefore: the oldest message strictly after date, skipping the two states.
  // With messages at 100, 200 and 300 and a date of 100, the result is the one at 200.
  @Override
  public ChatRoomMessageDb getFirstAfter(final long chatRoomId, final long date, final byte state, final byte state2) {
    final String _sql = "select * from chat_room_message where chat_room_id = ? and create_at > ? and state not in (?, ?) order by create_at asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // A message exactly at date is not included, because the comparison is create_at > date.
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, state);
    _argIndex = 4;
    _statement.bindLong(_argIndex, state2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // At most one row because of LIMIT 1; null when nothing later qualifies.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The newest message of a room whose state is none of three values. Null when every message is
  // excluded or the room is empty.
  @Override
  public ChatRoomMessageDb getLastWithoutStates(final long chatRoomId, final byte state, final byte state2, final byte state3) {
    final String _sql = "select * from chat_room_message where chat_room_id = ? and state not in (?, ?, ?) order by create_at desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // Three placeholders for NOT IN, bound in the order of the arguments.
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, state2);
    _argIndex = 4;
    _statement.bindLong(_argIndex, state3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      final ChatRoomMessageDb _result;
      // The single row left by LIMIT 1, or null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        _result = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Up to QUERY_MESSAGES_PAGE_SIZE messages created strictly after olderThan, oldest first,
  // skipping two states. The page size is written into the SQL text rather than bound.
  @Override
  public List<ChatRoomMessageDb> getMessagesAfter(final long chatRoomId, final long olderThan, final byte state1, final byte state2) {
    // Ascending order plus LIMIT keeps the messages closest after olderThan, not the newest ones.
    final String _sql = "select * from chat_room_message where chat_room_id = ? and create_at > ? and state not in (?, ?) order by create_at asc limit " + ChatRoomMessageDaoKt.QUERY_MESSAGES_PAGE_SIZE;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // olderThan is the lower bound here: create_at > olderThan.
    _statement.bindLong(_argIndex, olderThan);
    _argIndex = 3;
    // Messages in state1 or state2 are skipped, and they do not count toward the page size.
    _statement.bindLong(_argIndex, state1);
    _argIndex = 4;
    _statement.bindLong(_argIndex, state2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_external_id");
      final int _cursorIndexOfChatRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfForwardMessageAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_name");
      final int _cursorIndexOfForwardMessageAuthorProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_author_profile_id");
      final int _cursorIndexOfForwardMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_create_at");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfRepliedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_on");
      final int _cursorIndexOfIsGap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gap");
      // Sized from the row count, which is never more than the page size.
      final List<ChatRoomMessageDb> _result = new ArrayList<ChatRoomMessageDb>(_cursor.getCount());
      // Rows are mapped in ascending create_at order, with no relations.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageDb _item;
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
        final String _tmpForwardMessageAuthorName;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorName)) {
          _tmpForwardMessageAuthorName = null;
        } else {
          _tmpForwardMessageAuthorName = _cursor.getString(_cursorIndexOfForwardMessageAuthorName);
        }
        final String _tmpForwardMessageAuthorProfileId;
        if (_cursor.isNull(_cursorIndexOfForwardMessageAuthorProfileId)) {
          _tmpForwardMessageAuthorProfileId = null;
        } else {
          _tmpForwardMessageAuthorProfileId = _cursor.getString(_cursorIndexOfForwardMessageAuthorProfileId);
        }
        final Long _tmpForwardMessageCreatedAt;
        if (_cursor.isNull(_cursorIndexOfForwardMessageCreatedAt)) {
          _tmpForwardMessageCreatedAt = null;
        } else {
          _tmpForwardMessageCreatedAt = _cursor.getLong(_cursorIndexOfForwardMessageCreatedAt);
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
          _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
        }
        final byte _tmpState;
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
        _item = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardMessageAuthorName,_tmpForwardMessageAuthorProfileId,_tmpForwardMessageCreatedAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
        _result.add(_item);
      }
      // An empty list when nothing qualifies.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A page of one room's messages, newest first, with all relations. It holds up to
  // QUERY_MESSAGES_PAGE_SIZE messages with createAtMin <= create_at < createAtMax, plus the oldest
  // message at or after createAtMax. Messages whose state equals the state argument are left out
  // of both parts. With messages at 400, 600, 700, 1000 and 1200, a minimum of 500, a maximum of
  // 1000 and a large enough page, the result is 1000, 700, 600.
  @Override
  public List<ChatRoomMessageWithChilds> getPage(final long chatRoomId, final long createAtMax, final long createAtMin, final byte state) {
    // Each inner part is wrapped in its own subquery so its ORDER BY and LIMIT apply before the
    // union. The two parts cover disjoint time ranges, so no id appears twice, and the outer
    // select sorts the combined rows newest first.
    final String _sql = "select * from chat_room_message where chat_room_message_id in (select chat_room_message_id from (select * from chat_room_message where chat_room_id = ? and create_at < ? and create_at >= ? and state != ? order by create_at desc limit " + ChatRoomMessageDaoKt.QUERY_MESSAGES_PAGE_SIZE + ") union all select chat_room_message_id from (select * from chat_room_message where chat_room_id = ? and create_at >= ? and state != ? order by create_at asc limit 1)) order by create_at desc";
    // Seven placeholders, because the room id, the upper bound and the state are each bound twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // The upper bound, exclusive in the first part.
    _statement.bindLong(_argIndex, createAtMax);
    _argIndex = 3;
    // The lower bound, inclusive: a message exactly at createAtMin is in the page.
    _statement.bindLong(_argIndex, createAtMin);
    _argIndex = 4;
    // The first part skips rows whose state equals the state argument.
    _statement.bindLong(_argIndex, state);
    _argIndex = 5;
    // The room id again, for the second part.
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 6;
    // The sixth placeholder reuses createAtMax as the inclusive lower bound of the second part.
    // That is what adds the one message at or just above the page's upper end.
    _statement.bindLong(_argIndex, createAtMax);
    _argIndex = 7;
    // The same excluded state for the second part.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    // true, because relations are fetched between two walks of this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Relation keys are collected for at most page size plus one rows, so a full page usually
      // needs one query per relation.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass: keys only, no objects.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // Authors shared between messages on the page give one key each.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        // Forward profile ids are collected for both forward maps.
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // Quoted external ids are collected once per distinct value.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before the building pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      // Fills the author lists used by the whole page.
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // Loads every quoted message of the page, with their authors.
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // Sized to the number of rows, at most page size plus one.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Builds the items in the outer query's order, newest first.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // Same all-NULL rule as in the other relation getters.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // The attachments list for this message, or an empty one.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // Author lists are shared between messages with the same author_id, as in
        // getByRoomAndState.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // The quoted message list, filled by external id.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // One item per row, in descending create_at order.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list for an empty room or an empty range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // getPage with three excluded states instead of one. In the signature createAtMin comes before
  // createAtMax, while in the SQL the upper bound is bound first, so the arguments must be passed
  // by meaning, not by position.
  @Override
  public List<ChatRoomMessageWithChilds> getPageWithoutStates(final long chatRoomId, final long createAtMin, final long createAtMax, final byte state, final byte state2, final byte state3) {
    // The same two-part union as getPage, with state not in (?, ?, ?) in both parts.
    final String _sql = "select * from chat_room_message where chat_room_message_id in (select chat_room_message_id from (select * from chat_room_message where chat_room_id = ? and create_at < ? and create_at >= ? and state not in (?, ?, ?) order by create_at desc limit " + ChatRoomMessageDaoKt.QUERY_MESSAGES_PAGE_SIZE + ") union all select chat_room_message_id from (select * from chat_room_message where chat_room_id = ? and create_at >= ? and state not in (?, ?, ?) order by create_at asc limit 1)) order by create_at desc";
    // Eleven placeholders: room id, two bounds and three states for the first part, then room id,
    // upper bound and three states for the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // createAtMax fills the first time placeholder, create_at < ?.
    _statement.bindLong(_argIndex, createAtMax);
    _argIndex = 3;
    // createAtMin fills create_at >= ?.
    _statement.bindLong(_argIndex, createAtMin);
    _argIndex = 4;
    // The three excluded states of the first part.
    _statement.bindLong(_argIndex, state);
    _argIndex = 5;
    _statement.bindLong(_argIndex, state2);
    _argIndex = 6;
    _statement.bindLong(_argIndex, state3);
    _argIndex = 7;
    // The second part begins at placeholder 7 with the room id again.
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 8;
    // createAtMax is again the inclusive lower bound of the single extra message.
    _statement.bindLong(_argIndex, createAtMax);
    _argIndex = 9;
    // The same three states are excluded from the extra message.
    _statement.bindLong(_argIndex, state);
    _argIndex = 10;
    _statement.bindLong(_argIndex, state2);
    _argIndex = 11;
    _statement.bindLong(_argIndex, state3);
    __db.assertNotSuspendingTransaction();
    // true, because relations are fetched between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // One key map per relation, as in getPage.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // Registers keys for every row of the page.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        // A NULL author_id adds nothing.
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // replied_on is registered for both quoted maps.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before relation filling and building.
      _cursor.moveToPosition(-1);
      // Fills each page message's attachment list by message id.
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      // Fills contact lists by forward profile id.
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // At most page size plus one items.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Builds items newest first.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // The message is left null only when every column is NULL.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // The attachment list for this row's id, or a new empty list.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // Shared author lists, as in getPage.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // Quoted lists are empty when replied_on is NULL.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // Assembled through setters after the no-argument constructor.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list when no message fits the range and states.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A page of up to QUERY_MESSAGES_PAGE_SIZE messages of one room that have at least one
  // attachment row, were created before olderThan and are not dropped, newest first, with all
  // relations. SQLite gives & higher precedence than !=, so the drop test reads (DROPPED_BIT &
  // state) != DROPPED_BIT, and a message is left out only when its state contains every bit of
  // DROPPED_BIT.
  @Override
  public List<ChatRoomMessageWithChilds> getPageWithAttachments(final long chatRoomId, final long olderThan) {
    // The IN subquery keeps only messages that some chat_room_message_attachment row points to by
    // chat_room_message_id. The constants are written into the SQL text, while the room id and
    // olderThan are bound.
    final String _sql = "select * from chat_room_message where chat_room_id = ? and create_at < ? and " + ChatRoomMessageDaoKt.DROPPED_BIT + " & state != " + ChatRoomMessageDaoKt.DROPPED_BIT + " and chat_room_message_id in (select chat_room_message_id from chat_room_message_attachment) order by create_at desc limit " + ChatRoomMessageDaoKt.QUERY_MESSAGES_PAGE_SIZE;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    _argIndex = 2;
    // olderThan is an exclusive upper bound here: create_at < olderThan.
    _statement.bindLong(_argIndex, olderThan);
    __db.assertNotSuspendingTransaction();
    // true for the two-pass walk.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Maps for the relation keys of this page.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass over the page.
      while (_cursor.moveToNext()) {
        // The attachments map will end up non-empty for every row, because the query requires an
        // attachment.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before filling relations.
      _cursor.moveToPosition(-1);
      // Loads the attachments of each page message.
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // Sized to the page's row count.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Items are built newest first.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // Same all-NULL test as the other relation getters.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // Filled by message id, so each item carries the attachments that qualified it.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // The author list, shared by messages with the same author_id.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // Messages with attachments may also quote one; these lists cover that.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // One item per row.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list when the room has no qualifying messages.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every message whose replied_on equals the argument, with all relations. The argument
  // is named chatRoomId but is compared only with replied_on, so matches may come from any room,
  // in no set order.
  @Override
  public List<ChatRoomMessageWithChilds> getQuotingMessages(final String chatRoomId) {
    final String _sql = "select * from chat_room_message where replied_on = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and replied_on = NULL matches no row, so the result is
    // empty.
    if (chatRoomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomId);
    }
    __db.assertNotSuspendingTransaction();
    // true for the two-pass walk.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Key maps for the relations of every quoting message.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // Registers each row's keys.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        // Every returned row has replied_on equal to the argument, so the quoted map ends up with
        // that single key.
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before the relation fetches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      // The quoted message fetched here is the one the argument names, when it exists locally by
      // that external id.
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // One item per quoting message.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Second pass, building items in cursor order.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // A message is left null only when all columns are NULL.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // Attachments of the quoting message itself, by its id.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        // Every item gets the same quoted-message list object, since all rows share the replied_on
        // key.
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // Assembled through setters.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list when nothing quotes the value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The newest page of one room's messages that have attachments and are not dropped, with all
  // relations. It is getPageWithAttachments without a time bound, so it serves as the first page.
  @Override
  public List<ChatRoomMessageWithChilds> getWithAttachments(final long chatRoomId) {
    // Same filters as getPageWithAttachments minus create_at < ?, and the same reading of
    // (DROPPED_BIT & state) != DROPPED_BIT.
    final String _sql = "select * from chat_room_message where chat_room_id = ? and " + ChatRoomMessageDaoKt.DROPPED_BIT + " & state != " + ChatRoomMessageDaoKt.DROPPED_BIT + " and chat_room_message_id in (select chat_room_message_id from chat_room_message_attachment) order by create_at desc limit " + ChatRoomMessageDaoKt.QUERY_MESSAGES_PAGE_SIZE;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The room id is the only bound argument.
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    // true for the two-pass walk.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Key maps for the page's relations.
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _collectionAttachments = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>();
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _collectionSystemMessageUsers = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>();
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _collectionForwardAuthors = new ArrayMap<String, ArrayList<ChatRoomUserDb>>();
      final ArrayMap<String, ArrayList<ContactDb>> _collectionForwardAuthorsContacts = new ArrayMap<String, ArrayList<ContactDb>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _collectionQuotedMessage = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>();
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _collectionQuotedMessageAttachments = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>();
      // First pass registers keys.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection = _collectionSystemMessageUsers.get(_tmpKey_1);
          if (_tmpSystemMessageUsersCollection == null) {
            _tmpSystemMessageUsersCollection = new ArrayList<ChatRoomSystemMessageUserDb>();
            _collectionSystemMessageUsers.put(_tmpKey_1, _tmpSystemMessageUsersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
          ArrayList<ChatRoomUserDb> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey_2);
          if (_tmpAuthorsCollection == null) {
            _tmpAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionAuthors.put(_tmpKey_2, _tmpAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection = _collectionForwardAuthors.get(_tmpKey_3);
          if (_tmpForwardAuthorsCollection == null) {
            _tmpForwardAuthorsCollection = new ArrayList<ChatRoomUserDb>();
            _collectionForwardAuthors.put(_tmpKey_3, _tmpForwardAuthorsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection = _collectionForwardAuthorsContacts.get(_tmpKey_4);
          if (_tmpForwardAuthorsContactsCollection == null) {
            _tmpForwardAuthorsContactsCollection = new ArrayList<ContactDb>();
            _collectionForwardAuthorsContacts.put(_tmpKey_4, _tmpForwardAuthorsContactsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection = _collectionQuotedMessage.get(_tmpKey_5);
          if (_tmpQuotedMessageCollection == null) {
            _tmpQuotedMessageCollection = new ArrayList<ChatRoomMessageWithAuthor>();
            _collectionQuotedMessage.put(_tmpKey_5, _tmpQuotedMessageCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfRepliedOn);
          ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection = _collectionQuotedMessageAttachments.get(_tmpKey_6);
          if (_tmpQuotedMessageAttachmentsCollection == null) {
            _tmpQuotedMessageAttachmentsCollection = new ArrayList<ChatRoomMessageAttachmentDb>();
            _collectionQuotedMessageAttachments.put(_tmpKey_6, _tmpQuotedMessageAttachmentsCollection);
          }
        }
      }
      // Rewind before filling.
      _cursor.moveToPosition(-1);
      // Fills the attachment lists, which are non-empty for every row here.
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_collectionAttachments);
      __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_collectionSystemMessageUsers);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_collectionForwardAuthors);
      __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_collectionForwardAuthorsContacts);
      __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_collectionQuotedMessage);
      __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_collectionQuotedMessageAttachments);
      // Sized to the number of rows, at most the page size.
      final List<ChatRoomMessageWithChilds> _result = new ArrayList<ChatRoomMessageWithChilds>(_cursor.getCount());
      // Builds items newest first.
      while(_cursor.moveToNext()) {
        final ChatRoomMessageWithChilds _item;
        final ChatRoomMessageDb _tmpMessage;
        // The all-NULL rule again.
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
            _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
          }
          final byte _tmpState;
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
        // This message's own attachments.
        ArrayList<ChatRoomMessageAttachmentDb> _tmpAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttachmentsCollection_1 = _collectionAttachments.get(_tmpKey_8);
        }
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        ArrayList<ChatRoomSystemMessageUserDb> _tmpSystemMessageUsersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpSystemMessageUsersCollection_1 = _collectionSystemMessageUsers.get(_tmpKey_9);
        }
        if (_tmpSystemMessageUsersCollection_1 == null) {
          _tmpSystemMessageUsersCollection_1 = new ArrayList<ChatRoomSystemMessageUserDb>();
        }
        // Shared author lists for messages with the same author_id.
        ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAuthorId);
          _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_10);
        }
        if (_tmpAuthorsCollection_1 == null) {
          _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ChatRoomUserDb> _tmpForwardAuthorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsCollection_1 = _collectionForwardAuthors.get(_tmpKey_11);
        }
        if (_tmpForwardAuthorsCollection_1 == null) {
          _tmpForwardAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
        }
        ArrayList<ContactDb> _tmpForwardAuthorsContactsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfForwardAuthorProfileId)) {
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfForwardAuthorProfileId);
          _tmpForwardAuthorsContactsCollection_1 = _collectionForwardAuthorsContacts.get(_tmpKey_12);
        }
        if (_tmpForwardAuthorsContactsCollection_1 == null) {
          _tmpForwardAuthorsContactsCollection_1 = new ArrayList<ContactDb>();
        }
        ArrayList<ChatRoomMessageWithAuthor> _tmpQuotedMessageCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_13 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageCollection_1 = _collectionQuotedMessage.get(_tmpKey_13);
        }
        if (_tmpQuotedMessageCollection_1 == null) {
          _tmpQuotedMessageCollection_1 = new ArrayList<ChatRoomMessageWithAuthor>();
        }
        ArrayList<ChatRoomMessageAttachmentDb> _tmpQuotedMessageAttachmentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfRepliedOn)) {
          final String _tmpKey_14 = _cursor.getString(_cursorIndexOfRepliedOn);
          _tmpQuotedMessageAttachmentsCollection_1 = _collectionQuotedMessageAttachments.get(_tmpKey_14);
        }
        if (_tmpQuotedMessageAttachmentsCollection_1 == null) {
          _tmpQuotedMessageAttachmentsCollection_1 = new ArrayList<ChatRoomMessageAttachmentDb>();
        }
        // One item per row.
        _item = new ChatRoomMessageWithChilds();
        _item.setMessage(_tmpMessage);
        _item.setAttachments(_tmpAttachmentsCollection_1);
        _item.setSystemMessageUsers(_tmpSystemMessageUsersCollection_1);
        _item.setAuthors(_tmpAuthorsCollection_1);
        _item.setForwardMessageAuthors(_tmpForwardAuthorsCollection_1);
        _item.setForwardMessageAuthorsContacts(_tmpForwardAuthorsContactsCollection_1);
        _item.setQuotedMessage(_tmpQuotedMessageCollection_1);
        _item.setQuotedMessageAttachments(_tmpQuotedMessageAttachmentsCollection_1);
        _result.add(_item);
      }
      // An empty list when the room has no message with attachments.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pairs each message in the given state with its room's external id. The left join keeps
  // messages whose room row is missing; for them roomId is null.
  @Override
  public List<RoomMessageId> getIdWithRoomsByState(final byte state) {
    // Columns are renamed to messageId and roomId, the names looked up below.
    final String _sql = "select crm.chat_room_message_id as messageId, cr.chat_room_external_id as roomId from chat_room_message crm left join chat_room cr on crm.chat_room_id = cr.chat_room_id where crm.state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The byte state widens to a long for binding.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Located by their aliases, not by table column names.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final List<RoomMessageId> _result = new ArrayList<RoomMessageId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomMessageId _item;
        final String _tmpRoomId;
        // roomId is null for a message whose room row is missing or whose external id is NULL.
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        // RoomMessageId takes the room first and the message id second, the reverse of the SELECT
        // order.
        _item = new RoomMessageId(_tmpRoomId,_tmpMessageId);
        _result.add(_item);
      }
      // An empty list when no message is in that state.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For each room with a message in one of the given states, returns the smallest message id among
  // those messages, for at most MESSAGES_OBSERVING_SIZE rooms. The order of rooms, and so which
  // rooms the limit keeps, is not specified. An empty states list yields no rows, because SQLite
  // accepts an empty IN list and it matches nothing.
  @Override
  public List<Long> getFirstIdByState(final List<Byte> states) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select min(chat_room_message_id) from chat_room_message where state in (");
    final int _inputSize = states.size();
    // Adds one placeholder per element, so the SQL text changes with the list size. Three states
    // give in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY makes min apply per room; the limit caps the number of rooms, not the number of
    // messages.
    _stringBuilder.append(") group by chat_room_id limit " + ChatRoomMessageDaoKt.MESSAGES_OBSERVING_SIZE);
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the list is the only input.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Byte _item : states) {
      // A null element is bound as NULL, which never matches in an IN list.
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
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The single unnamed column is read by position 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      // One id per room found.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The latest create_at among a room's messages. An aggregate without GROUP BY always returns one
  // row, which is NULL for an empty room, so an empty room returns null through the isNull branch.
  @Override
  public Long getMaxCreateAtByRoomId(final long chatRoomId) {
    final String _sql = "select max(create_at) from chat_room_message where chat_room_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // max always produces one row, so this test is normally true.
      if(_cursor.moveToFirst()) {
        // NULL when the room has no messages or all of them lack create_at.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The earliest create_at of a room. As with the maximum, an empty room yields a single NULL row
  // and so null.
  @Override
  public Long getMinCreateAtByRoomId(final long chatRoomId) {
    final String _sql = "select min(create_at) from chat_room_message where chat_room_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatRoomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // NULL also when every message of the room has a NULL create_at, since min skips NULLs.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes. The StringsListConverter this DAO uses is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills attachment lists keyed by chat_room_message_id, appending each matching row to the list
  // already held in the map. Because the first passes above put those same list objects into the
  // maps, filling them here makes the rows appear in the results built afterwards.
  private void __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(
      final LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Splits a large key set into chunks of at most MAX_BIND_PARAMETER_CNT, which is 999 in Room.
    // 2100 keys give calls of 999, 999 and 102. A map of exactly 999 keys runs as one query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the full map, so filling a chunk fills the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method. Its size is within the limit, so the
          // recursion goes only one level deep.
          __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seventeen attachment columns for the given message ids.
    _stringBuilder.append("SELECT `chat_room_message_attachment_id`,`chat_room_message_attachment_external_id`,`chat_room_message_id`,`chat_room_message_server_id`,`resource_id`,`file_name`,`file_create_at`,`mime_type`,`file_size`,`bytes_uploaded`,`metadata_media_duration`,`metadata_media_width`,`metadata_media_height`,`metadata_album_name`,`metadata_title`,`metadata_artist`,`metadata_cover_image_resource_id` FROM `chat_room_message_attachment` WHERE `chat_room_message_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, built into the SQL text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys in ascending order, so the ids are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single pass with no nested queries, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column without throwing; if it were absent, every list would stay empty.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row whose message id is NULL is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose key is in the map are kept, and each is added to that key's list.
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
            final long _tmpFileCreateAt;
            // file_create_at and file_size are read without a null check.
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
            // Built in column order. The attachment order within a list follows the cursor, which
            // has no ORDER BY.
            _item_1 = new ChatRoomMessageAttachmentDb(_tmpId,_tmpExternalId,_tmpChatRoomMessageId,_tmpChatRoomMessageServerId,_tmpResourceId,_tmpFileName,_tmpFileCreateAt,_tmpMimeType,_tmpFileSize,_tmpBytesUploaded,_tmpMediaDuration,_tmpMediaWidth,_tmpMediaHeight,_tmpAlbumName,_tmpTitleMS,_tmpArtist,_tmpCoverImageResourceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on a throw. This method takes no pooled query object, so only
      // the cursor is handled here.
      _cursor.close();
    }
  }

  // Fills lists of chat_room_system_message_user rows by chat_room_message_id, in the same way as
  // the attachment fetcher: skip when empty, split into chunks above the bind limit, then one IN
  // query per chunk.
  private void __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(
      final LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of at most MAX_BIND_PARAMETER_CNT keys, sharing the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomSystemMessageUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomSystemMessageUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomSystemMessageUserDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the id, message id, profile id and name of each system-message user.
    _stringBuilder.append("SELECT `chat_room_system_message_user_id`,`chat_room_message_id`,`profile_id`,`name` FROM `chat_room_system_message_user` WHERE `chat_room_message_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the message ids in LongSparseArray order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent key column leaves the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_room_message_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_system_message_user_id");
      final int _cursorIndexOfChatRoomMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for ids not in the map are skipped.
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
            // Four values in column order.
            _item_1 = new ChatRoomSystemMessageUserDb(_tmpId,_tmpChatRoomMessageId,_tmpProfileId,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills author lists by chat_room_user_id, the key taken from each message's author_id. Each
  // list gets the chat_room_user row with that id, if one exists.
  private void __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks above MAX_BIND_PARAMETER_CNT distinct authors, sharing the same lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ChatRoomUserDb>> _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects eleven chat_room_user columns, matched here by chat_room_user_id.
    _stringBuilder.append("SELECT `chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role` FROM `chat_room_user` WHERE `chat_room_user_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Author ids are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early with lists left empty if the id column is absent.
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
          // The list was created in the first pass for this author_id; rows with other ids are
          // skipped.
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
            // Nonzero means notifications are allowed.
            _tmpAllowNotifications = _tmp != 0;
            final int _tmpIsRemoved;
            // is_removed stays an int and is passed on as is, not turned into a boolean.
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
            // Eleven values in column order.
            _item_1 = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpUserRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills forward-author lists with every chat_room_user row whose profile_id equals the key, from
  // any room, so one profile can give several entries.
  private void __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(
      final ArrayMap<String, ArrayList<ChatRoomUserDb>> _map) {
    // Emptiness is tested on the key set of the ArrayMap.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks as in the other fetchers. ArrayMap.keyAt walks the map in its internal order.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ChatRoomUserDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomUserDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same eleven columns as the user fetcher by id, but matched on profile_id.
    _stringBuilder.append("SELECT `chat_room_user_id`,`chat_room_id`,`profile_id`,`name`,`avatar_id`,`last_read_at`,`last_delivered_at`,`allow_notifications`,`is_removed`,`added_to_chat_room_at`,`user_role` FROM `chat_room_user` WHERE `profile_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound in the key set's order; a null key would bind NULL and match nothing.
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
      // The key column is profile_id, read as a string.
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
          // String keys are compared by equals, so the profile id must match exactly.
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose profile_id is not a requested key are skipped.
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
            // Mapped the same way as in the fetcher by id.
            _item_1 = new ChatRoomUserDb(_tmpId,_tmpChatRoomId,_tmpProfileId,_tmpName,_tmpAvatarId,_tmpLastReadAt,_tmpLastDeliveredAt,_tmpAllowNotifications,_tmpIsRemoved,_tmpAddedToChatRoomAt,_tmpUserRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills contact lists keyed by forward author profile id with every contact row that has that
  // profile_id.
  private void __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(
      final ArrayMap<String, ArrayList<ContactDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks above MAX_BIND_PARAMETER_CNT keys, as in the other fetchers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ContactDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContactDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContactDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontactAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesContactDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects fifteen contact columns, matched by profile_id.
    _stringBuilder.append("SELECT `contact_id`,`contact_external_id`,`profile_id`,`avatar_id`,`name`,`email`,`phone`,`company`,`groups`,`tags`,`note`,`profile_note`,`presence_status`,`type`,`additional_contact` FROM `contact` WHERE `profile_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Profile ids are bound in key set order.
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
      // profile_id is the join key; an absent column leaves the lists empty.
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
          // Rows are appended to the list for their profile id.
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
            final String _tmp;
            // groups is read as text, NULL kept as null, before conversion.
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final StringsList _tmpGroups;
            // The converter turns the text into a StringsList and takes a null input.
            _tmpGroups = __stringsListConverter.fromDbToStringsLisNullable(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            final StringsList _tmpTags;
            // tags goes through the same converter.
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
            // Narrowed from a short to a byte like message state: 300 reads back as 44.
            _tmpPresenceStatus = (byte) (_cursor.getShort(_cursorIndexOfPresenceStatus));
            final byte _tmpType;
            // type is narrowed the same way.
            _tmpType = (byte) (_cursor.getShort(_cursorIndexOfType));
            final String _tmpAdditionalContact;
            if (_cursor.isNull(_cursorIndexOfAdditionalContact)) {
              _tmpAdditionalContact = null;
            } else {
              _tmpAdditionalContact = _cursor.getString(_cursorIndexOfAdditionalContact);
            }
            // Fifteen values in column order.
            _item_1 = new ContactDb(_tmpId,_tmpExternalId,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone,_tmpCompany,_tmpGroups,_tmpTags,_tmpNote,_tmpProfileNote,_tmpPresenceStatus,_tmpType,_tmpAdditionalContact);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills quoted-message lists, keyed by replied_on values, with every message whose external id
  // equals the key, each wrapped with its own authors. It walks its cursor twice, running a nested
  // author fetch between the passes.
  private void __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(
      final ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks above MAX_BIND_PARAMETER_CNT keys, as elsewhere.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageWithAuthor>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesUtilityEntitiesChatRoomMessageWithAuthor(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the fourteen message columns, matched by chat_room_message_external_id.
    _stringBuilder.append("SELECT `chat_room_message_id`,`chat_room_message_external_id`,`chat_room_id`,`author_id`,`create_at`,`forward_message_author_name`,`forward_message_author_profile_id`,`forward_message_create_at`,`text`,`system_message_type`,`state`,`edited`,`replied_on`,`is_gap` FROM `chat_room_message` WHERE `chat_room_message_external_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key set order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true, because this cursor is walked twice with the author query in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The external id column is the key; if it were absent the lists stay empty.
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
      // The quoted messages' author_id values are gathered here for one nested fetch.
      final LongSparseArray<ArrayList<ChatRoomUserDb>> _collectionAuthors = new LongSparseArray<ArrayList<ChatRoomUserDb>>();
      // First pass: registers authors only.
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
      // Rewind before building the quoted entries.
      _cursor.moveToPosition(-1);
      // One author query for all quoted messages of this chunk.
      __fetchRelationshipchatRoomUserAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomUserDb(_collectionAuthors);
      // Second pass: builds entries only for rows whose external id is a requested key.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows with a NULL or unrequested external id are skipped.
          final ArrayList<ChatRoomMessageWithAuthor> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ChatRoomMessageWithAuthor _item_1;
            final ChatRoomMessageDb _tmpMessage;
            // The message is left null only when all columns are NULL.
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
                _tmpSystemMessageType = (byte) (_cursor.getShort(_cursorIndexOfSystemMessageType));
              }
              final byte _tmpState;
              // state is narrowed to a byte as in the main getters.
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
              // Mapped the same way as the main message.
              _tmpMessage = new ChatRoomMessageDb(_tmpId,_tmpExternalId,_tmpChatRoomId,_tmpAuthorId,_tmpCreatedAt,_tmpForwardAuthorName,_tmpForwardAuthorProfileId,_tmpForwardCreateAt,_tmpText,_tmpSystemMessageType,_tmpState,_tmpEdited,_tmpRepliedOn,_tmpIsGap);
            }
            // The quoted message's author list, shared between quoted messages with the same
            // author.
            ArrayList<ChatRoomUserDb> _tmpAuthorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAuthorId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAuthorId);
              _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_2);
            }
            if (_tmpAuthorsCollection_1 == null) {
              _tmpAuthorsCollection_1 = new ArrayList<ChatRoomUserDb>();
            }
            // Quoted entries carry only the message and its authors; their own attachments and
            // quotes are not loaded.
            _item_1 = new ChatRoomMessageWithAuthor();
            _item_1.setMessage(_tmpMessage);
            _item_1.setAuthors(_tmpAuthorsCollection_1);
            // Several messages with the same external id each add an entry.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills quoted-attachment lists, keyed by replied_on values, with every attachment row whose
  // chat_room_message_server_id equals the key.
  private void __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(
      final ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks above MAX_BIND_PARAMETER_CNT keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk runs through this same method.
          __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRoomMessageAttachmentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRoomMessageAttachmentAssuNornetiaUcimBusinessLogicLayerStoragesPersistentStorageServicesEntitiesChatRoomMessageAttachmentDb_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same seventeen attachment columns as the fetcher by message id, but matched on
    // chat_room_message_server_id.
    _stringBuilder.append("SELECT `chat_room_message_attachment_id`,`chat_room_message_attachment_external_id`,`chat_room_message_id`,`chat_room_message_server_id`,`resource_id`,`file_name`,`file_create_at`,`mime_type`,`file_size`,`bytes_uploaded`,`metadata_media_duration`,`metadata_media_width`,`metadata_media_height`,`metadata_album_name`,`metadata_title`,`metadata_artist`,`metadata_cover_image_resource_id` FROM `chat_room_message_attachment` WHERE `chat_room_message_server_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Server ids are bound in key set order.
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
      // The key is chat_room_message_server_id, read as a string.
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
          // Each row is appended to the list for its server id; rows with other ids are skipped.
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
            // Built in column order, as in the fetcher by message id.
            _item_1 = new ChatRoomMessageAttachmentDb(_tmpId,_tmpExternalId,_tmpChatRoomMessageId,_tmpChatRoomMessageServerId,_tmpResourceId,_tmpFileName,_tmpFileCreateAt,_tmpMimeType,_tmpFileSize,_tmpBytesUploaded,_tmpMediaDuration,_tmpMediaWidth,_tmpMediaHeight,_tmpAlbumName,_tmpTitleMS,_tmpArtist,_tmpCoverImageResourceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }
}
