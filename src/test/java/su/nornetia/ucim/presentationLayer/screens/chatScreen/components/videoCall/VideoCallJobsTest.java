package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall;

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
import org.robolectric.shadows.ShadowChoreographer;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** In a running call, muting the microphone reaches the server as the media state, and the end button leaves the call;
 * the call view closes when the call ends, from either side. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallJobsTest {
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

    /** Alice accepts bob's call and waits until it shows connected. */
    private Activity inACallWithBob() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        server.joinCall("bob", "alice", "AUDIO_VIDEO");
        AppDriver.press(AppDriver.next(20_000), R.id.accept_call_button);
        Activity chat = AppDriver.nextNow(20_000);
        AppDriver.waitFor("the call's buttons", 20_000, () -> chat.findViewById(R.id.mute_mic_button) != null
                && chat.findViewById(R.id.mute_mic_button).isShown());
        AppDriver.waitFor("the call on the server", 20_000, () -> "ACTIVE bob=AUDIO_VIDEO alice=AUDIO_VIDEO".equals(server.callOf("alice", "bob")));
        AppDriver.waitFor("alice's stream offered to the media server", 20_000, () -> server.offeredMediaPaths().stream()
                .anyMatch(path -> path.startsWith("/media/publish/")));
        // a person mutes once the call shows connected (the app then sends its media state once more)
        AppDriver.waitFor("the call connected", 20_000, () -> !chat.findViewById(R.id.video_connection_in_progress).isShown()
                && !chat.findViewById(R.id.connection_in_progress).isShown());
        AppDriver.pause(1000);
        return chat;
    }

    @Test
    public void muteThenEndTheCall() {
        Activity chat = inACallWithBob();
        AppDriver.press(chat, R.id.mute_mic_button);
        AppDriver.waitFor("the muted microphone on the server", 20_000, () -> "ACTIVE bob=AUDIO_VIDEO alice=VIDEO".equals(server.callOf("alice", "bob")));
        AppDriver.press(chat, R.id.end_call_button);
        AppDriver.waitFor("the call to end on the server", 20_000, () -> "INACTIVE".equals(server.callOf("alice", "bob")));
        AppDriver.waitFor("the call view to close", 20_000, () -> chat.findViewById(R.id.end_call_button) == null);
    }

    @Test
    public void endTheCallWhileTheControlsSlideAway() {
        Activity chat = inACallWithBob();
        // the screen's frames come as the clock moves on, as on a device, not all at once when the looper idles
        ShadowChoreographer.setPaused(true);
        // a tap on the call view starts its controls sliding away, and the end button is tapped before they are gone
        AppDriver.press(chat, R.id.video_call_root);
        AppDriver.tap(chat, R.id.end_call_button);
        AppDriver.waitFor("the call view to close", 20_000, () -> chat.findViewById(R.id.end_call_button) == null);
        AppDriver.pause(1000);
    }

    @Test
    public void theCallViewClosesWhenBobHangsUp() {
        Activity chat = inACallWithBob();
        server.leaveCall("bob", "alice");
        AppDriver.waitFor("the call view to close", 20_000, () -> chat.findViewById(R.id.end_call_button) == null);
    }
}
