package su.nornetia.ucim.presentationLayer.screens.chatScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** Open a chat from the chat list and send a text message in it, or a reply. */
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

    private Activity chatWithBob() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        return chat;
    }

    @Test
    public void aTextMessageTypedInAChatReachesTheServer() {
        Activity chat = chatWithBob();
        AppDriver.type(chat, R.id.text_field, "Hi Bob");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the message on the server", 20_000, () -> server.messageTexts("bob").contains("Hi Bob"));
    }

    @Test
    public void aReplyIsShownUnderItsQuoteInTheList() {
        Activity chat = chatWithBob();
        AppDriver.pickFromContextMenu(chat, "Hello Alice, this is Bob", chat.getString(R.string.chat_screen_messages_area_menu_reply));
        AppDriver.type(chat, R.id.text_field, "Glad to hear");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the reply on the server", 20_000, () -> server.messageTexts("bob").contains("Glad to hear"));
        // the list keeps Bob's message and shows the reply with its quote of it
        AppDriver.settle(chat, 20_000);
        List<String> texts = AppDriver.texts(chat);
        assertTrue(texts.toString(), texts.contains("Glad to hear") && Collections.frequency(texts, "Hello Alice, this is Bob") == 2);
    }
}
