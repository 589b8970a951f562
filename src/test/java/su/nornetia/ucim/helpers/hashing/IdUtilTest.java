/*
 * Pins toLongId to MurmurHash.hash64, so a string maps to the same long on every call and in every
 * run, and checks that nearby keys get different ids. It also checks that generateLongId and
 * generateStringId give distinct values, with the string in UUID form.
 */
package su.nornetia.ucim.helpers.hashing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;

/**
 * toLongId gives every string key one id that does not change between calls or runs; the
 * generate* ids are fresh each time.
 */
public class IdUtilTest {
  @Test
  public void toLongIdIsStable() {
    String chatRoomId = "5a7f3c52-1f4e-4c3b-9d1e-0c2b6f0d8e11";
    // A new String built from the same characters must give the same id, so the result depends
    // only on the content and not on the instance.
    assertEquals(IdUtilKt.toLongId(chatRoomId), IdUtilKt.toLongId(new String(chatRoomId.toCharArray())));
    assertEquals(MurmurHash.hash64(chatRoomId), IdUtilKt.toLongId(chatRoomId));
    // the same value in every run
    assertEquals(STABLE_ID, IdUtilKt.toLongId("room-1"));
    assertEquals(0L, IdUtilKt.toLongId(""));
  }

  @Test
  public void toLongIdTellsKeysApart() {
    Set<Long> ids = new HashSet<>();
    for (int i = 0; i < 1000; i++) {
      // Keys that differ only in a trailing number must still give 1000 distinct ids.
      ids.add(IdUtilKt.toLongId("room-" + i));
    }
    assertEquals(1000, ids.size());
    assertNotEquals(IdUtilKt.toLongId("ab"), IdUtilKt.toLongId("ba"));
  }

  @Test
  public void generatedIdsAreUnique() {
    Set<Long> longIds = new HashSet<>();
    Set<String> stringIds = new HashSet<>();
    for (int i = 0; i < 1000; i++) {
      longIds.add(IdUtil.INSTANCE.generateLongId());
      stringIds.add(IdUtil.INSTANCE.generateStringId());
    }
    assertEquals(1000, longIds.size());
    assertEquals(1000, stringIds.size());
    String id = IdUtil.INSTANCE.generateStringId();
    // Parsing the string as a UUID and printing it again must return it unchanged, so it is
    // already in the form UUID.toString produces.
    assertEquals(id, UUID.fromString(id).toString());
  }

  private static final long STABLE_ID = 17437680492444025L;
}
