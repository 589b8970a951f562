package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;

/** Job 63: a new message shows a banner over the screen; tapping it opens the chat. */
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
}
