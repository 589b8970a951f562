/*
 * Tests the settings tab for alice and for a user who has only a phone, against a stub server.
 * settingsTab logs in, checks that the main screen opened, switches to the tab and waits for the
 * user's own name before returning. The tests then read the screen's texts or the server's session
 * state.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** The settings tab shows the own profile, version and copyright; log out returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity settingsTab() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        // The screen's texts go into the failure message, so a failed login shows where it
        // stopped.
        assertEquals(AppDriver.texts(main).toString(), "MainScreenActivity", main.getClass().getSimpleName());
        AppDriver.press(main, R.id.menu_item_settings);
        AppDriver.waitFor("the own name", 10_000, () -> AppDriver.texts(main).contains("Alice Smith"));
        return main;
    }

    @Test
    public void settingsTabShowsOwnProfileVersionAndCopyright() {
        Activity main = settingsTab();
        List<String> texts = AppDriver.texts(main);
        // The version line exactly as shown, with a space grouping the digits of the build number.
        assertTrue(texts.toString(), texts.contains("Version 9.2 (1 331)"));
        // The year comes from the clock at test time, so the expected text changes each year.
        assertTrue(texts.toString(), texts.contains("Copyright " + Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreen() {
        Activity main = settingsTab();
        // The session is confirmed live before logout, so the later false can only come from the
        // logout.
        assertTrue(server.hasLiveSession("alice"));
        AppDriver.press(main, R.id.logout_button);
        Activity shown = AppDriver.next(20_000);
        assertEquals("LoginScreenActivity", shown.getClass().getSimpleName());
        assertFalse(server.hasLiveSession("alice"));
    }

    @Test
    public void userWithoutEmailSeesThePhone() {
        // dave is added with a null email, so the phone is the only contact his profile can show.
        server.addUser("dave", "dave123", "Dave Miller", null, "+70000000004");
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "dave", "dave123");
        AppDriver.press(main, R.id.menu_item_settings);
        AppDriver.waitFor("the own name", 10_000, () -> AppDriver.texts(main).contains("Dave Miller"));
        AppDriver.waitFor("the own phone", 10_000, () -> AppDriver.texts(main).contains("+70000000004"));
    }
}
