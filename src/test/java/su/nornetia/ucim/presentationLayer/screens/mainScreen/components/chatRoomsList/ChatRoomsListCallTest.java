/*
 * Logs alice in to a stub server and starts a call to Bob from the long-press menu of his chat in
 * the chat list. It checks that the chat screen and then the outgoing-call screen open, and that
 * the server records the call. Permissions are granted in setup so the call is not held up by
 * prompts.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList;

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

/** "Call" from a chat's menu in the chat list opens the chat and calls Bob. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomsListCallTest {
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
    public void callFromTheChatsMenuRingsBob() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        // A long press, not a tap, opens the chat's menu.
        AppDriver.longPressText(main, "Bob Jones");
        AppDriver.pressInDialog(main.getString(R.string.group_chat_screen_bottom_sheet_call));
        // The chat screen opens first and the call screen on top of it, so the two are awaited in
        // that order.
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        Activity calling = AppDriver.nextNow(20_000);
        assertEquals("OutgoingCallScreenActivity", calling.getClass().getSimpleName());
        // The server's call record between alice and bob must read DIALING, with alice offering
        // audio and video.
        AppDriver.waitFor("the call on the server", 20_000, () -> "DIALING alice=AUDIO_VIDEO".equals(server.callOf("alice", "bob")));
    }
}
