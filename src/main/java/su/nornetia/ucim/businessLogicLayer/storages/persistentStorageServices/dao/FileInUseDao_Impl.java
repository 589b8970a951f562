/*
 * Stores and looks up rows of the file_in_use table, each holding an id, a file name and a
 * reference count, using Room's statement adapters and cursors. The constructor builds three
 * reusable adapters on one RoomDatabase: insert, delete by id and update by id. insert, delete and
 * update each wrap a single adapter call in a transaction that commits only when the call returns
 * normally. getByFileName runs a one-parameter select and maps the first row into a FileInUseDb.
 * Every public operation first asserts that the database is not inside a suspending transaction,
 * so all of them are blocking calls.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileInUseDao_Impl implements FileInUseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileInUseDb> __insertionAdapterOfFileInUseDb;

  private final EntityDeletionOrUpdateAdapter<FileInUseDb> __deletionAdapterOfFileInUseDb;

  private final EntityDeletionOrUpdateAdapter<FileInUseDb> __updateAdapterOfFileInUseDb;

  public FileInUseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that breaks a key or unique constraint makes the statement fail.
    // The exception leaves insert() before setTransactionSuccessful, so nothing is written.
    this.__insertionAdapterOfFileInUseDb = new EntityInsertionAdapter<FileInUseDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `file_in_use` (`file_in_use_id`,`file_name`,`references_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInUseDb value) {
        stmt.bindLong(1, value.getId());
        // A null file name has to go through bindNull, because Android's bindString rejects null.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getReferencesCount());
      }
    };
    // Only the id is bound, so every other field of the passed entity is ignored, and an id with
    // no matching row deletes nothing.
    this.__deletionAdapterOfFileInUseDb = new EntityDeletionOrUpdateAdapter<FileInUseDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `file_in_use` WHERE `file_in_use_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInUseDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFileInUseDb = new EntityDeletionOrUpdateAdapter<FileInUseDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `file_in_use` SET `file_in_use_id` = ?,`file_name` = ?,`references_count` = ? WHERE `file_in_use_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInUseDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getReferencesCount());
        // The id is bound twice. Parameter 1 rewrites the id column and parameter 4 selects the
        // row, so the row keeps its id and takes the new name and count.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final FileInUseDb fileInUse) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and the endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileInUseDb.insert(fileInUse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FileInUseDb fileInUse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileInUseDb.handle(fileInUse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FileInUseDb fileInUse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFileInUseDb.handle(fileInUse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileInUseDb getByFileName(final String fileName) {
    // With a null fileName the clause becomes file_name = NULL, which SQL never treats as true.
    // The method then returns null even if rows with a null name exist.
    final String _sql = "select * from file_in_use where file_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_in_use_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfReferencesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "references_count");
      final FileInUseDb _result;
      // Only the first row is read, and the query has no ORDER BY. If several rows share a name,
      // SQLite decides which one comes back; no match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final int _tmpReferencesCount;
        _tmpReferencesCount = _cursor.getInt(_cursorIndexOfReferencesCount);
        _result = new FileInUseDb(_tmpId,_tmpFileName,_tmpReferencesCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when column lookup
      // or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps directly to a long, String or int, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
