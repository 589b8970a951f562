package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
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
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.FirebaseNotificationsService;

/** Job 63: a new message shows a banner over the screen; tapping it opens the chat. Conference invitations show one each. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageBannerTest {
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
    public void aNewMessageShowsABannerThatOpensItsChat() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.settle(main, 20_000);
        server.say("bob", "alice", "Are you there?");
        AppDriver.waitFor("the banner", 20_000, () -> AppDriver.textsOver(main).contains("Are you there?"));
        AppDriver.pressOver(main, "Are you there?");
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the message in the chat", 20_000, () -> AppDriver.texts(chat).contains("Are you there?"));
    }

    @Test
    public void twoConferenceInvitationsInARowShowTwoBanners() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.settle(main, 20_000);
        invitationPush("6f1c2a3e-0000-4000-8000-000000000001", "Weekly meeting");
        AppDriver.waitFor("the first banner", 20_000, () -> AppDriver.textsOver(main).contains("Weekly meeting"));
        invitationPush("6f1c2a3e-0000-4000-8000-000000000002", "Board meeting");
        AppDriver.waitFor("the second banner", 20_000, () -> AppDriver.textsOver(main).contains("Board meeting"));
    }

    /** A conference invitation pushed through Firebase to the app in the foreground. */
    private static void invitationPush(String conferenceId, String name) {
        Bundle push = new Bundle();
        push.putString("type", "EVENT_INVITATION");
        push.putString("event", "{\"conferenceId\":{\"id\":\"" + conferenceId + "\"},\"name\":\"" + name + "\"}");
        Robolectric.buildService(FirebaseNotificationsService.class).create().get().onMessageReceived(new RemoteMessage(push));
    }
}
