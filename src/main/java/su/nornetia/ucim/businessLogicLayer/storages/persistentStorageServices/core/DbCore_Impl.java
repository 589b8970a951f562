/*
 * Defines the SQLite schema behind DbCore and hands out its data-access objects. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates the nine tables and their indexes on a new
 * database, checks each existing table against an expected description of columns, foreign keys
 * and indexes when asked (for example after migrations run), and on every open turns on foreign
 * keys and starts change tracking. createInvalidationTracker names the same nine tables, so
 * observers are told about writes to any of them, and clearAllTables empties all of them in one
 * transaction. The DAO accessors each build one implementation bound to this instance on first use
 * and return that same object afterwards.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageAttachmentDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageAttachmentDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomMessageDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomSystemMessageUserDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomSystemMessageUserDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomUserDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ChatRoomUserDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ConferenceDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ConferenceDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactInvitationNotificationDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.ContactInvitationNotificationDao_Impl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.FileInUseDao;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.dao.FileInUseDao_Impl;

/**
 * Concrete database class for DbCore: it supplies the open helper, invalidation tracker, table
 * wipe and DAO accessors. Table names, column definitions and the identity hash appear in several
 * places below, and they have to stay in step or schema validation and the identity check fail at
 * open time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbCore_Impl extends DbCore {
  // Cached DAO returned by chatRoom(); it stays null until the first call. It is volatile so a
  // thread that reads it outside the lock in the accessor sees a fully constructed object, which
  // is what makes the double-checked locking there work.
  private volatile ChatRoomDao _chatRoomDao;

  // Cached DAO for chatRoomMessageAttachment(); null until first use, volatile for the same
  // unlocked fast-path read.
  private volatile ChatRoomMessageAttachmentDao _chatRoomMessageAttachmentDao;

  // Cached DAO for chatRoomMessage(); set once under the lock on this instance and read without a
  // lock afterwards.
  private volatile ChatRoomMessageDao _chatRoomMessageDao;

  // Cached DAO for chatRoomSystemMessageUser(); null until first use.
  private volatile ChatRoomSystemMessageUserDao _chatRoomSystemMessageUserDao;

  // Cached DAO for chatRoomUser(); null until first use.
  private volatile ChatRoomUserDao _chatRoomUserDao;

  // Cached DAO for contact(); null until first use.
  private volatile ContactDao _contactDao;

  // Cached DAO for contactInvitationNotification(); null until first use.
  private volatile ContactInvitationNotificationDao _contactInvitationNotificationDao;

  // Cached DAO for fileInUse(); null until first use.
  private volatile FileInUseDao _fileInUseDao;

  // Cached DAO for conference(); null until first use.
  private volatile ConferenceDao _conferenceDao;

  // Called with the database configuration to build the helper that opens the SQLite file. The
  // returned helper is what getOpenHelper() hands back later, and clearAllTables uses it. The
  // create, open, validate and migrate hooks are all in the anonymous delegate that follows.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 19, and RoomOpenHelper is also given two hash
    // strings (after the delegate body). On open it compares the first string with the
    // identity_hash row that createAllTables writes into room_master_table, and a mismatch stops
    // the open. Changing any table definition here without changing both the stored literal and
    // this argument together breaks that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs on a brand-new database and creates every table and index in one pass. Each statement
      // uses IF NOT EXISTS, so a table that already exists is left as it is instead of raising an
      // error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The chat_room table has no foreign keys and is the parent of chat_room_message and
        // chat_room_user. Its integer primary key chat_room_id is declared NOT NULL. Any column
        // added here also needs a matching TableInfo.Column in onValidateSchema, or validation
        // reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room` (`chat_room_id` INTEGER NOT NULL, `chat_room_external_id` TEXT NOT NULL, `author_profile_id` TEXT NOT NULL, `create_at` INTEGER, `name` TEXT, `last_message_at` INTEGER, `last_message_update_at` INTEGER NOT NULL, `client_last_message_update_at` INTEGER, `is_group_chat` INTEGER NOT NULL, `avatar_id` TEXT, `unread_messages_count` INTEGER, `last_message_id` INTEGER, `is_chat_history_access_limited` INTEGER NOT NULL, `chat_history_from` INTEGER, `synchronization_token` TEXT, `is_call_active` INTEGER NOT NULL, `call_started_at` INTEGER, PRIMARY KEY(`chat_room_id`))");
        // All indexes in this schema are non-unique (the false flag in the validation code), so
        // they speed up lookups by external id or creation time but do not stop duplicate values.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_chat_room_external_id` ON `chat_room` (`chat_room_external_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_create_at` ON `chat_room` (`create_at`)");
        // The attachment table is created before chat_room_message even though it refers to it.
        // SQLite only resolves foreign-key targets when rows are written, so this statement order
        // works. ON DELETE CASCADE removes a message's attachments when the message row is
        // deleted, but only while foreign keys are on (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room_message_attachment` (`chat_room_message_attachment_id` INTEGER NOT NULL, `chat_room_message_attachment_external_id` TEXT NOT NULL, `chat_room_message_id` INTEGER NOT NULL, `chat_room_message_server_id` TEXT, `resource_id` TEXT, `file_name` TEXT NOT NULL, `file_create_at` INTEGER NOT NULL, `mime_type` TEXT, `file_size` INTEGER NOT NULL, `bytes_uploaded` INTEGER, `metadata_media_duration` INTEGER, `metadata_media_width` INTEGER, `metadata_media_height` INTEGER, `metadata_album_name` TEXT, `metadata_title` TEXT, `metadata_artist` TEXT, `metadata_cover_image_resource_id` TEXT, PRIMARY KEY(`chat_room_message_attachment_id`), FOREIGN KEY(`chat_room_message_id`) REFERENCES `chat_room_message`(`chat_room_message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_attachment_chat_room_message_attachment_external_id` ON `chat_room_message_attachment` (`chat_room_message_attachment_external_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_attachment_chat_room_message_id` ON `chat_room_message_attachment` (`chat_room_message_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_attachment_chat_room_message_server_id` ON `chat_room_message_attachment` (`chat_room_message_server_id`)");
        // Each message belongs to one chat_room through chat_room_id. Deleting a room cascades to
        // its messages, and from there to their attachments and system-message users, which makes
        // a room delete remove the whole subtree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room_message` (`chat_room_message_id` INTEGER NOT NULL, `chat_room_message_external_id` TEXT, `chat_room_id` INTEGER NOT NULL, `author_id` INTEGER, `create_at` INTEGER, `forward_message_author_name` TEXT, `forward_message_author_profile_id` TEXT, `forward_message_create_at` INTEGER, `text` TEXT NOT NULL, `system_message_type` INTEGER, `state` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `replied_on` TEXT, `is_gap` INTEGER NOT NULL, PRIMARY KEY(`chat_room_message_id`), FOREIGN KEY(`chat_room_id`) REFERENCES `chat_room`(`chat_room_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_chat_room_message_external_id` ON `chat_room_message` (`chat_room_message_external_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_chat_room_id` ON `chat_room_message` (`chat_room_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_create_at` ON `chat_room_message` (`create_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_message_forward_message_create_at` ON `chat_room_message` (`forward_message_create_at`)");
        // Rows are tied to a chat_room_message and are removed with it through the cascade.
        // profile_id has its own index for lookups by profile.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room_system_message_user` (`chat_room_system_message_user_id` INTEGER NOT NULL, `chat_room_message_id` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`chat_room_system_message_user_id`), FOREIGN KEY(`chat_room_message_id`) REFERENCES `chat_room_message`(`chat_room_message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_system_message_user_chat_room_message_id` ON `chat_room_system_message_user` (`chat_room_message_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_system_message_user_profile_id` ON `chat_room_system_message_user` (`profile_id`)");
        // user_role is NOT NULL but has DEFAULT 'REGULAR', so an insert that leaves it out still
        // works. The validation code expects the default as the exact text "'REGULAR'", quotes
        // included, and a different literal makes chat_room_user fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room_user` (`chat_room_user_id` INTEGER NOT NULL, `chat_room_id` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_id` TEXT, `last_read_at` INTEGER, `last_delivered_at` INTEGER, `allow_notifications` INTEGER NOT NULL, `is_removed` INTEGER NOT NULL, `added_to_chat_room_at` INTEGER, `user_role` TEXT NOT NULL DEFAULT 'REGULAR', PRIMARY KEY(`chat_room_user_id`), FOREIGN KEY(`chat_room_id`) REFERENCES `chat_room`(`chat_room_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_user_chat_room_id` ON `chat_room_user` (`chat_room_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_room_user_profile_id` ON `chat_room_user` (`profile_id`)");
        // contact has no foreign keys, so deleting chats never touches contacts.
        // contact_external_id and profile_id are indexed for lookups; profile_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`contact_id` INTEGER NOT NULL, `contact_external_id` TEXT NOT NULL, `profile_id` TEXT, `avatar_id` TEXT, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `company` TEXT, `groups` TEXT, `tags` TEXT, `note` TEXT, `profile_note` TEXT, `presence_status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `additional_contact` TEXT, PRIMARY KEY(`contact_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_contact_external_id` ON `contact` (`contact_external_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_profile_id` ON `contact` (`profile_id`)");
        // A separate table that does not reference contact. It is indexed by external_id and
        // profile_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_invitation_notification` (`contact_invitation_notification_id` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, `avatar_id` TEXT, `name` TEXT NOT NULL, `email` TEXT, `phone` TEXT, PRIMARY KEY(`contact_invitation_notification_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_invitation_notification_external_id` ON `contact_invitation_notification` (`external_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_invitation_notification_profile_id` ON `contact_invitation_notification` (`profile_id`)");
        // Holds one row per file with a references_count. file_name is indexed but not unique, so
        // the table itself does not stop two rows having the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_in_use` (`file_in_use_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `references_count` INTEGER NOT NULL, PRIMARY KEY(`file_in_use_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_in_use_file_name` ON `file_in_use` (`file_name`)");
        // Unlike the other tables, the key here is a trailing id column with AUTOINCREMENT and no
        // NOT NULL. SQLite therefore assigns ids itself and never reuses one that was deleted. The
        // table has no indexes and no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conference_sessions` (`conference_id` TEXT NOT NULL, `session_number` INTEGER NOT NULL, `conference_session_id` TEXT, `name` TEXT, `start_date` INTEGER, `end_date` INTEGER, `create_date` INTEGER, `description` TEXT, `users_count` INTEGER, `online_users_count` INTEGER, `avatar_id` TEXT, `author_profile_id` TEXT, `author_name` TEXT, `deleted` INTEGER, `periodicity_type` TEXT, `days_of_week` TEXT NOT NULL, `invite_response_type` TEXT, `state` TEXT, `periodical` INTEGER, `roles` TEXT NOT NULL, `run_type` TEXT, `conference_type` TEXT, `attendee_subscribe_limit` TEXT, `features` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Bookkeeping table that RoomOpenHelper reads on open to find the stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id, so there is always
        // exactly one hash row. This literal must equal the first hash string passed to
        // RoomOpenHelper at the end of this method.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c53502510480e9ae5ae2f0b50e31278')");
      }

      // Used when a destructive migration is allowed. It drops all nine tables and then calls
      // onDestructiveMigration on every registered callback, in list order, with the same database
      // handle. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chat_room`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_room_message_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_room_message`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_room_system_message_user`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_room_user`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_invitation_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `file_in_use`");
        _db.execSQL("DROP TABLE IF EXISTS `conference_sessions`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before the
        // loop. The same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist by now because createAllTables has run. This hook only forwards
      // onCreate to each registered callback, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. The order of steps matters: mDatabase is
      // stored first so that later work through this database sees the open handle, foreign keys
      // are then enabled, and only after that do callbacks run, so they see a fully set-up
      // connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking that createInvalidationTracker describes on this connection. It has
        // to run before anyone observes queries, or writes made through this database would not
        // notify them.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes the FTS sync triggers kept in the database so that
      // migration statements do not trip over them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized for 17 entries, one per column of chat_room. Each TableInfo.Column
        // takes the name, the declared type, a not-null flag, the primary-key position (0 means
        // not in the key), the default-value text, and a marker for where the column came from.
        final HashMap<String, TableInfo.Column> _columnsChatRoom = new HashMap<String, TableInfo.Column>(17);
        // Primary-key position 1 marks chat_room_id as the first and only key column, matching
        // PRIMARY KEY(chat_room_id) in createAllTables.
        _columnsChatRoom.put("chat_room_id", new TableInfo.Column("chat_room_id", "INTEGER", true, 1, null, 1));
        _columnsChatRoom.put("chat_room_external_id", new TableInfo.Column("chat_room_external_id", "TEXT", true, 0, null, 1));
        _columnsChatRoom.put("author_profile_id", new TableInfo.Column("author_profile_id", "TEXT", true, 0, null, 1));
        _columnsChatRoom.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChatRoom.put("last_message_at", new TableInfo.Column("last_message_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("last_message_update_at", new TableInfo.Column("last_message_update_at", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("client_last_message_update_at", new TableInfo.Column("client_last_message_update_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("is_group_chat", new TableInfo.Column("is_group_chat", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, 1));
        _columnsChatRoom.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("last_message_id", new TableInfo.Column("last_message_id", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("is_chat_history_access_limited", new TableInfo.Column("is_chat_history_access_limited", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("chat_history_from", new TableInfo.Column("chat_history_from", "INTEGER", false, 0, null, 1));
        _columnsChatRoom.put("synchronization_token", new TableInfo.Column("synchronization_token", "TEXT", false, 0, null, 1));
        _columnsChatRoom.put("is_call_active", new TableInfo.Column("is_call_active", "INTEGER", true, 0, null, 1));
        _columnsChatRoom.put("call_started_at", new TableInfo.Column("call_started_at", "INTEGER", false, 0, null, 1));
        // chat_room references no other table, so the expected foreign-key set is empty. An
        // existing file that somehow had a foreign key on this table would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        // Both expected indexes are non-unique, which matches the plain CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesChatRoom = new HashSet<TableInfo.Index>(2);
        _indicesChatRoom.add(new TableInfo.Index("index_chat_room_chat_room_external_id", false, Arrays.asList("chat_room_external_id")));
        _indicesChatRoom.add(new TableInfo.Index("index_chat_room_create_at", false, Arrays.asList("create_at")));
        // The expected TableInfo combines the name, columns, foreign keys and indexes. equals
        // compares all four against the version read from the file.
        final TableInfo _infoChatRoom = new TableInfo("chat_room", _columnsChatRoom, _foreignKeysChatRoom, _indicesChatRoom);
        final TableInfo _existingChatRoom = TableInfo.read(_db, "chat_room");
        // A missing table also counts as a mismatch here, because the description read back then
        // has no columns and so does not equal the expected one.
        if (!_infoChatRoom.equals(_existingChatRoom)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, so a maintainer can see which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "chat_room(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb).\n"
                  + " Expected:\n" + _infoChatRoom + "\n"
                  + " Found:\n" + _existingChatRoom);
        }
        // Same checks for chat_room_message_attachment: 17 columns, one foreign key and three
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsChatRoomMessageAttachment = new HashMap<String, TableInfo.Column>(17);
        _columnsChatRoomMessageAttachment.put("chat_room_message_attachment_id", new TableInfo.Column("chat_room_message_attachment_id", "INTEGER", true, 1, null, 1));
        _columnsChatRoomMessageAttachment.put("chat_room_message_attachment_external_id", new TableInfo.Column("chat_room_message_attachment_external_id", "TEXT", true, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("chat_room_message_id", new TableInfo.Column("chat_room_message_id", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("chat_room_message_server_id", new TableInfo.Column("chat_room_message_server_id", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("resource_id", new TableInfo.Column("resource_id", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("file_create_at", new TableInfo.Column("file_create_at", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("bytes_uploaded", new TableInfo.Column("bytes_uploaded", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_media_duration", new TableInfo.Column("metadata_media_duration", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_media_width", new TableInfo.Column("metadata_media_width", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_media_height", new TableInfo.Column("metadata_media_height", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_album_name", new TableInfo.Column("metadata_album_name", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_title", new TableInfo.Column("metadata_title", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_artist", new TableInfo.Column("metadata_artist", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessageAttachment.put("metadata_cover_image_resource_id", new TableInfo.Column("metadata_cover_image_resource_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomMessageAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. This one must agree with ON DELETE
        // CASCADE and ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysChatRoomMessageAttachment.add(new TableInfo.ForeignKey("chat_room_message", "CASCADE", "NO ACTION", Arrays.asList("chat_room_message_id"), Arrays.asList("chat_room_message_id")));
        final HashSet<TableInfo.Index> _indicesChatRoomMessageAttachment = new HashSet<TableInfo.Index>(3);
        _indicesChatRoomMessageAttachment.add(new TableInfo.Index("index_chat_room_message_attachment_chat_room_message_attachment_external_id", false, Arrays.asList("chat_room_message_attachment_external_id")));
        _indicesChatRoomMessageAttachment.add(new TableInfo.Index("index_chat_room_message_attachment_chat_room_message_id", false, Arrays.asList("chat_room_message_id")));
        // chat_room_message_server_id is nullable but still indexed. SQLite allows any number of
        // null rows in a non-unique index.
        _indicesChatRoomMessageAttachment.add(new TableInfo.Index("index_chat_room_message_attachment_chat_room_message_server_id", false, Arrays.asList("chat_room_message_server_id")));
        final TableInfo _infoChatRoomMessageAttachment = new TableInfo("chat_room_message_attachment", _columnsChatRoomMessageAttachment, _foreignKeysChatRoomMessageAttachment, _indicesChatRoomMessageAttachment);
        final TableInfo _existingChatRoomMessageAttachment = TableInfo.read(_db, "chat_room_message_attachment");
        if (!_infoChatRoomMessageAttachment.equals(_existingChatRoomMessageAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_message_attachment(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb).\n"
                  + " Expected:\n" + _infoChatRoomMessageAttachment + "\n"
                  + " Found:\n" + _existingChatRoomMessageAttachment);
        }
        // Same checks for chat_room_message, with 14 columns.
        final HashMap<String, TableInfo.Column> _columnsChatRoomMessage = new HashMap<String, TableInfo.Column>(14);
        _columnsChatRoomMessage.put("chat_room_message_id", new TableInfo.Column("chat_room_message_id", "INTEGER", true, 1, null, 1));
        _columnsChatRoomMessage.put("chat_room_message_external_id", new TableInfo.Column("chat_room_message_external_id", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessage.put("chat_room_id", new TableInfo.Column("chat_room_id", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessage.put("author_id", new TableInfo.Column("author_id", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessage.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessage.put("forward_message_author_name", new TableInfo.Column("forward_message_author_name", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessage.put("forward_message_author_profile_id", new TableInfo.Column("forward_message_author_profile_id", "TEXT", false, 0, null, 1));
        _columnsChatRoomMessage.put("forward_message_create_at", new TableInfo.Column("forward_message_create_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsChatRoomMessage.put("system_message_type", new TableInfo.Column("system_message_type", "INTEGER", false, 0, null, 1));
        _columnsChatRoomMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessage.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, 1));
        _columnsChatRoomMessage.put("replied_on", new TableInfo.Column("replied_on", "TEXT", false, 0, null, 1));
        // is_gap and edited are stored as NOT NULL INTEGER columns. TableInfo compares the
        // declared type and the not-null flag, so changing either here alone would fail
        // validation.
        _columnsChatRoomMessage.put("is_gap", new TableInfo.Column("is_gap", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomMessage = new HashSet<TableInfo.ForeignKey>(1);
        // The message-to-room link expected here must match the cascade declared in
        // createAllTables.
        _foreignKeysChatRoomMessage.add(new TableInfo.ForeignKey("chat_room", "CASCADE", "NO ACTION", Arrays.asList("chat_room_id"), Arrays.asList("chat_room_id")));
        // Four expected indexes: external id, room id, creation time and forwarded-message
        // creation time.
        final HashSet<TableInfo.Index> _indicesChatRoomMessage = new HashSet<TableInfo.Index>(4);
        _indicesChatRoomMessage.add(new TableInfo.Index("index_chat_room_message_chat_room_message_external_id", false, Arrays.asList("chat_room_message_external_id")));
        _indicesChatRoomMessage.add(new TableInfo.Index("index_chat_room_message_chat_room_id", false, Arrays.asList("chat_room_id")));
        _indicesChatRoomMessage.add(new TableInfo.Index("index_chat_room_message_create_at", false, Arrays.asList("create_at")));
        _indicesChatRoomMessage.add(new TableInfo.Index("index_chat_room_message_forward_message_create_at", false, Arrays.asList("forward_message_create_at")));
        final TableInfo _infoChatRoomMessage = new TableInfo("chat_room_message", _columnsChatRoomMessage, _foreignKeysChatRoomMessage, _indicesChatRoomMessage);
        final TableInfo _existingChatRoomMessage = TableInfo.read(_db, "chat_room_message");
        if (!_infoChatRoomMessage.equals(_existingChatRoomMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_message(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb).\n"
                  + " Expected:\n" + _infoChatRoomMessage + "\n"
                  + " Found:\n" + _existingChatRoomMessage);
        }
        // Same checks for chat_room_system_message_user: four columns, all not null.
        final HashMap<String, TableInfo.Column> _columnsChatRoomSystemMessageUser = new HashMap<String, TableInfo.Column>(4);
        _columnsChatRoomSystemMessageUser.put("chat_room_system_message_user_id", new TableInfo.Column("chat_room_system_message_user_id", "INTEGER", true, 1, null, 1));
        _columnsChatRoomSystemMessageUser.put("chat_room_message_id", new TableInfo.Column("chat_room_message_id", "INTEGER", true, 0, null, 1));
        _columnsChatRoomSystemMessageUser.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsChatRoomSystemMessageUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomSystemMessageUser = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatRoomSystemMessageUser.add(new TableInfo.ForeignKey("chat_room_message", "CASCADE", "NO ACTION", Arrays.asList("chat_room_message_id"), Arrays.asList("chat_room_message_id")));
        final HashSet<TableInfo.Index> _indicesChatRoomSystemMessageUser = new HashSet<TableInfo.Index>(2);
        _indicesChatRoomSystemMessageUser.add(new TableInfo.Index("index_chat_room_system_message_user_chat_room_message_id", false, Arrays.asList("chat_room_message_id")));
        _indicesChatRoomSystemMessageUser.add(new TableInfo.Index("index_chat_room_system_message_user_profile_id", false, Arrays.asList("profile_id")));
        final TableInfo _infoChatRoomSystemMessageUser = new TableInfo("chat_room_system_message_user", _columnsChatRoomSystemMessageUser, _foreignKeysChatRoomSystemMessageUser, _indicesChatRoomSystemMessageUser);
        final TableInfo _existingChatRoomSystemMessageUser = TableInfo.read(_db, "chat_room_system_message_user");
        if (!_infoChatRoomSystemMessageUser.equals(_existingChatRoomSystemMessageUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_system_message_user(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb).\n"
                  + " Expected:\n" + _infoChatRoomSystemMessageUser + "\n"
                  + " Found:\n" + _existingChatRoomSystemMessageUser);
        }
        // Same checks for chat_room_user, with 11 columns.
        final HashMap<String, TableInfo.Column> _columnsChatRoomUser = new HashMap<String, TableInfo.Column>(11);
        _columnsChatRoomUser.put("chat_room_user_id", new TableInfo.Column("chat_room_user_id", "INTEGER", true, 1, null, 1));
        _columnsChatRoomUser.put("chat_room_id", new TableInfo.Column("chat_room_id", "INTEGER", true, 0, null, 1));
        _columnsChatRoomUser.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsChatRoomUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChatRoomUser.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, 1));
        _columnsChatRoomUser.put("last_read_at", new TableInfo.Column("last_read_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoomUser.put("last_delivered_at", new TableInfo.Column("last_delivered_at", "INTEGER", false, 0, null, 1));
        _columnsChatRoomUser.put("allow_notifications", new TableInfo.Column("allow_notifications", "INTEGER", true, 0, null, 1));
        _columnsChatRoomUser.put("is_removed", new TableInfo.Column("is_removed", "INTEGER", true, 0, null, 1));
        _columnsChatRoomUser.put("added_to_chat_room_at", new TableInfo.Column("added_to_chat_room_at", "INTEGER", false, 0, null, 1));
        // This is the only column in the schema with an expected default value. The text
        // "'REGULAR'" has to match the DEFAULT clause character for character.
        _columnsChatRoomUser.put("user_role", new TableInfo.Column("user_role", "TEXT", true, 0, "'REGULAR'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomUser = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatRoomUser.add(new TableInfo.ForeignKey("chat_room", "CASCADE", "NO ACTION", Arrays.asList("chat_room_id"), Arrays.asList("chat_room_id")));
        final HashSet<TableInfo.Index> _indicesChatRoomUser = new HashSet<TableInfo.Index>(2);
        _indicesChatRoomUser.add(new TableInfo.Index("index_chat_room_user_chat_room_id", false, Arrays.asList("chat_room_id")));
        _indicesChatRoomUser.add(new TableInfo.Index("index_chat_room_user_profile_id", false, Arrays.asList("profile_id")));
        final TableInfo _infoChatRoomUser = new TableInfo("chat_room_user", _columnsChatRoomUser, _foreignKeysChatRoomUser, _indicesChatRoomUser);
        final TableInfo _existingChatRoomUser = TableInfo.read(_db, "chat_room_user");
        if (!_infoChatRoomUser.equals(_existingChatRoomUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room_user(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb).\n"
                  + " Expected:\n" + _infoChatRoomUser + "\n"
                  + " Found:\n" + _existingChatRoomUser);
        }
        // Same checks for contact: 15 columns, no foreign keys, two indexes.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(15);
        _columnsContact.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, 1));
        _columnsContact.put("contact_external_id", new TableInfo.Column("contact_external_id", "TEXT", true, 0, null, 1));
        _columnsContact.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsContact.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsContact.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsContact.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, 1));
        _columnsContact.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsContact.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsContact.put("profile_note", new TableInfo.Column("profile_note", "TEXT", false, 0, null, 1));
        _columnsContact.put("presence_status", new TableInfo.Column("presence_status", "INTEGER", true, 0, null, 1));
        _columnsContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsContact.put("additional_contact", new TableInfo.Column("additional_contact", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(2);
        _indicesContact.add(new TableInfo.Index("index_contact_contact_external_id", false, Arrays.asList("contact_external_id")));
        _indicesContact.add(new TableInfo.Index("index_contact_profile_id", false, Arrays.asList("profile_id")));
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Same checks for contact_invitation_notification: eight columns, no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsContactInvitationNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsContactInvitationNotification.put("contact_invitation_notification_id", new TableInfo.Column("contact_invitation_notification_id", "INTEGER", true, 1, null, 1));
        _columnsContactInvitationNotification.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, 1));
        _columnsContactInvitationNotification.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
        _columnsContactInvitationNotification.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsContactInvitationNotification.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, 1));
        _columnsContactInvitationNotification.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContactInvitationNotification.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContactInvitationNotification.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInvitationNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInvitationNotification = new HashSet<TableInfo.Index>(2);
        _indicesContactInvitationNotification.add(new TableInfo.Index("index_contact_invitation_notification_external_id", false, Arrays.asList("external_id")));
        _indicesContactInvitationNotification.add(new TableInfo.Index("index_contact_invitation_notification_profile_id", false, Arrays.asList("profile_id")));
        final TableInfo _infoContactInvitationNotification = new TableInfo("contact_invitation_notification", _columnsContactInvitationNotification, _foreignKeysContactInvitationNotification, _indicesContactInvitationNotification);
        final TableInfo _existingContactInvitationNotification = TableInfo.read(_db, "contact_invitation_notification");
        if (!_infoContactInvitationNotification.equals(_existingContactInvitationNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_invitation_notification(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb).\n"
                  + " Expected:\n" + _infoContactInvitationNotification + "\n"
                  + " Found:\n" + _existingContactInvitationNotification);
        }
        // Same checks for file_in_use: three columns and the single file_name index.
        final HashMap<String, TableInfo.Column> _columnsFileInUse = new HashMap<String, TableInfo.Column>(3);
        _columnsFileInUse.put("file_in_use_id", new TableInfo.Column("file_in_use_id", "INTEGER", true, 1, null, 1));
        _columnsFileInUse.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsFileInUse.put("references_count", new TableInfo.Column("references_count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileInUse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileInUse = new HashSet<TableInfo.Index>(1);
        _indicesFileInUse.add(new TableInfo.Index("index_file_in_use_file_name", false, Arrays.asList("file_name")));
        final TableInfo _infoFileInUse = new TableInfo("file_in_use", _columnsFileInUse, _foreignKeysFileInUse, _indicesFileInUse);
        final TableInfo _existingFileInUse = TableInfo.read(_db, "file_in_use");
        if (!_infoFileInUse.equals(_existingFileInUse)) {
          return new RoomOpenHelper.ValidationResult(false, "file_in_use(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb).\n"
                  + " Expected:\n" + _infoFileInUse + "\n"
                  + " Found:\n" + _existingFileInUse);
        }
        // Same checks for conference_sessions: 25 columns, no foreign keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsConferenceSessions = new HashMap<String, TableInfo.Column>(25);
        _columnsConferenceSessions.put("conference_id", new TableInfo.Column("conference_id", "TEXT", true, 0, null, 1));
        _columnsConferenceSessions.put("session_number", new TableInfo.Column("session_number", "INTEGER", true, 0, null, 1));
        _columnsConferenceSessions.put("conference_session_id", new TableInfo.Column("conference_session_id", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("users_count", new TableInfo.Column("users_count", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("online_users_count", new TableInfo.Column("online_users_count", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("author_profile_id", new TableInfo.Column("author_profile_id", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("periodicity_type", new TableInfo.Column("periodicity_type", "TEXT", false, 0, null, 1));
        // days_of_week, roles and features are the only NOT NULL columns in this table apart from
        // conference_id and session_number. Every other conference column accepts null.
        _columnsConferenceSessions.put("days_of_week", new TableInfo.Column("days_of_week", "TEXT", true, 0, null, 1));
        _columnsConferenceSessions.put("invite_response_type", new TableInfo.Column("invite_response_type", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("periodical", new TableInfo.Column("periodical", "INTEGER", false, 0, null, 1));
        _columnsConferenceSessions.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, 1));
        _columnsConferenceSessions.put("run_type", new TableInfo.Column("run_type", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("conference_type", new TableInfo.Column("conference_type", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("attendee_subscribe_limit", new TableInfo.Column("attendee_subscribe_limit", "TEXT", false, 0, null, 1));
        _columnsConferenceSessions.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, 1));
        // id is expected as nullable with key position 1. That matches INTEGER PRIMARY KEY
        // AUTOINCREMENT written without NOT NULL, and adding NOT NULL on only one side would make
        // validation fail.
        _columnsConferenceSessions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceSessions = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set means any index later added to conference_sessions by hand would
        // cause a validation failure until it is also listed here.
        final HashSet<TableInfo.Index> _indicesConferenceSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceSessions = new TableInfo("conference_sessions", _columnsConferenceSessions, _foreignKeysConferenceSessions, _indicesConferenceSessions);
        final TableInfo _existingConferenceSessions = TableInfo.read(_db, "conference_sessions");
        if (!_infoConferenceSessions.equals(_existingConferenceSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "conference_sessions(su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity).\n"
                  + " Expected:\n" + _infoConferenceSessions + "\n"
                  + " Found:\n" + _existingConferenceSessions);
        }
        // Reached only when all nine tables match. A null message is enough because nothing needs
        // reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to happen after migrations. The FTS triggers dropped in onPreMigrate are not
      // rebuilt here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6c53502510480e9ae5ae2f0b50e31278", "14a4263d8917b280abd5806069490959");
    // The platform-level configuration carries the context and file name from the Room
    // configuration, and the RoomOpenHelper above as its callback, so the create, open and migrate
    // events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory decides the actual SQLite helper implementation. This method returns
    // whatever the factory builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers. A table that is missing from this
  // list would never trigger a refresh of queries that read from it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that would need
    // their own base-table mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly. All nine tables are listed, in the same
    // order used in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_room","chat_room_message_attachment","chat_room_message","chat_room_system_message_user","chat_room_user","contact","contact_invitation_notification","file_in_use","conference_sessions");
  }

  // Deletes every row from all nine tables while keeping the schema. It must not be called on the
  // main thread, and it leaves the file checkpointed and, when possible, vacuumed.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before the database is touched, because the deletes
    // and the VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring puts off foreign-key checks until commit. Rows can then be deleted in any
        // table order within the transaction, as long as nothing dangles when it commits. The
        // setting resets by itself when the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, deleting chat_room rows also cascades to messages, users,
      // attachments and system-message users. The later deletes on those tables then clear
      // whatever is left.
      _db.execSQL("DELETE FROM `chat_room`");
      _db.execSQL("DELETE FROM `chat_room_message_attachment`");
      _db.execSQL("DELETE FROM `chat_room_message`");
      _db.execSQL("DELETE FROM `chat_room_system_message_user`");
      _db.execSQL("DELETE FROM `chat_room_user`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `contact_invitation_notification`");
      _db.execSQL("DELETE FROM `file_in_use`");
      _db.execSQL("DELETE FROM `conference_sessions`");
      // Without this mark, endTransaction rolls back. An exception from any delete therefore
      // leaves all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and the later steps see
      // no open transaction from this method.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns enforcement back on for the older path. Otherwise the connection would keep
        // running without cascades after the wipe.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the logged changes into the main file before VACUUM. The
      // returned cursor is closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already holds one on
      // this connection. In that case the deleted space is not reclaimed by this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation reports needing, so
  // the database can check that the required converters were supplied. All nine DAOs appear in the
  // map.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatRoomDao.class, ChatRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomMessageAttachmentDao.class, ChatRoomMessageAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomMessageDao.class, ChatRoomMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomSystemMessageUserDao.class, ChatRoomSystemMessageUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomUserDao.class, ChatRoomUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInvitationNotificationDao.class, ContactInvitationNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileInUseDao.class, FileInUseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConferenceDao.class, ConferenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the volatile read returns quickly once the DAO exists. Otherwise the
  // thread takes the lock on this instance and checks again, so two threads racing on the first
  // call still end up with a single ChatRoomDao_Impl.
  @Override
  public ChatRoomDao chatRoom() {
    if (_chatRoomDao != null) {
      return _chatRoomDao;
    } else {
      synchronized(this) {
        // The second check inside the lock is needed because another thread may have built the DAO
        // between the unlocked read and acquiring the lock.
        if(_chatRoomDao == null) {
          _chatRoomDao = new ChatRoomDao_Impl(this);
        }
        return _chatRoomDao;
      }
    }
  }

  // Same lazy single-instance pattern as chatRoom(), for ChatRoomMessageAttachmentDao_Impl. It
  // shares the same lock, so first calls to different accessors wait on each other.
  @Override
  public ChatRoomMessageAttachmentDao chatRoomMessageAttachment() {
    if (_chatRoomMessageAttachmentDao != null) {
      return _chatRoomMessageAttachmentDao;
    } else {
      synchronized(this) {
        if(_chatRoomMessageAttachmentDao == null) {
          _chatRoomMessageAttachmentDao = new ChatRoomMessageAttachmentDao_Impl(this);
        }
        return _chatRoomMessageAttachmentDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ChatRoomMessageDao_Impl.
  @Override
  public ChatRoomMessageDao chatRoomMessage() {
    if (_chatRoomMessageDao != null) {
      return _chatRoomMessageDao;
    } else {
      synchronized(this) {
        if(_chatRoomMessageDao == null) {
          _chatRoomMessageDao = new ChatRoomMessageDao_Impl(this);
        }
        return _chatRoomMessageDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ChatRoomSystemMessageUserDao_Impl.
  @Override
  public ChatRoomSystemMessageUserDao chatRoomSystemMessageUser() {
    if (_chatRoomSystemMessageUserDao != null) {
      return _chatRoomSystemMessageUserDao;
    } else {
      synchronized(this) {
        if(_chatRoomSystemMessageUserDao == null) {
          _chatRoomSystemMessageUserDao = new ChatRoomSystemMessageUserDao_Impl(this);
        }
        return _chatRoomSystemMessageUserDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ChatRoomUserDao_Impl.
  @Override
  public ChatRoomUserDao chatRoomUser() {
    if (_chatRoomUserDao != null) {
      return _chatRoomUserDao;
    } else {
      synchronized(this) {
        if(_chatRoomUserDao == null) {
          _chatRoomUserDao = new ChatRoomUserDao_Impl(this);
        }
        return _chatRoomUserDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ContactDao_Impl.
  @Override
  public ContactDao contact() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ContactInvitationNotificationDao_Impl.
  @Override
  public ContactInvitationNotificationDao contactInvitationNotification() {
    if (_contactInvitationNotificationDao != null) {
      return _contactInvitationNotificationDao;
    } else {
      synchronized(this) {
        if(_contactInvitationNotificationDao == null) {
          _contactInvitationNotificationDao = new ContactInvitationNotificationDao_Impl(this);
        }
        return _contactInvitationNotificationDao;
      }
    }
  }

  // Same lazy single-instance pattern, for FileInUseDao_Impl.
  @Override
  public FileInUseDao fileInUse() {
    if (_fileInUseDao != null) {
      return _fileInUseDao;
    } else {
      synchronized(this) {
        if(_fileInUseDao == null) {
          _fileInUseDao = new FileInUseDao_Impl(this);
        }
        return _fileInUseDao;
      }
    }
  }

  // Same lazy single-instance pattern, for ConferenceDao_Impl. Like every accessor here, it passes
  // this database to the implementation's constructor.
  @Override
  public ConferenceDao conference() {
    if (_conferenceDao != null) {
      return _conferenceDao;
    } else {
      synchronized(this) {
        if(_conferenceDao == null) {
          _conferenceDao = new ConferenceDao_Impl(this);
        }
        return _conferenceDao;
      }
    }
  }
}
