/*
 * Checks that KeyValueStorageService, wired with a memory cache in front of SharedPreferences and
 * with KeystoreService for the password, keeps what it saved or cleared across a simulated
 * restart. Each test builds one service with start(), saves or removes values, then builds a
 * second service that shares nothing with the first but the app's files, and reads back through
 * it. The password test inspects the raw preferences file directly. The last test compares the two
 * storages on their own: a new InMemoryStorage starts empty, while a new SharedPreferencesStorage
 * sees earlier writes.
 */
package su.nornetia.ucim.businessLogicLayer.storages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined.CombinedStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences.SharedPreferencesStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService;
import su.nornetia.ucim.modelLayer.entities.CurrentUser;
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo;

/**
 * The key-value storage as the app wires it (a cache in front of SharedPreferences, the password
 * encrypted by KeystoreService): what one instance saves or clears is seen by a new set of
 * instances over the same app files, as after a restart of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyValueStorageRestartTest {
  /**
   * The Robolectric application context; every service and storage built within one test uses it,
   * so they share the same preference files.
   */
  private Context context;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
  }

  /** New storages and service, nothing shared with earlier ones but the app's files. */
  private KeyValueStorageService start() {
    // Each call creates a fresh, empty InMemoryStorage, so anything the second service reads must
    // have come from SharedPreferences.
    return new KeyValueStorageService(
        new KeystoreService(context),
        new CombinedStorage(new InMemoryStorage(), new SharedPreferencesStorage(context)));
  }

  /**
   * Saves one value of each kind the service stores; both restart tests use it as their starting
   * state.
   */
  private void saveEverything(KeyValueStorageService service) {
    service.saveFCMToken("fcm-1");
    service.saveLastUsedServers(Arrays.asList("chat.example:8443", "backup.example"));
    service.saveUserCredentials(new UserCredentialsInfo("alice", "s3cret", "chat.example:8443"));
    service.saveCurrentUserInfo(new CurrentUser("profile-1", "Alice", null, "alice@example.org", "avatar-1"));
    service.saveMaxUploadFileSize(25);
    service.saveMinPasswordLength(8);
    service.saveFullDomainUsersSearch(true);
    service.saveServerTimestampDelta(-1500L);
    service.saveIceCandidateGatheringTimeout(2500L);
    service.updateAppStartsWithUpdateExist(3);
  }

  @Test
  public void savedValuesAreReadBackAfterRestart() {
    KeyValueStorageService first = start();
    saveEverything(first);
    // Returns false here because the flag was not set before; the call also sets it.
    assertFalse(first.setBooleanFlag("permission.camera"));

    KeyValueStorageService second = start();
    assertEquals("fcm-1", second.getFCMToken());
    assertEquals(Arrays.asList("chat.example:8443", "backup.example"), second.getLastUsedServers());
    UserCredentialsInfo credentials = second.getUserCredentials();
    assertNotNull(credentials);
    assertEquals("alice", credentials.getUserName());
    assertEquals("s3cret", credentials.getPassword());
    assertEquals("chat.example:8443", credentials.getLastUsedServer());
    assertTrue(second.isUserPasswordStored());
    assertEquals(new CurrentUser("profile-1", "Alice", null, "alice@example.org", "avatar-1"), second.getCurrentUserInfo());
    assertEquals("profile-1", second.getProfileId());
    assertEquals(Integer.valueOf(25), second.getMaxUploadFileSize());
    assertEquals(Integer.valueOf(8), second.getMinPasswordLength());
    assertEquals(Boolean.TRUE, second.getFullDomainUsersSearch());
    // A negative delta must come back unchanged after the restart.
    assertEquals(-1500L, second.getServerTimestampDelta());
    assertEquals(2500L, second.getIceCandidateGatheringTimeout());
    assertEquals(3, second.getAppStartsWithUpdateExist());
    // the flag set before the restart is reported as already set
    assertTrue(second.setBooleanFlag("permission.camera"));
  }

  @Test
  public void passwordIsNotStoredInPlainText() {
    start().saveUserCredentials(new UserCredentialsInfo("alice", "s3cret", "chat.example"));
    // Reads every raw value in the service's preferences file; none may contain the password as
    // written.
    for (Object value : context.getSharedPreferences("su.nornetia.ucim.keyValueStorage", Context.MODE_PRIVATE).getAll().values()) {
      assertFalse(String.valueOf(value).contains("s3cret"));
    }
  }

  @Test
  public void clearedValuesStayClearedAfterRestart() {
    KeyValueStorageService first = start();
    saveEverything(first);
    // Sets the flag so that its removal below can be checked after the restart.
    first.setBooleanFlag("permission.camera");

    first.removeFCMToken();
    first.removeUserPassword();
    first.removeCurrentUserInfo();
    first.resetAppStartsWithUpdateExist();
    first.remove("permission.camera");
    // Saving an empty list should read back as an empty list, not null.
    first.saveLastUsedServers(Collections.<String>emptyList());

    KeyValueStorageService second = start();
    assertNull(second.getFCMToken());
    assertFalse(second.isUserPasswordStored());
    assertNull(second.getUserCredentials());
    assertNull(second.getProfileId());
    assertEquals(0, second.getAppStartsWithUpdateExist());
    assertEquals(Collections.emptyList(), second.getLastUsedServers());
    // Returning false shows the removed flag was absent after the restart.
    assertFalse(second.setBooleanFlag("permission.camera"));
    // only the password went: the login name is kept for the login screen
    assertEquals("alice", second.getBriefUserCredentials().getUserName());
    // The brief credentials give an empty string where the removed password was.
    assertEquals("", second.getBriefUserCredentials().getPassword());
    // untouched values are still there
    assertEquals(Integer.valueOf(25), second.getMaxUploadFileSize());
  }

  @Test
  public void inMemoryStorageKeepsValuesOnlyUntilRestart() {
    InMemoryStorage memory = new InMemoryStorage();
    // The lambda returns Unit.INSTANCE because the storage takes a Kotlin function that Java code
    // must give a return value.
    memory.update(operations -> {
      operations.writeString("key", "value");
      return Unit.INSTANCE;
    });
    assertEquals("value", memory.read(operations -> operations.readString("key")));
    // A new InMemoryStorage does not see the key written to the other instance.
    assertFalse(new InMemoryStorage().read(operations -> operations.contains("key")));

    SharedPreferencesStorage preferences = new SharedPreferencesStorage(context);
    preferences.update(operations -> {
      operations.writeString("key", "value");
      return Unit.INSTANCE;
    });
    // A new SharedPreferencesStorage over the same context reads the value written by the earlier
    // instance.
    assertEquals("value", new SharedPreferencesStorage(context).read(operations -> operations.readString("key")));
  }
}
