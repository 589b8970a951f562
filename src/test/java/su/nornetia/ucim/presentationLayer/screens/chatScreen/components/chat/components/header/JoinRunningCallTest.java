/*
 * Drives the app under Robolectric against a locally started server to check that Alice can join,
 * from the chat header, a group call that Bob and Carol are already in. A fresh server is started
 * before each test and stopped after it, so group, call and login state never carry over between
 * tests. The test sets up the server state first. It then logs in, opens the group chat and
 * presses the join button. It follows the calling screen until the server lists all three
 * participants and the chat shows the call controls.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** The join button in a group chat's header joins the call that Bob and Carol are in. */
@RunWith(RobolectricTestRunner.class)
public class JoinRunningCallTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed here, and the port actually used is read back through server.port()
        // when logging in.
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // Camera, microphone and phone-state permissions are granted on the application before any
        // screen starts, so the call flow finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void joinTheGroupsRunningCall() {
        // The group and both members' audio calls exist on the server before Alice logs in, so the
        // chat opens onto a call that is already running.
        server.group("Team", "bob", "alice", "carol");
        server.joinCallIn("bob", "Team", "AUDIO");
        server.joinCallIn("carol", "Team", "AUDIO");
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the group", 20_000, () -> AppDriver.texts(main).contains("Team"));
        AppDriver.pressText(main, "Team");
        Activity chat = AppDriver.nextNow(20_000);
        AppDriver.waitFor("the join button", 20_000, () -> chat.findViewById(R.id.join_active_call_button_main).isShown());
        AppDriver.press(chat, R.id.join_active_call_button_main);
        Activity calling = AppDriver.nextNow(20_000);
        assertEquals("OutgoingCallScreenActivity", calling.getClass().getSimpleName());
        // The expected string lists participants in join order, so Alice must come after Bob and
        // Carol, all three on AUDIO.
        AppDriver.waitFor("alice in the call on the server", 20_000, () -> "ACTIVE bob=AUDIO carol=AUDIO alice=AUDIO".equals(server.callIn("Team")));
        AppDriver.waitFor("the calling screen to close", 20_000, calling::isFinishing);
        // The finished calling screen's result is passed back to the chat before the chat is
        // checked for its end-call button.
        AppDriver.returnResult(calling, chat);
        AppDriver.waitFor("the call's buttons in the chat", 20_000, () -> chat.findViewById(R.id.end_call_button) != null
                && chat.findViewById(R.id.end_call_button).isShown());
    }
}
