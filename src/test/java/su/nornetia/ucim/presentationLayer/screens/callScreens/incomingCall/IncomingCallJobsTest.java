/*
 * Each test starts a stub server and logs alice in, then bob starts an audio-video call to her.
 * The screen that opens must be IncomingCallScreenActivity showing Bob Jones. Accepting must open
 * ChatScreenActivity, with the call active on the server and its end button shown. Rejecting must
 * leave the call INACTIVE on the server.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** Bob's call reaches alice's app over comet and rings on the incoming call screen; accept joins it, reject ends it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallJobsTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs alice in; Bob calls her; the screen that her app opens. */
    private Activity ringing() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        // Bob's chat row shows that the main screen has its data before the call is started.
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        // The server joins bob to a call with alice, and her app learns of it from the server.
        server.joinCall("bob", "alice", "AUDIO_VIDEO");
        Activity ringing = AppDriver.next(20_000);
        assertEquals("IncomingCallScreenActivity", ringing.getClass().getSimpleName());
        // The failure message lists the screen's texts, so a failing run shows what the screen
        // held.
        assertTrue(AppDriver.texts(ringing).toString(), AppDriver.texts(ringing).contains("Bob Jones"));
        return ringing;
    }

    @Test
    public void acceptingBobsCallJoinsItInTheChat() {
        AppDriver.press(ringing(), R.id.accept_call_button);
        Activity chat = AppDriver.nextNow(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        // callOf gives the call state followed by each member's media; this string needs alice
        // joined with audio and video as well as bob.
        AppDriver.waitFor("the call on the server", 20_000, () -> "ACTIVE bob=AUDIO_VIDEO alice=AUDIO_VIDEO".equals(server.callOf("alice", "bob")));
        AppDriver.waitFor("the call's buttons in the chat", 20_000, () -> chat.findViewById(R.id.end_call_button) != null
                && chat.findViewById(R.id.end_call_button).isShown());
    }

    @Test
    public void rejectingBobsCallEndsIt() {
        AppDriver.press(ringing(), R.id.reject_call_button);
        // After rejecting, only the server's state is checked, not which screen the app shows.
        AppDriver.waitFor("the call to end on the server", 20_000, () -> "INACTIVE".equals(server.callOf("alice", "bob")));
    }
}
