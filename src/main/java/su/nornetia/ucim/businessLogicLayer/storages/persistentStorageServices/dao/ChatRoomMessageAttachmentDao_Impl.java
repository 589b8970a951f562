/*
 * Persists ChatRoomMessageAttachmentDb rows in the chat_room_message_attachment table through
 * Room. The constructor builds two statement adapters that turn one entity into 17 bound
 * parameters: one for INSERT and one for UPDATE keyed by the row id. insert and update each wrap
 * their adapter call in a transaction on the shared RoomDatabase. getByMessageId runs a
 * parameterized SELECT and rebuilds entities column by column from the cursor. All three methods
 * run synchronously on the calling thread through the single db handle.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb;

public final class ChatRoomMessageAttachmentDao_Impl implements ChatRoomMessageAttachmentDao {
  /**
   * Shared by both adapters and every method; all transactions and queries go through this one
   * handle.
   */
  private final RoomDatabase db;

  /**
   * Room's adapter takes its SQL from createQuery and fills the placeholders for each entity
   * through bind.
   */
  private final EntityInsertionAdapter<ChatRoomMessageAttachmentDb> __insertionAdapterOfChatRoomMessageAttachmentDb;

  /**
   * Used only for updates here, although the adapter type also serves deletes; its statement finds
   * the row by primary key.
   */
  private final EntityDeletionOrUpdateAdapter<ChatRoomMessageAttachmentDb> __updateAdapterOfChatRoomMessageAttachmentDb;

  public ChatRoomMessageAttachmentDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfChatRoomMessageAttachmentDb = new EntityInsertionAdapter<ChatRoomMessageAttachmentDb>(db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as an existing chat_room_message_attachment_id
        // makes the statement fail with an exception instead of replacing or skipping the row. The
        // 17 placeholders follow the column list order, and bind() must match that order exactly.
        return "INSERT OR ABORT INTO `chat_room_message_attachment` (`chat_room_message_attachment_id`,`chat_room_message_attachment_external_id`,`chat_room_message_id`,`chat_room_message_server_id`,`resource_id`,`file_name`,`file_create_at`,`mime_type`,`file_size`,`bytes_uploaded`,`metadata_media_duration`,`metadata_media_width`,`metadata_media_height`,`metadata_album_name`,`metadata_title`,`metadata_artist`,`metadata_cover_image_resource_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position, so index n fills the n-th column named in createQuery;
      // reordering one side without the other writes values into the wrong columns.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatRoomMessageAttachmentDb value) {
        // Id, message id, creation time and file size are primitives and are always bound as
        // numbers. Every nullable field is checked first so that a Java null becomes SQL NULL,
        // because passing a null Long straight to bindLong would throw NullPointerException on
        // unboxing.
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        stmt.bindLong(3, value.getChatRoomMessageId());
        if (value.getChatRoomMessageServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatRoomMessageServerId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResourceId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getCreatedAt());
        if (value.getMimeType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMimeType());
        }
        stmt.bindLong(9, value.getFileSize());
        if (value.getBytesUploaded() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBytesUploaded());
        }
        if (value.getMetadataMediaDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMetadataMediaDuration());
        }
        // The cover width getter fills the metadata_media_width column at index 12 and the cover
        // height getter fills metadata_media_height at index 13; getByMessageId reads these two
        // columns back into the matching constructor slots.
        if (value.getMetadataMediaCoverWidth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMetadataMediaCoverWidth());
        }
        if (value.getMetadataMediaCoverHeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMetadataMediaCoverHeight());
        }
        if (value.getMetadataAlbumName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMetadataAlbumName());
        }
        if (value.getMetadataTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMetadataTitle());
        }
        if (value.getMetadataArtist() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMetadataArtist());
        }
        if (value.getMetadataCoverImageResourceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMetadataCoverImageResourceId());
        }
      }
    };
    this.__updateAdapterOfChatRoomMessageAttachmentDb = new EntityDeletionOrUpdateAdapter<ChatRoomMessageAttachmentDb>(db) {
      @Override
      public String createQuery() {
        // Sets all 17 columns, including the primary key, and matches the row through an 18th
        // placeholder; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `chat_room_message_attachment` SET `chat_room_message_attachment_id` = ?,`chat_room_message_attachment_external_id` = ?,`chat_room_message_id` = ?,`chat_room_message_server_id` = ?,`resource_id` = ?,`file_name` = ?,`file_create_at` = ?,`mime_type` = ?,`file_size` = ?,`bytes_uploaded` = ?,`metadata_media_duration` = ?,`metadata_media_width` = ?,`metadata_media_height` = ?,`metadata_album_name` = ?,`metadata_title` = ?,`metadata_artist` = ?,`metadata_cover_image_resource_id` = ? WHERE `chat_room_message_attachment_id` = ?";
      }

      // Repeats the insert binding for positions 1 to 17, then binds the id once more for the
      // WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChatRoomMessageAttachmentDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalId());
        }
        stmt.bindLong(3, value.getChatRoomMessageId());
        if (value.getChatRoomMessageServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatRoomMessageServerId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResourceId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getCreatedAt());
        if (value.getMimeType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMimeType());
        }
        stmt.bindLong(9, value.getFileSize());
        if (value.getBytesUploaded() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBytesUploaded());
        }
        if (value.getMetadataMediaDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMetadataMediaDuration());
        }
        if (value.getMetadataMediaCoverWidth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMetadataMediaCoverWidth());
        }
        if (value.getMetadataMediaCoverHeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMetadataMediaCoverHeight());
        }
        if (value.getMetadataAlbumName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMetadataAlbumName());
        }
        if (value.getMetadataTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMetadataTitle());
        }
        if (value.getMetadataArtist() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMetadataArtist());
        }
        if (value.getMetadataCoverImageResourceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMetadataCoverImageResourceId());
        }
        // Example: an entity with id 42 binds 42 at position 1 and again at 18, so the statement
        // sets chat_room_message_attachment_id = 42 where chat_room_message_attachment_id = 42,
        // and the key stays unchanged.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  /**
   * Runs the single insert inside an explicit transaction. setTransactionSuccessful is reached
   * only if the insert returns normally, so an exception such as an ABORT conflict skips it, and
   * endTransaction in finally rolls the work back before the exception propagates.
   */
  @Override
  public void insert(final ChatRoomMessageAttachmentDb attachment) {
    // Lets Room reject this blocking call when a suspending transaction is active but this thread
    // is not part of it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomMessageAttachmentDb.insert(attachment);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert; the affected-row count returned by handle is
   * discarded, so callers cannot tell whether a row with that id existed.
   */
  @Override
  public void update(final ChatRoomMessageAttachmentDb attachment) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfChatRoomMessageAttachmentDb.handle(attachment);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns every attachment whose chat_room_message_id equals messageId, in whatever order SQLite
   * yields them, since the query has no ORDER BY; with no matches the list is empty, never null.
   */
  @Override
  public List<ChatRoomMessageAttachmentDb> getByMessageId(final long messageId) {
    final String _sql = "select * from chat_room_message_attachment where chat_room_message_id = ?";
    // Takes a pooled query object sized for one argument; it must be released in the finally
    // block, or it is not given back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor and null means no cancellation signal, so rows are
    // read straight from the database and the cursor must be closed below.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_attachment_external_id");
      final int _cursorIndexOfChatRoomMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_id");
      final int _cursorIndexOfChatRoomMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_message_server_id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "file_create_at");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfBytesUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_uploaded");
      final int _cursorIndexOfMetadataMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_duration");
      final int _cursorIndexOfMetadataMediaWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_width");
      final int _cursorIndexOfMetadataMediaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_media_height");
      final int _cursorIndexOfMetadataAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_album_name");
      final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_title");
      final int _cursorIndexOfMetadataArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_artist");
      final int _cursorIndexOfMetadataCoverImageResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_cover_image_resource_id");
      // Pre-sizes the list to the row count so that filling it does not grow the backing array.
      final List<ChatRoomMessageAttachmentDb> _result = new ArrayList<ChatRoomMessageAttachmentDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns behind primitive fields (id, message id, created time, file size) are read
        // directly. Every other column is checked with isNull first, so SQL NULL maps to a Java
        // null instead of whatever getLong or getString would return for NULL.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final long _tmpChatRoomMessageId;
        _tmpChatRoomMessageId = _cursor.getLong(_cursorIndexOfChatRoomMessageId);
        final String _tmpChatRoomMessageServerId;
        if (_cursor.isNull(_cursorIndexOfChatRoomMessageServerId)) {
          _tmpChatRoomMessageServerId = null;
        } else {
          _tmpChatRoomMessageServerId = _cursor.getString(_cursorIndexOfChatRoomMessageServerId);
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
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
        final Long _tmpMetadataMediaDuration;
        if (_cursor.isNull(_cursorIndexOfMetadataMediaDuration)) {
          _tmpMetadataMediaDuration = null;
        } else {
          _tmpMetadataMediaDuration = _cursor.getLong(_cursorIndexOfMetadataMediaDuration);
        }
        // Width and height are read with getInt into Integer to match the entity's field types,
        // while duration and bytes uploaded stay Long.
        final Integer _tmpMetadataMediaWidth;
        if (_cursor.isNull(_cursorIndexOfMetadataMediaWidth)) {
          _tmpMetadataMediaWidth = null;
        } else {
          _tmpMetadataMediaWidth = _cursor.getInt(_cursorIndexOfMetadataMediaWidth);
        }
        final Integer _tmpMetadataMediaHeight;
        if (_cursor.isNull(_cursorIndexOfMetadataMediaHeight)) {
          _tmpMetadataMediaHeight = null;
        } else {
          _tmpMetadataMediaHeight = _cursor.getInt(_cursorIndexOfMetadataMediaHeight);
        }
        final String _tmpMetadataAlbumName;
        if (_cursor.isNull(_cursorIndexOfMetadataAlbumName)) {
          _tmpMetadataAlbumName = null;
        } else {
          _tmpMetadataAlbumName = _cursor.getString(_cursorIndexOfMetadataAlbumName);
        }
        final String _tmpMetadataTitle;
        if (_cursor.isNull(_cursorIndexOfMetadataTitle)) {
          _tmpMetadataTitle = null;
        } else {
          _tmpMetadataTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
        }
        final String _tmpMetadataArtist;
        if (_cursor.isNull(_cursorIndexOfMetadataArtist)) {
          _tmpMetadataArtist = null;
        } else {
          _tmpMetadataArtist = _cursor.getString(_cursorIndexOfMetadataArtist);
        }
        final String _tmpMetadataCoverImageResourceId;
        if (_cursor.isNull(_cursorIndexOfMetadataCoverImageResourceId)) {
          _tmpMetadataCoverImageResourceId = null;
        } else {
          _tmpMetadataCoverImageResourceId = _cursor.getString(_cursorIndexOfMetadataCoverImageResourceId);
        }
        // Arguments are positional and must stay in the entity constructor's parameter order,
        // mirroring the column order used by the two bind methods.
        final ChatRoomMessageAttachmentDb _item = new ChatRoomMessageAttachmentDb(_tmpId,_tmpExternalId,_tmpChatRoomMessageId,_tmpChatRoomMessageServerId,_tmpResourceId,_tmpFileName,_tmpCreatedAt,_tmpMimeType,_tmpFileSize,_tmpBytesUploaded,_tmpMetadataMediaDuration,_tmpMetadataMediaWidth,_tmpMetadataMediaHeight,_tmpMetadataAlbumName,_tmpMetadataTitle,_tmpMetadataArtist,_tmpMetadataCoverImageResourceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every exit, including exceptions
      // thrown while reading rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to long, int or String, so this DAO
   * depends on no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
