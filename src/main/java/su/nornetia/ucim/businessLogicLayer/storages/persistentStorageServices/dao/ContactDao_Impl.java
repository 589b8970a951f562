/*
 * Keeps the local contact list in the contact table: whole-entity inserts and updates, a bulk
 * delete and one by external id, field updates keyed by external id or profile id, a presence
 * reset, and three readers. The groups and tags lists are turned into one nullable string each by
 * a single StringsListConverter on the way in and parsed back by it on the way out, so both
 * directions depend on that converter's format. Each write runs in its own transaction on __db and
 * commits only if its statement completes. Each read binds a pooled query, maps the cursor into
 * ContactDb objects, and closes the cursor and releases the query in finally.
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

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.typeConverters.StringsListConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Every adapter and shared statement below is built on this database, and each write method
  // begins and ends its transaction here.
  private final RoomDatabase __db;

  // INSERT OR ABORT: a contact whose contact_id already exists, or that breaks another constraint,
  // raises an error and nothing is replaced.
  private final EntityInsertionAdapter<ContactDb> __insertionAdapterOfContactDb;

  // Rewrites all fifteen columns of the row matched by contact_id; an entity with no matching row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<ContactDb> __updateAdapterOfContactDb;

  // Shared compiled statements: each call acquires one, binds it, runs it in a transaction and
  // releases it in finally, so the compiled form is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  // Touches only tags and note, leaving name, email, presence and the other columns of the matched
  // rows as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByExternalId;

  // Changes presence_status on every row with the given profile_id, however many there are, not
  // just the first.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByProfileId;

  // Resets to 0 the status of every contact whose status differs from the argument; rows already
  // equal to it keep their value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotByPresenceStatus;

  // One converter instance serves every bind and read of groups and tags, in the adapters,
  // updateByExternalId and all three readers.
  private final StringsListConverter __stringsListConverter = new StringsListConverter();

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDb = new EntityInsertionAdapter<ContactDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the positional indices in bind below, 1 for contact_id
        // through 15 for additional_contact; the two must change together.
        return "INSERT OR ABORT INTO `contact` (`contact_id`,`contact_external_id`,`profile_id`,`avatar_id`,`name`,`email`,`phone`,`company`,`groups`,`tags`,`note`,`profile_note`,`presence_status`,`type`,`additional_contact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        final String _tmp;
        // groups is stored as the single string the converter returns; when the converter returns
        // null the column gets SQL NULL, so nothing here inspects the list itself.
        _tmp = __stringsListConverter.fromStringListToDbNullable(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // tags goes through the same converter as groups, which is what lets get() sort by tags as
        // stored text.
        _tmp_1 = __stringsListConverter.fromStringListToDbNullable(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        if (value.getProfileNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileNote());
        }
        // presence_status and type are bytes widened to long, so a negative byte such as -1 is
        // stored as -1 and reads back as -1 after the narrowing cast in the readers.
        stmt.bindLong(13, value.getPresenceStatus());
        stmt.bindLong(14, value.getType());
        if (value.getAdditionalContact() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalContact());
        }
      }
    };
    this.__updateAdapterOfContactDb = new EntityDeletionOrUpdateAdapter<ContactDb>(__db) {
      @Override
      public String createQuery() {
        // contact_id is both written and matched in the WHERE clause, so the key of the updated
        // row never changes.
        return "UPDATE OR ABORT `contact` SET `contact_id` = ?,`contact_external_id` = ?,`profile_id` = ?,`avatar_id` = ?,`name` = ?,`email` = ?,`phone` = ?,`company` = ?,`groups` = ?,`tags` = ?,`note` = ?,`profile_note` = ?,`presence_status` = ?,`type` = ?,`additional_contact` = ? WHERE `contact_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        final String _tmp;
        _tmp = __stringsListConverter.fromStringListToDbNullable(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringsListConverter.fromStringListToDbNullable(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        if (value.getProfileNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileNote());
        }
        stmt.bindLong(13, value.getPresenceStatus());
        stmt.bindLong(14, value.getType());
        if (value.getAdditionalContact() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalContact());
        }
        // Index 16 is the WHERE placeholder and takes the same id as index 1.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: one statement removes every contact row, inside the transaction that
        // delete() opens.
        final String _query = "delete from contact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from contact where contact_external_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run in order tags, note, then the external id in the WHERE clause, which is
        // the order updateByExternalId binds them.
        final String _query = "update contact set tags = ?, note = ? where contact_external_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update contact set presence_status = ? where profile_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotByPresenceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose status differs are changed. Example: with argument 2, rows holding 1, 2
        // and 3 end up holding 0, 2 and 0.
        final String _query = "update contact set presence_status = 0 where presence_status != ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactDb contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside a transaction that is marked successful only after it returns; a
      // constraint failure rolls it back in endTransaction.
      __insertionAdapterOfContactDb.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ContactDb> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing contact undoes the ones before it in
      // this call. Example: contacts with ids 5, 6, 5 against an empty table, with no outer
      // transaction, leave the table empty.
      __insertionAdapterOfContactDb.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactDb contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed; the count is dropped, so a contact with no
      // matching row passes silently.
      __updateAdapterOfContactDb.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind, but the statement is still acquired and released like the others so the
    // compiled form is reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByExternalId(final String contactExternalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
    int _argIndex = 1;
    // null is bound as SQL NULL, and contact_external_id = NULL never matches, so a null id
    // deletes nothing.
    if (contactExternalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactExternalId);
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
  public void updateByExternalId(final String contactExternalId, final StringsList tags, final String note) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByExternalId.acquire();
    int _argIndex = 1;
    final String _tmp;
    // tags passes through the same converter as the insert path, so the stored text is what the
    // readers parse back.
    _tmp = __stringsListConverter.fromStringListToDbNullable(tags);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null note is stored as SQL NULL. In get() a NULL note sorts before any text, including an
    // empty note.
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 3;
    // A null contactExternalId is bound as SQL NULL and matches no row, so the call then updates
    // nothing.
    if (contactExternalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactExternalId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByExternalId.release(_stmt);
    }
  }

  @Override
  public void updateByProfileId(final String profileId, final byte presenceStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByProfileId.acquire();
    int _argIndex = 1;
    // The status is bound at index 1 because its placeholder comes first, in the SET clause; the
    // profile id fills the WHERE placeholder at index 2.
    _stmt.bindLong(_argIndex, presenceStatus);
    _argIndex = 2;
    // A null profileId matches no row, since profile_id = NULL is never true in SQL.
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByProfileId.release(_stmt);
    }
  }

  @Override
  public void updateNotByPresenceStatus(final byte presenceStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotByPresenceStatus.acquire();
    int _argIndex = 1;
    // The byte is widened to long before binding; the database compares each row's stored status
    // with it, with no rows read first.
    _stmt.bindLong(_argIndex, presenceStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotByPresenceStatus.release(_stmt);
    }
  }

  @Override
  public List<ContactDb> get() {
    // Sort order: tags by stored text, then by (note = ''), then note, then name. (note = '') is
    // NULL for a NULL note, 0 for a non-empty note and 1 for an empty one, and ascending order
    // puts NULL first. Example: notes NULL, "b", "", "a" with equal tags come out as NULL, "a",
    // "b", "", so contacts with an empty note follow those with text.
    final String _sql = "select * from contact order by tags asc, (note = '') asc, note asc, name asc";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading a wrong field.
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
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<ContactDb> _result = new ArrayList<ContactDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDb _item;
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
        final StringsList _tmpGroups;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        // A NULL column is passed to the converter as null, and the converter decides what that
        // becomes; this code does no check of its own.
        _tmpGroups = __stringsListConverter.fromDbToStringsLisNullable(_tmp);
        final StringsList _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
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
        // Read as a short and narrowed to byte to match ContactDb's field. A stored value outside
        // -128..127 would wrap, for example 200 becomes -56.
        _tmpPresenceStatus = (byte) (_cursor.getShort(_cursorIndexOfPresenceStatus));
        final byte _tmpType;
        _tmpType = (byte) (_cursor.getShort(_cursorIndexOfType));
        final String _tmpAdditionalContact;
        if (_cursor.isNull(_cursorIndexOfAdditionalContact)) {
          _tmpAdditionalContact = null;
        } else {
          _tmpAdditionalContact = _cursor.getString(_cursorIndexOfAdditionalContact);
        }
        // Arguments follow the table's column order; swapping two String arguments such as email
        // and phone would compile but put the values in the wrong fields.
        _item = new ContactDb(_tmpId,_tmpExternalId,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone,_tmpCompany,_tmpGroups,_tmpTags,_tmpNote,_tmpProfileNote,_tmpPresenceStatus,_tmpType,_tmpAdditionalContact);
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
  public ContactDb getByExternalId(final String contactExternalId) {
    // Gives the first matching row or null; a null contactExternalId is bound as SQL NULL and so
    // always gives null.
    final String _sql = "select * from contact where contact_external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactExternalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactExternalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final ContactDb _result;
      // moveToFirst is false on an empty result, which is the only case that returns null.
      if(_cursor.moveToFirst()) {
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
        final StringsList _tmpGroups;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __stringsListConverter.fromDbToStringsLisNullable(_tmp);
        final StringsList _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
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
        // Same byte narrowing as in get(), so both readers return identical objects for the same
        // row.
        _tmpPresenceStatus = (byte) (_cursor.getShort(_cursorIndexOfPresenceStatus));
        final byte _tmpType;
        _tmpType = (byte) (_cursor.getShort(_cursorIndexOfType));
        final String _tmpAdditionalContact;
        if (_cursor.isNull(_cursorIndexOfAdditionalContact)) {
          _tmpAdditionalContact = null;
        } else {
          _tmpAdditionalContact = _cursor.getString(_cursorIndexOfAdditionalContact);
        }
        _result = new ContactDb(_tmpId,_tmpExternalId,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone,_tmpCompany,_tmpGroups,_tmpTags,_tmpNote,_tmpProfileNote,_tmpPresenceStatus,_tmpType,_tmpAdditionalContact);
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
  public ContactDb getByProfileId(final String profileId) {
    // If more than one contact shares the profile_id, only the first row SQLite returns is mapped;
    // the query sets no order to decide which.
    final String _sql = "select * from contact where profile_id = ?";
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
      final ContactDb _result;
      // A null profileId or an unknown one gives an empty cursor, so moveToFirst is false and the
      // result is null.
      if(_cursor.moveToFirst()) {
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
        final StringsList _tmpGroups;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __stringsListConverter.fromDbToStringsLisNullable(_tmp);
        final StringsList _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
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
        _tmpPresenceStatus = (byte) (_cursor.getShort(_cursorIndexOfPresenceStatus));
        final byte _tmpType;
        _tmpType = (byte) (_cursor.getShort(_cursorIndexOfType));
        final String _tmpAdditionalContact;
        if (_cursor.isNull(_cursorIndexOfAdditionalContact)) {
          _tmpAdditionalContact = null;
        } else {
          _tmpAdditionalContact = _cursor.getString(_cursorIndexOfAdditionalContact);
        }
        _result = new ContactDb(_tmpId,_tmpExternalId,_tmpProfileId,_tmpAvatarId,_tmpName,_tmpEmail,_tmpPhone,_tmpCompany,_tmpGroups,_tmpTags,_tmpNote,_tmpProfileNote,_tmpPresenceStatus,_tmpType,_tmpAdditionalContact);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list: the StringsListConverter used above is created directly in a
  // field of this class rather than listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
