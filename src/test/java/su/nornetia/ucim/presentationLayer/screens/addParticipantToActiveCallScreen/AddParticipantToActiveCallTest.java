/*
 * With carol linked to alice's contacts on the stub server, bob calls alice and she accepts. Alice
 * opens the add-people picker from the call in the chat, picks Carol and confirms. The picker's
 * result is handed back to the chat, and the test waits until the server lists carol in alice's
 * call room.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen;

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

/** In a call with Bob, alice adds her contact Carol through the call's add-people screen. */
@RunWith(RobolectricTestRunner.class)
public class AddParticipantToActiveCallTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // Camera, microphone and phone-state permissions are granted before each test, so the call
        // screens run with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void addCarolToTheCall() {
        // Carol is linked before login so that she is among alice's contacts when the picker lists
        // them.
        server.linkContacts("alice", "carol");
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        server.joinCall("bob", "alice", "AUDIO_VIDEO");
        AppDriver.press(AppDriver.next(20_000), R.id.accept_call_button);
        Activity chat = AppDriver.nextNow(20_000);
        // The button is looked up on each check because it may not exist until the call view is
        // built; isShown also needs every ancestor to be visible.
        AppDriver.waitFor("the add-people button", 20_000, () -> chat.findViewById(R.id.add_people_button) != null
                && chat.findViewById(R.id.add_people_button).isShown());
        AppDriver.press(chat, R.id.add_people_button);
        Activity picker = AppDriver.nextNow(20_000);
        assertEquals("AddParticipantToActiveCallActivity", picker.getClass().getSimpleName());
        AppDriver.waitFor("Carol among the contacts", 20_000, () -> AppDriver.texts(picker).contains("Carol White"));
        AppDriver.pressText(picker, "Carol White");
        AppDriver.press(picker, R.id.done_fab);
        // The picker has to be finishing, after done_fab, before its result can be taken.
        AppDriver.waitFor("the picker to close", 20_000, picker::isFinishing);
        // The picker's result is handed to the chat explicitly, and the server check that follows
        // depends on the chat acting on it.
        AppDriver.returnResult(picker, chat);
        AppDriver.waitFor("Carol in the call's chat on the server", 20_000, () -> server.callRoomMembers("alice").contains("carol"));
    }
}
