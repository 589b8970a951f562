/*
 * Checks the app's Room DAOs against an in-memory database. The database is built fresh before
 * each test and closed after it. Most tests write entities, read them back through several
 * queries, change or delete them, and compare whole objects by equality. The room and message
 * helpers insert parent rows, and tests call them before adding users, messages or attachments for
 * that room. The last group wraps the same database in MessagesDbService with a memory-only
 * key-value service, seeds five messages around one gap, and checks that date paging stops at the
 * gap.
 */
package su.nornetia.ucim.businessLogicLayer.storages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCore;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomSystemMessageUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ConferenceSessionEntity;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ContactInvitationNotificationDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.FileInUseDb;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.RoomMessageId;
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage;
import su.nornetia.ucim.modelLayer.enums.ChatMessageState;

/**
 * Writes each DAO's entities into the database that DbCore_Impl creates (in memory) and reads them back through the
 * same DAO, checking every column survives the round trip.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {
  /**
   * Rebuilt by open before every test, so no rows carry over from one test to the next.
   */
  private DbCore db;

  @Before
  public void open() {
    // Room rejects queries on the main thread unless this is set, and these tests call the DAOs
    // directly on the test thread.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DbCore.class).allowMainThreadQueries().build();
  }

  @After
  public void close() {
    // Closing an in-memory database discards all its rows.
    db.close();
  }

  /**
   * Wraps the given values as a StringsList column value; with no arguments it yields an empty
   * list, which the tests store to check that empty lists survive.
   */
  private static StringsList strings(String... values) {
    return new StringsList(Arrays.asList(values));
  }

  /**
   * Inserts and returns a room whose external id is "room-" plus the id, for example "room-1",
   * which is what the room-name queries below look up.
   */
  private ChatRoomDb room(long id) {
    ChatRoomDb room = new ChatRoomDb(id, "room-" + id, "author", 10L, "Room " + id, 20L, 30L, 40L, true, "avatar", 2, null,
        false, 5L, "token", false, null);
    db.chatRoom().insert(room);
    return room;
  }

  /**
   * Each message gets createAt 100 plus its id, so messages 1, 2 and 3 sit at 101, 102 and 103.
   * The state and paging assertions below depend on these times and on the state each message is
   * built with.
   */
  private ChatRoomMessageDb message(long id, long roomId) {
    ChatRoomMessageDb message = new ChatRoomMessageDb(id, "msg-" + id, roomId, null, 100L + id, "Fwd", "fwd-profile", 7L,
        "text " + id, (byte) 3, (byte) 1, true, null, false);
    db.chatRoomMessage().insert(message);
    return message;
  }

  @Test
  public void fileInUse() {
    // Starts with a reference count of 2; the update to 3 checks that update writes the changed
    // column back.
    FileInUseDb file = new FileInUseDb(1, "a.txt", 2);
    db.fileInUse().insert(file);
    assertEquals(file, db.fileInUse().getByFileName("a.txt"));
    file.setReferencesCount(3);
    db.fileInUse().update(file);
    assertEquals(file, db.fileInUse().getByFileName("a.txt"));
    db.fileInUse().delete(file);
    assertNull(db.fileInUse().getByFileName("a.txt"));
  }

  @Test
  public void contactInvitationNotification() {
    // The two rows leave different nullable columns empty, so each of those columns is checked
    // both with and without a value.
    ContactInvitationNotificationDb first = new ContactInvitationNotificationDb(1, "ext-1", 1000, "p1", null, "One", "one@x", null);
    ContactInvitationNotificationDb second = new ContactInvitationNotificationDb(2, "ext-2", 2000, "p2", "a2", "Two", null, "+1");
    db.contactInvitationNotification().insert(first);
    db.contactInvitationNotification().insert(Collections.singletonList(second));
    // The list comes back in insertion order, first then second.
    assertEquals(Arrays.asList(first, second), db.contactInvitationNotification().get());
    assertEquals(2, db.contactInvitationNotification().getQuantity());
    assertEquals(second, db.contactInvitationNotification().getByExternalId("ext-2"));
    db.contactInvitationNotification().deleteByExternalId("ext-1");
    assertEquals(Collections.singletonList(second), db.contactInvitationNotification().get());
    // Called without arguments it removes every row, so the count drops to 0.
    db.contactInvitationNotification().delete();
    assertEquals(0, db.contactInvitationNotification().getQuantity());
  }

  @Test
  public void contact() {
    // Fills every column, including a two-item tag list and an empty list; the second contact
    // below leaves all nullable columns null.
    ContactDb contact = new ContactDb(1, "c-1", "p-1", "av", "Ann", "ann@x", "+7", "Co", strings("g1", "g2"), strings(),
        "note", "profile note", (byte) 1, (byte) 2, "extra");
    db.contact().insert(contact);
    db.contact().insert(Collections.singletonList(new ContactDb(2, "c-2", null, null, "Bob", null, null, null, null, null,
        null, null, (byte) 0, (byte) 0, null)));
    assertEquals(contact, db.contact().getByExternalId("c-1"));
    assertEquals(contact, db.contact().getByProfileId("p-1"));
    assertEquals(2, db.contact().get().size());
    contact.setName("Anna");
    db.contact().update(contact);
    // These partial updates change only tags and note, or only presence status, so the test
    // applies the same changes to the object before comparing it with the stored row.
    db.contact().updateByExternalId("c-1", strings("t"), "new note");
    db.contact().updateByProfileId("p-1", (byte) 5);
    contact.setTags(strings("t"));
    contact.setNote("new note");
    contact.setPresenceStatus((byte) 5);
    assertEquals(contact, db.contact().getByExternalId("c-1"));
    // The contact's status is 5, which is not 9, and the read below shows it set to 0.
    db.contact().updateNotByPresenceStatus((byte) 9);
    assertEquals(0, db.contact().getByExternalId("c-1").getPresenceStatus());
    db.contact().deleteByExternalId("c-2");
    assertEquals(1, db.contact().get().size());
    db.contact().delete();
    assertEquals(0, db.contact().get().size());
  }

  @Test
  public void chatRoomUser() {
    room(1);
    ChatRoomUserDb user = new ChatRoomUserDb(1, 1, "p-1", "Ann", null, 11L, 12L, true, 0, 13L, "ADMIN");
    // Built with the removed flag at 1 and no timestamps, so restoreDeletedById below has
    // something to clear.
    ChatRoomUserDb other = new ChatRoomUserDb(2, 1, "p-2", "Bob", "av", null, null, false, 1, null, "REGULAR");
    db.chatRoomUser().insert(user);
    db.chatRoomUser().insert(Collections.singletonList(other));
    assertEquals(user, db.chatRoomUser().getById(1));
    // Both users come back in id order, including the one flagged as removed.
    assertEquals(Arrays.asList(user, other), db.chatRoomUser().getByChatRoomId(1));
    // With a room id the query returns a single user; without one it returns every membership of
    // that profile.
    assertEquals(other, db.chatRoomUser().getByProfileId("p-2", 1));
    assertEquals(Collections.singletonList(user), db.chatRoomUser().getByProfileId("p-1"));
    other.setName("Bobby");
    db.chatRoomUser().update(other);
    assertEquals(other, db.chatRoomUser().getById(2));
    db.chatRoomUser().restoreDeletedById(2);
    // The restore set the removed flag from 1 back to 0.
    assertEquals(0, db.chatRoomUser().getById(2).isRemoved());
    db.chatRoomUser().deleteById(1);
    assertNull(db.chatRoomUser().getById(1));
  }

  @Test
  public void chatRoomMessage() {
    room(1);
    ChatRoomMessageDb first = message(1, 1);
    ChatRoomMessageDb second = message(2, 1);
    assertEquals(first, db.chatRoomMessage().getById(1));
    assertEquals(second, db.chatRoomMessage().getByExternalId("msg-2"));
    assertEquals(Arrays.asList(first, second), db.chatRoomMessage().getAll());
    // First and last are picked per room by time: message 1 at 101 and message 2 at 102.
    assertEquals(first, db.chatRoomMessage().getFirst(1));
    assertEquals(second, db.chatRoomMessage().getLast(1));
    ChatRoomMessageWithChilds withChilds = db.chatRoomMessage().getByIdWithChilds(1);
    assertEquals(first, withChilds.getMessage());
    second.setText("edited");
    db.chatRoomMessage().update(second);
    assertEquals(second, db.chatRoomMessage().getById(2));
    // Both messages are in state 1, yet only id 1 comes back, the first message of room 1.
    List<Long> firstIds = db.chatRoomMessage().getFirstIdByState(Collections.singletonList((byte) 1));
    assertEquals(Collections.singletonList(1L), firstIds);
    db.chatRoomMessage().delete(first);
    assertNull(db.chatRoomMessage().getById(1));
    // Removes what is left in room 1, which is message 2 after the delete above.
    db.chatRoomMessage().deleteAllFromChatRoom(1);
    assertEquals(0, db.chatRoomMessage().getAll().size());
  }

  @Test
  public void chatRoomMessageQueries() {
    room(1);
    ChatRoomMessageDb first = message(1, 1);
    ChatRoomMessageDb second = message(2, 1);
    ChatRoomMessageDb third = message(3, 1);
    // Message 2 becomes the only one in state 0 and the only reply, quoting msg-1; the attachment
    // below is tied to message id 2.
    second.setState((byte) 0);
    second.setRepliedOn("msg-1");
    db.chatRoomMessage().update(second);
    db.chatRoomMessageAttachment().insert(new ChatRoomMessageAttachmentDb(1, "att-1", 2, "srv-1", "res", "f.png", 5, "image/png",
        100, 50L, null, 640, 480, null, "title", null, null));
    assertEquals(first, db.chatRoomMessage().getByExternalIdWithChilds("msg-1").getMessage());
    assertEquals(2, db.chatRoomMessage().getByRoomAndState("room-1", (byte) 1).size());
    // Around createAt 102, the nearest earlier message is 1 (101) and the nearest later one is 3
    // (103).
    assertEquals(first, db.chatRoomMessage().getFirstBefore(1, 102, (byte) 5, (byte) 5));
    assertEquals(third, db.chatRoomMessage().getFirstAfter(1, 102, (byte) 5, (byte) 5));
    // With state 1 excluded, message 2 is the only candidate.
    assertEquals(second, db.chatRoomMessage().getLastWithoutStates(1, (byte) 1, (byte) 1, (byte) 1));
    // After 101, only message 3 remains once state-0 message 2 is left out.
    assertEquals(Collections.singletonList(third), db.chatRoomMessage().getMessagesAfter(1, 101, (byte) 0, (byte) 0));
    // Pages run newest first, so message 3 (103) comes before message 1 (101); message 2 is
    // filtered out.
    assertEquals(Arrays.asList(third, first), messages(db.chatRoomMessage().getPage(1, 103, 0, (byte) 0)));
    assertEquals(Arrays.asList(third, first), messages(db.chatRoomMessage().getPageWithoutStates(1, 0, 103, (byte) 0, (byte) 0, (byte) 0)));
    assertEquals(Collections.singletonList(second), messages(db.chatRoomMessage().getPageWithAttachments(1, 200)));
    assertEquals(Collections.singletonList(second), messages(db.chatRoomMessage().getWithAttachments(1)));
    assertEquals(Collections.singletonList(second), messages(db.chatRoomMessage().getQuotingMessages("msg-1")));
    // Pairs the room's external id, "room-1", with the id of the one state-0 message, 2.
    assertEquals(Collections.singletonList(new RoomMessageId("room-1", 2)), db.chatRoomMessage().getIdWithRoomsByState((byte) 0));
    assertEquals(Long.valueOf(103), db.chatRoomMessage().getMaxCreateAtByRoomId(1));
    assertEquals(Long.valueOf(101), db.chatRoomMessage().getMinCreateAtByRoomId(1));
    // Removes the room's messages older than 103, leaving only message 3.
    db.chatRoomMessage().deleteOld(1, 103);
    assertEquals(Collections.singletonList(third), db.chatRoomMessage().getAll());
  }

  /**
   * Unwraps the message rows and keeps their query order.
   */
  private static List<ChatRoomMessageDb> messages(List<ChatRoomMessageWithChilds> list) {
    List<ChatRoomMessageDb> result = new ArrayList<>();
    for (ChatRoomMessageWithChilds item : list) {
      result.add(item.getMessage());
    }
    return result;
  }

  /**
   * One day in milliseconds; BASE is ten days, 864,000,000 ms.
   */
  private static final long DAY = 86_400_000L, BASE = 10 * DAY;

  /** Room 1 holds messages 1 to 5 over three days, by one member; 3 is a gap, with 2 just before it and 4 just after. */
  private MessagesDbService messagesAroundAGap() {
    room(1);
    db.chatRoomUser().insert(new ChatRoomUserDb(1, 1, "p-1", "Ann", null, 11L, 12L, false, 0, 13L, "ADMIN"));
    // Message 1 is on day 0 and message 5 on day 2; messages 2, 3 and 4 sit on day 1, one
    // millisecond apart.
    long[] times = {BASE, BASE + DAY, BASE + DAY + 1, BASE + DAY + 2, BASE + 2 * DAY};
    for (int i = 0; i < times.length; i++) {
      // The last argument is true only for index 2, so message 3 is the one marked as the gap.
      db.chatRoomMessage().insert(new ChatRoomMessageDb(i + 1, "msg-" + (i + 1), 1, 1L, times[i], null, null, null, "text", null,
          (byte) 0, false, null, i == 2));
    }
    // Backed by InMemoryStorage, so nothing the service stores outlives the test.
    return new MessagesDbService(db, new KeyValueStorageService(new KeystoreService(RuntimeEnvironment.getApplication()), new InMemoryStorage()));
  }

  private static List<String> ids(List<ChatRoomMessage> page) {
    List<String> result = new ArrayList<>();
    for (ChatRoomMessage message : page) {
      result.add(message.getChatRoomMessageServerId());
    }
    return result;
  }

  @Test
  public void previousMessagesStopAtAGap() {
    // Paging back from day 3 with room for 10 returns only messages 5 and 4, newest first, and
    // stops before gap message 3.
    assertEquals(Arrays.asList("msg-5", "msg-4"),
        ids(messagesAroundAGap().getPagedMessagesByDate(true, new Date(BASE + 3 * DAY), 10, "room-1").getItems()));
  }

  @Test
  public void nextMessagesStopAtAGap() {
    // Paging forward from just before BASE returns messages 1 and 2 and stops at the gap, listed
    // newest first.
    assertEquals(Arrays.asList("msg-2", "msg-1"),
        ids(messagesAroundAGap().getPagedMessagesByDate(false, new Date(BASE - 1), 10, "room-1").getItems()));
  }

  @Test
  public void aMessageComesBackWithTheStateJustSet() {
    // The returned message already carries the new state.
    assertEquals(ChatMessageState.REMOVED_FROM_OFFLINE,
        messagesAroundAGap().setMessageState(1, ChatMessageState.REMOVED_FROM_OFFLINE).getState());
  }

  @Test
  public void chatRoomAndChildren() {
    ChatRoomDb room = room(1);
    assertEquals(room, db.chatRoom().getById(1));
    assertEquals(room, db.chatRoom().getByExternalId("room-1"));
    message(1, 1);
    ChatRoomMessageAttachmentDb attachment = new ChatRoomMessageAttachmentDb(1, "att-1", 1, "srv-1", "res", "f.png", 5, "image/png",
        100, 50L, null, 640, 480, null, "title", null, null);
    db.chatRoomMessageAttachment().insert(attachment);
    assertEquals(Collections.singletonList(attachment), db.chatRoomMessageAttachment().getByMessageId(1));
    ChatRoomSystemMessageUserDb systemUser = new ChatRoomSystemMessageUserDb(1, 1, "p-1", "Ann");
    db.chatRoomSystemMessageUser().insert(systemUser);
    // The message loaded with its children gathers both the system-message user and the attachment
    // that were inserted separately.
    assertEquals(Collections.singletonList(systemUser), db.chatRoomMessage().getByIdWithChilds(1).getSystemMessageUsers());
    assertEquals(Collections.singletonList(attachment), db.chatRoomMessage().getByIdWithChilds(1).getAttachments());
  }

  @Test
  public void conference() {
    // Built without a database id; the id is assigned on insert.
    ConferenceSessionEntity session = new ConferenceSessionEntity("conf-1", 1, "s-1", "Meeting", 1000L, 2000L, 500L, "d", 3, 1,
        null, "author", "Ann", false, "NONE", strings("MO"), "APPROVE", "PLANNED", false, strings("MODERATOR"), null, null,
        null, strings());
    db.conference().insert(session);
    ConferenceSessionEntity read = db.conference().getConferenceSessionById("s-1");
    // Copies the assigned id from the stored row so that equality compares only the other columns.
    session.setId(read.getId());
    assertEquals(session, read);
    // Looking up by conference id "conf-1" finds this one session.
    assertEquals(Collections.singletonList(read), db.conference().getConference("conf-1"));
    db.conference().deleteSessionById("s-1");
    assertNull(db.conference().getConferenceSessionById("s-1"));
  }
}
