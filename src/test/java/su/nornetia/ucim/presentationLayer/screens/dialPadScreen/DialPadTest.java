/*
 * Checks that dialling Bob's number on the dial pad and pressing the audio button opens the chat
 * with him and then the outgoing call screen. It also checks that the server records a call being
 * dialled with Alice on audio. Camera, microphone and phone-state permissions are granted before
 * each test, so the call starts without a prompt.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen;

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

/** Bob's number dialled on the dial pad calls him in their chat. */
@RunWith(RobolectricTestRunner.class)
public class DialPadTest {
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

    @Test
    public void dialBobsNumberForAnAudioCall() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.call_icon);
        Activity dialPad = AppDriver.next(20_000);
        assertEquals("DialPadScreenActivity", dialPad.getClass().getSimpleName());
        // This is the phone shown on Bob's card in the contact tests, so dialling it must lead to
        // his chat.
        AppDriver.type(dialPad, R.id.dial_input, "+70000000002");
        AppDriver.press(dialPad, R.id.audio_call_button);
        Activity chat = AppDriver.nextNow(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        Activity calling = AppDriver.nextNow(20_000);
        assertEquals("OutgoingCallScreenActivity", calling.getClass().getSimpleName());
        // Only Alice is listed, and the state is DIALING, because Bob never answers.
        AppDriver.waitFor("the call on the server", 20_000, () -> "DIALING alice=AUDIO".equals(server.callOf("alice", "bob")));
    }
}
