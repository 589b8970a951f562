package su.nornetia.ucim.presentationLayer.screens.chatScreen;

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
import su.nornetia.ucim.R;

/** Jobs 29 and 31: open a chat from the chat list and send a text message in it. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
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
    public void aTextMessageTypedInAChatReachesTheServer() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        AppDriver.type(chat, R.id.text_field, "Hi Bob");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the message on the server", 20_000, () -> server.messageTexts("bob").contains("Hi Bob"));
    }
}
