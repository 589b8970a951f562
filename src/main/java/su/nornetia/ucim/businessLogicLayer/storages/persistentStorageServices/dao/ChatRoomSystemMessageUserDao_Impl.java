/*
 * Stores ChatRoomSystemMessageUserDb rows in the chat_room_system_message_user table through a
 * RoomDatabase. The constructor builds one prepared-statement adapter each for insert, delete and
 * update. Each public method wraps its adapter call in a transaction begun on __db. It marks the
 * transaction successful only after the call returns and ends it in a finally block, so an
 * exception rolls the work back. The upsert methods run the superclass logic inside such a
 * transaction, so its combined steps commit or fail together.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb;

public final class ChatRoomSystemMessageUserDao_Impl extends ChatRoomSystemMessageUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoomSystemMessageUserDb> __insertionAdapterOfChatRoomSystemMessageUserDb;

  private final EntityDeletionOrUpdateAdapter<ChatRoomSystemMessageUserDb> __deletionAdapterOfChatRoomSystemMessageUserDb;

  private final EntityDeletionOrUpdateAdapter<ChatRoomSystemMessageUserDb> __updateAdapterOfChatRoomSystemMessageUserDb;

  public ChatRoomSystemMessageUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomSystemMessageUserDb = new EntityInsertionAdapter<ChatRoomSystemMessageUserDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row whose key already exists instead of throwing, and
        // insertAndReturnId then yields -1 for that row.
        return "INSERT OR IGNORE INTO `chat_room_system_message_user` (`chat_room_system_message_user_id`,`chat_room_message_id`,`profile_id`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomSystemMessageUserDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatRoomMessageId());
        // bindString does not accept null, so a null profile id or name is bound as SQL NULL
        // instead.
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
      }
    };
    this.__deletionAdapterOfChatRoomSystemMessageUserDb = new EntityDeletionOrUpdateAdapter<ChatRoomSystemMessageUserDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_room_system_message_user` WHERE `chat_room_system_message_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomSystemMessageUserDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatRoomSystemMessageUserDb = new EntityDeletionOrUpdateAdapter<ChatRoomSystemMessageUserDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the surrounding transaction is then
        // rolled back. If no row matches the id, nothing changes and nothing is reported.
        return "UPDATE OR ABORT `chat_room_system_message_user` SET `chat_room_system_message_user_id` = ?,`chat_room_message_id` = ?,`profile_id` = ?,`name` = ? WHERE `chat_room_system_message_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomSystemMessageUserDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatRoomMessageId());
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
        // The fifth placeholder feeds the WHERE clause. Because it gets the same id as the first
        // placeholder, an update never moves a row to a different key.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final ChatRoomSystemMessageUserDb obj) {
    // This check runs before a blocking transaction starts, so the call fails if made while a
    // suspending transaction is in progress on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatRoomSystemMessageUserDb.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChatRoomSystemMessageUserDb> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list holds one id per element in list order, with -1 for any element ignored
      // as a duplicate. The whole list shares one transaction, so an exception midway undoes the
      // earlier inserts.
      List<Long> _result = __insertionAdapterOfChatRoomSystemMessageUserDb.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatRoomSystemMessageUserDb obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete matches by id alone, so only getId of the passed object matters. A missing row
      // is silently left alone.
      __deletionAdapterOfChatRoomSystemMessageUserDb.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatRoomSystemMessageUserDb obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatRoomSystemMessageUserDb.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChatRoomSystemMessageUserDb> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update statement runs once per element within the single transaction, so either every
      // row change commits or none does.
      __updateAdapterOfChatRoomSystemMessageUserDb.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ChatRoomSystemMessageUserDb obj) {
    __db.beginTransaction();
    try {
      // Whatever reads and writes the superclass performs here share this transaction and commit
      // as one unit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ChatRoomSystemMessageUserDb> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are required because every bound column is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
