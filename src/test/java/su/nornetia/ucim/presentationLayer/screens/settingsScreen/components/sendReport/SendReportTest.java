/*
 * Drives the app under Robolectric against a stub server started fresh for each test. It logs in,
 * opens settings and taps the own avatar six times to reach a hidden report screen. It then checks
 * that the saved report shows up in the Crashlytics log lines and that the screen closes.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** Six quick taps on the own avatar open the hidden report screen; the report goes to Crashlytics. */
@RunWith(RobolectricTestRunner.class)
public class SendReportTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sixAvatarTapsOpenTheReportWhichReachesCrashlytics() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_settings);
        // The taps start only after the settings tab shows its "Log out" text, so they reach the
        // tab's avatar.
        AppDriver.waitFor("the settings tab", 10_000, () -> AppDriver.texts(main).contains("Log out"));
        for (int i = 0; i < 6; i++) AppDriver.tap(main, R.id.avatar_image);
        Activity report = AppDriver.next(20_000);
        assertEquals("SettingsScreenActivity", report.getClass().getSimpleName());
        AppDriver.type(report, R.id.report_text, "The chat list froze");
        AppDriver.press(report, R.id.save_icon);
        // The check looks for the exact line the report adds: the "USER_REPORT : " prefix followed
        // by the typed text.
        assertTrue(FirebaseCrashlytics.getInstance().logLines.contains("USER_REPORT : The chat list froze"));
        assertTrue(report.isFinishing());
    }
}
