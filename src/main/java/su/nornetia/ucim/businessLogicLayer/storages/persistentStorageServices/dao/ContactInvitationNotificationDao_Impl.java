/*
 * Stores, lists, counts and deletes contact invitation notification rows in the
 * `contact_invitation_notification` table through Room. Each call builds or reuses a SQLite
 * statement, binds its parameters and runs it against the shared `RoomDatabase`. Writes run inside
 * a transaction that is committed only when `setTransactionSuccessful` is reached, so an exception
 * rolls the write back. Reads map each cursor row column by column into a
 * `ContactInvitationNotificationDb`, turning SQL NULL into Java null for every text column. No
 * call depends on another having run first.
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

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInvitationNotificationDao_Impl implements ContactInvitationNotificationDao {
  // Database that every statement is compiled against and that owns the transactions opened here.
  private final RoomDatabase __db;

  // Builds the eight-column INSERT and binds an entity's fields to it; shared by both `insert`
  // overloads.
  private final EntityInsertionAdapter<ContactInvitationNotificationDb> __insertionAdapterOfContactInvitationNotificationDb;

  // One compiled "delete all rows" statement, reused by each `delete` call through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Compiled delete filtered by `external_id`, reused by each `deleteByExternalId` call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  public ContactInvitationNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInvitationNotificationDb = new EntityInsertionAdapter<ContactInvitationNotificationDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated
        // `contact_invitation_notification_id`, throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `contact_invitation_notification` (`contact_invitation_notification_id`,`external_id`,`creation_date`,`profile_id`,`avatar_id`,`name`,`email`,`phone`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInvitationNotificationDb value) {
        // Placeholders are 1-based and follow the column list in the query: 1 is the id, 2
        // external_id and so on up to 8 for phone.
        stmt.bindLong(1, value.getId());
        // Nullable text fields must be bound with `bindNull`, because `bindString` does not accept
        // a null value; the same pattern repeats for placeholders 4 to 8.
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        // The id and the creation date are primitive longs, so they are bound without a null
        // check.
        stmt.bindLong(3, value.getCreationDate());
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileId());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from contact_invitation_notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from contact_invitation_notification where external_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactInvitationNotificationDb notification) {
    // Rejects the call if a suspending Room transaction is open, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
      // row back.
      __insertionAdapterOfContactInvitationNotificationDb.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ContactInvitationNotificationDb> notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if one element hits a conflict, the elements
      // already inserted are rolled back too. An empty list commits without writing anything.
      __insertionAdapterOfContactInvitationNotificationDb.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement before the transaction means the `finally` block can always
    // hand it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after the transaction ends so the statement is free for the next caller even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByExternalId(final String externalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, but `external_id = NULL` is never true in SQL, so such a call
    // deletes no rows, even rows whose `external_id` is NULL.
    if (externalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, externalId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExternalId.release(_stmt);
    }
  }

  @Override
  public List<ContactInvitationNotificationDb> get() {
    final String _sql = "select * from contact_invitation_notification";
    // Takes a pooled query object declared with zero arguments; `release` in the `finally` block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws here
      // instead of reading a wrong index later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_invitation_notification_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // The list is presized to the cursor's row count, so an empty table returns an empty list,
      // never null.
      final List<ContactInvitationNotificationDb> _result = new ArrayList<ContactInvitationNotificationDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInvitationNotificationDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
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
        // Arguments follow the entity constructor's order, which differs from the order in which
        // the cursor columns are read only by name.
        _item = new ContactInvitationNotificationDb(_tmpId,_tmpExternalId,_tmpCreationDate,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuantity() {
    final String _sql = "select count(*) from contact_invitation_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `count(*)` yields one row even for an empty table, so the table size comes from that row;
      // the fallback of 0 covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactInvitationNotificationDb getByExternalId(final String externalId) {
    final String _sql = "select * from contact_invitation_notification where external_id = ?";
    // Declares one argument, matching the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in `deleteByExternalId`, a null id compares as unknown in SQL and matches no row, so the
    // method returns null.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_invitation_notification_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final ContactInvitationNotificationDb _result;
      // Only the first matching row is read. If several rows share an `external_id`, which one is
      // returned is not defined, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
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
        _result = new ContactInvitationNotificationDb(_tmpId,_tmpExternalId,_tmpCreationDate,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone);
      } else {
        // Null signals that no row matched; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a long or a String that SQLite stores
  // directly, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
