/*
 * Runs the app against a stub server for each test and checks the banners drawn in windows over
 * the main screen. A message from bob shows its text and opens ChatScreenActivity when pressed.
 * The attachment icon shows for a file and hides again for a text that follows it. Two conference
 * invitations pushed through FirebaseNotificationsService each get a banner of their own.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManagerGlobal;
import com.google.firebase.messaging.RemoteMessage;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.FirebaseNotificationsService;

/** A new message shows a banner over the screen; tapping it opens the chat. Conference invitations show one each. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageBannerTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the port actually used is read back through port() for the login
        // address.
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        // Each test gets its own server, which is stopped after the test whether it passed or
        // failed.
        server.stop();
    }

    @Test
    public void aNewMessageShowsABannerThatOpensItsChat() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        // The banner is checked only after the main screen lists its chats and has settled, so the
        // message arrives at a loaded screen.
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.settle(main, 20_000);
        server.say("bob", "alice", "Are you there?");
        // The text is looked for with textsOver, over the screen, rather than among the screen's
        // own texts.
        AppDriver.waitFor("the banner", 20_000, () -> AppDriver.textsOver(main).contains("Are you there?"));
        AppDriver.pressOver(main, "Are you there?");
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the message in the chat", 20_000, () -> AppDriver.texts(chat).contains("Are you there?"));
    }

    @Test
    public void aTextAfterAFileShowsTheBannerWithoutTheFileIcon() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.settle(main, 20_000);
        // The file's name is what its banner shows, and the bytes are only its content.
        server.sayFile("bob", "alice", "plan.pdf", "application/pdf", new byte[] {1, 2, 3});
        AppDriver.waitFor("the file's banner", 20_000, () -> AppDriver.textsOver(main).contains("plan.pdf"));
        assertEquals(View.VISIBLE, bannerAttachmentIcon(main).getVisibility());
        server.say("bob", "alice", "Did you get it?");
        AppDriver.waitFor("the text's banner", 20_000, () -> AppDriver.textsOver(main).contains("Did you get it?"));
        // The text's banner that follows must hide the icon again, so a text banner must not keep
        // the icon state of the file banner before it.
        assertEquals(View.GONE, bannerAttachmentIcon(main).getVisibility());
    }

    /** The attachment icon of the banner shown over the screen. */
    private static View bannerAttachmentIcon(Activity screen) {
        // Every window root held by WindowManagerGlobal is searched except the activity's own
        // decor view, so an attachment_icon inside the screen's layout is never taken for the
        // banner's. The first match is returned.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            View icon = root == null || root == screen.getWindow().getDecorView() ? null : root.findViewById(R.id.attachment_icon);
            if (icon != null) return icon;
        }
        throw new AssertionError("no banner over the screen");
    }

    @Test
    public void twoConferenceInvitationsInARowShowTwoBanners() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.settle(main, 20_000);
        invitationPush("6f1c2a3e-0000-4000-8000-000000000001", "Weekly meeting");
        AppDriver.waitFor("the first banner", 20_000, () -> AppDriver.textsOver(main).contains("Weekly meeting"));
        // A second invitation with another conference id, pushed as soon as the first banner
        // appears, must still get its own banner.
        invitationPush("6f1c2a3e-0000-4000-8000-000000000002", "Board meeting");
        AppDriver.waitFor("the second banner", 20_000, () -> AppDriver.textsOver(main).contains("Board meeting"));
    }

    /** A conference invitation pushed through Firebase to the app in the foreground. */
    private static void invitationPush(String conferenceId, String name) {
        Bundle push = new Bundle();
        push.putString("type", "EVENT_INVITATION");
        // The event is JSON holding a conferenceId object with an id, plus a name. It stays valid
        // JSON only while the id and name contain no quote or backslash, because both are inserted
        // as they are.
        push.putString("event", "{\"conferenceId\":{\"id\":\"" + conferenceId + "\"},\"name\":\"" + name + "\"}");
        // A service that Robolectric builds and creates receives the message directly, built from
        // the bundle, as if Firebase had delivered it while the app was running.
        Robolectric.buildService(FirebaseNotificationsService.class).create().get().onMessageReceived(new RemoteMessage(push));
    }
}
