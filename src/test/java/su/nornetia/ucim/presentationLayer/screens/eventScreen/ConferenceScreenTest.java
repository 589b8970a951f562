/*
 * Robolectric tests drive the app as alice against a stub server that is started for each test on
 * port 0, joining the meeting named "Weekly meeting" from the Events tab and then checking the
 * server's record of her. Each test first goes through joinFromTheList, which returns the
 * conference activity only after the server shows her approved with a media state and a publish
 * path has been offered, so later steps start from a published stream. The server's
 * per-participant value reads as an answer, a slash and a media state, and the tests compare it as
 * a string.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/**
 * Alice joins the running meeting from the Events tab, publishes her stream to the
 * media server, mutes her microphone and leaves; she shares her screen (a second prompt after a
 * refused one) and stops it from its notification, which makes no sound.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceScreenTest {
    /**
     * Stub server for one test; it is created in startServer and stopped in stopServer, so each
     * test starts from the users file's state.
     */
    private Main server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and the tests read it back through port() when
        // they build the address.
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // Camera, microphone and phone-state permissions are granted before any test runs, so
        // joining and publishing do not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        // Stopping the server after each test frees its port and drops whatever state the test
        // left on it.
        server.stop();
    }

    /**
     * Logs in, opens the Events tab and taps the meeting, and the activity started next must be
     * the conference screen. It then waits on two server facts in order: alice's entry must start
     * with APPROVE/ and not end in /null, and some offered path must lie under
     * /media/publish/conf/.
     */
    private Activity joinFromTheList() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_events);
        AppDriver.waitFor("the meeting in the Events tab", 20_000, () -> AppDriver.texts(main).contains("Weekly meeting"));
        AppDriver.pressText(main, "Weekly meeting");
        Activity conference = AppDriver.nextNow(20_000);
        assertEquals("ConferenceScreenActivity", conference.getClass().getSimpleName());
        // Both halves of the check are needed, because an entry of APPROVE/null is also what the
        // server holds after she leaves, as muteThenLeaveTheMeeting shows.
        AppDriver.waitFor("alice in the meeting on the server", 20_000, () -> server.conference("Weekly meeting").get("alice").startsWith("APPROVE/")
                && !server.conference("Weekly meeting").get("alice").endsWith("/null"));
        AppDriver.waitFor("alice's stream offered to the media server", 20_000, () -> server.offeredMediaPaths().stream()
                .anyMatch(path -> path.startsWith("/media/publish/conf/")));
        return conference;
    }

    @Test
    public void joiningFromTheListPublishesAndShowsTheMeeting() {
        Activity conference = joinFromTheList();
        // The meeting's name is checked on the conference screen itself, not on the list where it
        // was tapped.
        AppDriver.waitFor("the meeting's name", 20_000, () -> AppDriver.texts(conference).contains("Weekly meeting"));
    }

    @Test
    public void muteThenLeaveTheMeeting() {
        Activity conference = joinFromTheList();
        // she joins with her microphone on and her camera off
        AppDriver.waitFor("her microphone on, on the server", 20_000, () -> "APPROVE/AUDIO".equals(server.conference("Weekly meeting").get("alice")));
        // With the camera already off, muting must turn the server's media state from AUDIO to
        // NONE.
        AppDriver.press(conference, R.id.mic_mute_btn);
        AppDriver.waitFor("her microphone muted on the server", 20_000, () -> "APPROVE/NONE".equals(server.conference("Weekly meeting").get("alice")));
        // Closing the screen keeps the APPROVE answer and sets the media state to null.
        AppDriver.press(conference, R.id.close_btn);
        AppDriver.waitFor("alice out of the meeting on the server", 20_000, () -> "APPROVE/null".equals(server.conference("Weekly meeting").get("alice")));
    }

    @Test
    public void shareTheScreenAfterARefusalThenStopItFromTheNotification() throws Exception {
        Activity conference = joinFromTheList();
        // The share button's visibility is polled before the press, so the press happens only once
        // the button is on screen.
        AppDriver.waitFor("the share button", 20_000, () -> conference.findViewById(R.id.screenshare_btn).isShown());
        AppDriver.press(conference, R.id.screenshare_btn);
        // the system's screen-capture prompt: the person refuses it, then asks again and allows it
        android.content.Intent prompt = shadowOf(conference).getNextStartedActivity();
        // RESULT_CANCELED with null data stands for the person refusing the capture prompt.
        shadowOf(conference).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        // The one-second pause lets the refusal be handled before the button is pressed a second
        // time.
        AppDriver.pause(1000);
        AppDriver.press(conference, R.id.screenshare_btn);
        android.content.Intent again = shadowOf(conference).getNextStartedActivity();
        // A null here means that after the refusal the screen started no new capture prompt.
        assertNotNull("a second screen-capture prompt", again);
        // RESULT_OK with an empty Intent stands for the person allowing the prompt.
        shadowOf(conference).receiveResult(again, Activity.RESULT_OK, new android.content.Intent());
        // The screen track has its own publish path ending in /screen, separate from the stream
        // checked in joinFromTheList.
        AppDriver.waitFor("the screen offered to the media server", 20_000, () -> server.offeredMediaPaths().stream()
                .anyMatch(path -> path.startsWith("/media/publish/conf/") && path.endsWith("/screen")));
        AppDriver.waitFor("alice's screen share on the server", 20_000, () -> "alice".equals(server.screenShareBy("Weekly meeting")));
        // the share's notification: the person presses its Stop
        android.app.NotificationManager notifications = (android.app.NotificationManager) conference.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        AppDriver.waitFor("the share's notification", 20_000, () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.actions != null));
        // Takes the first action titled Stop among the notifications that carry actions and fires
        // its PendingIntent, as a tap would; get() fails the test if no such action exists.
        shadowOf(notifications).getAllNotifications().stream().filter(n -> n.actions != null).flatMap(n -> java.util.Arrays.stream(n.actions))
                .filter(action -> "Stop".contentEquals(action.title)).findFirst().get().actionIntent.send();
        // Pressing Stop in the notification must bring the conference activity back as the next
        // one started.
        assertEquals(conference, AppDriver.nextNow(20_000));
        // screenShareBy returns null once no one is sharing in the meeting.
        AppDriver.waitFor("the share ended on the server", 20_000, () -> server.screenShareBy("Weekly meeting") == null);
    }

    @Test
    public void theScreenShareNotificationMakesNoSound() {
        Activity conference = joinFromTheList();
        AppDriver.waitFor("the share button", 20_000, () -> conference.findViewById(R.id.screenshare_btn).isShown());
        AppDriver.press(conference, R.id.screenshare_btn);
        // Here the capture prompt is allowed on the first try.
        shadowOf(conference).receiveResult(shadowOf(conference).getNextStartedActivity(), Activity.RESULT_OK, new android.content.Intent());
        android.app.NotificationManager notifications = (android.app.NotificationManager) conference.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        AppDriver.waitFor("the share's notification", 20_000, () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.actions != null));
        // As in the previous test, the share's notification is taken to be the first one that
        // carries actions, and its channel id is read from it.
        String channel = shadowOf(notifications).getAllNotifications().stream().filter(n -> n.actions != null).findFirst().get().getChannelId();
        // A null sound on that channel means the notification is posted without playing anything.
        assertNull("a sound on the share's silent channel", notifications.getNotificationChannel(channel).getSound());
    }
}
