/*
 * Each test logs alice in, opens her chat with bob and presses a call button in it. That must open
 * OutgoingCallScreenActivity while the server shows the call DIALING. When bob joins through the
 * stub server, the calling screen finishes and its result is handed back to the chat. Cancelling
 * must end the call. bobJoins also waits for the reconnecting text to hide, both for a video call
 * and for an audio call started after that video call ends.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall;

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

/** A call started from the chat header rings until Bob joins, then runs in the chat; cancelling leaves it; a call
 * that connects shows no "Reconnecting", an audio call after a video call too. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallJobsTest {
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

    /** Logs alice in, opens her chat with Bob and presses the header's call button: the outgoing call screen. */
    private Activity[] callBob(int button) {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        // Waiting for bob's first message means the chat has loaded before the call button is
        // pressed.
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        Activity calling = AppDriver.pressAndWatch(chat, button, 20_000);
        assertEquals("OutgoingCallScreenActivity", calling.getClass().getSimpleName());
        return new Activity[] {chat, calling};
    }

    @Test
    public void aVideoCallRingsThenRunsInTheChatWhenBobJoins() {
        Activity[] screens = callBob(R.id.video_call_button);
        // Before bob joins, the call holds only alice, with the media of the button she pressed.
        AppDriver.waitFor("the call on the server", 20_000, () -> "DIALING alice=AUDIO_VIDEO".equals(server.callOf("alice", "bob")));
        // Bob joins with audio only, so the server keeps each member's media apart, as the state
        // checked below shows.
        server.joinCall("bob", "alice", "AUDIO");
        AppDriver.waitFor("the calling screen to close", 20_000, screens[1]::isFinishing);
        // The calling screen's result is handed to the chat explicitly once that screen is
        // finishing; the chat's call buttons are awaited only after that.
        AppDriver.returnResult(screens[1], screens[0]);
        AppDriver.waitFor("the call's buttons in the chat", 20_000, () -> screens[0].findViewById(R.id.end_call_button) != null
                && screens[0].findViewById(R.id.end_call_button).isShown());
        assertEquals("ACTIVE alice=AUDIO_VIDEO bob=AUDIO", server.callOf("alice", "bob"));
        // At least one path offered to the stub server's media side must start with
        // /media/publish/.
        AppDriver.waitFor("alice's stream offered to the media server", 20_000, () -> server.offeredMediaPaths().stream()
                .anyMatch(path -> path.startsWith("/media/publish/")));
    }

    @Test
    public void cancellingTheCallLeavesItOnTheServer() {
        Activity[] screens = callBob(R.id.audio_call_button);
        AppDriver.waitFor("the call on the server", 20_000, () -> "DIALING alice=AUDIO".equals(server.callOf("alice", "bob")));
        // The outgoing screen's cancel button has the same reject_call_button id as the one on the
        // incoming screen.
        AppDriver.press(screens[1], R.id.reject_call_button);
        AppDriver.waitFor("the call to end on the server", 20_000, () -> "INACTIVE".equals(server.callOf("alice", "bob")));
    }

    /** Bob joins the ringing call: the call runs in the chat, and its title stops saying "Reconnecting" once it connects. */
    private void bobJoins(Activity chat, Activity calling, String mediaState) {
        // mediaState sets both the media alice's call is expected to carry and the media bob joins
        // with, so the final state repeats it for each member.
        AppDriver.waitFor("the call on the server", 20_000, () -> ("DIALING alice=" + mediaState).equals(server.callOf("alice", "bob")));
        server.joinCall("bob", "alice", mediaState);
        AppDriver.waitFor("the calling screen to close", 20_000, calling::isFinishing);
        AppDriver.returnResult(calling, chat);
        AppDriver.waitFor("the call's buttons in the chat", 20_000, () -> chat.findViewById(R.id.end_call_button) != null
                && chat.findViewById(R.id.end_call_button).isShown());
        // reconnecting_text is read without a null check, which depends on the wait above having
        // found the call view; this wait has a shorter limit.
        AppDriver.waitFor("the call connected", 10_000, () -> !chat.findViewById(R.id.reconnecting_text).isShown());
        assertEquals("ACTIVE alice=" + mediaState + " bob=" + mediaState, server.callOf("alice", "bob"));
    }

    @Test
    public void anAudioCallAfterAVideoCallShowsConnected() {
        Activity[] screens = callBob(R.id.video_call_button);
        bobJoins(screens[0], screens[1], "AUDIO_VIDEO");
        AppDriver.pause(1000);
        AppDriver.press(screens[0], R.id.end_call_button);
        // The call view counts as closed only once end_call_button can no longer be found in the
        // chat, not merely when it is hidden.
        AppDriver.waitFor("the call view to close", 20_000, () -> screens[0].findViewById(R.id.end_call_button) == null);
        // The audio call starts from the same chat, so bobJoins checks the reconnecting text of a
        // call view built after the first one was removed.
        bobJoins(screens[0], AppDriver.pressAndWatch(screens[0], R.id.audio_call_button, 20_000), "AUDIO");
    }
}
