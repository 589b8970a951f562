/*
 * Drives the app under Robolectric against a stub server that each test starts fresh on port 0,
 * reading the actual port back with server.port(). AppDriver launches the app, waits for the next
 * activity, types into fields and presses buttons. The login helper walks from the root screen to
 * the login screen and returns whichever activity follows the login button, so each test asserts
 * on that screen's class name or texts.
 */
package su.nornetia.ucim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService;

/**
 * The app starts, routes to the login screen, a login opens the main screen with the chats, and the
 * app logs in again by itself when its session is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Both screens on the way are asserted, so a routing change fails here rather than in a later
     * assertion. The server field gets the stub's own port because it differs on each run.
     */
    private Activity login(String user, String password) {
        Activity root = AppDriver.launch();
        assertEquals("RootScreenActivity", root.getClass().getSimpleName());
        Activity login = AppDriver.next(10_000);
        assertEquals("LoginScreenActivity", login.getClass().getSimpleName());
        AppDriver.type(login, R.id.servers_text, "127.0.0.1:" + server.port());
        AppDriver.type(login, R.id.email_text, user);
        AppDriver.type(login, R.id.password_text, password);
        return AppDriver.pressAndWatch(login, R.id.sign_id_button, 30_000);
    }

    @Test
    public void loginOpensTheMainScreenWithTheUsersChats() {
        assertEquals("su.nornetia.ucim.applicationLayer.App", RuntimeEnvironment.getApplication().getClass().getName());
        Activity main = login("alice", "alice123");
        assertEquals("MainScreenActivity", main.getClass().getSimpleName());
        AppDriver.waitFor("alice's chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreenWithItsError() {
        Activity shown = login("alice", "wrong");
        assertEquals("LoginScreenActivity", shown.getClass().getSimpleName());
        assertTrue(AppDriver.texts(shown).toString(),
                AppDriver.texts(shown).contains(shown.getString(R.string.login_invalid_user_name_or_pass)));
    }

    @Test
    public void theLoginScreenHidesThePasswordAsItIsTyped() {
        AppDriver.launch();
        Activity login = AppDriver.next(10_000);
        AppDriver.type(login, R.id.password_text, "alice123");
        android.widget.TextView field = login.findViewById(R.id.password_text).findViewById(R.id.smart_edit_text_input_area);
        AppDriver.waitFor("the password field laid out", 10_000, () -> field.getLayout() != null);
        String shown = field.getLayout().getText().toString();
        // The typed "alice123" has eight characters, so the laid-out text keeps the length, but
        // the next assertion checks that it does not show the password.
        assertEquals(8, shown.length());
        assertFalse(shown, shown.contains("alice123"));
    }

    @Test
    public void theAppLogsInAgainByItselfWhenTheServerLosesItsSession() throws Exception {
        assertEquals("MainScreenActivity", login("alice", "alice123").getClass().getSimpleName());
        int port = server.port();
        // Restarting on the same port keeps the address the app saved but discards the server's
        // sessions. Only a new login made by the app itself can then make hasLiveSession true.
        server.stop();
        server = Main.start(port, Paths.get("stubs/server/users.txt"));
        AppDriver.waitFor("a new session of alice, with its comet", 60_000,
                () -> server.hasLiveSession("alice") && CometService.Companion.isRunning());
    }
}
