/*
 * Checks that picking contacts after pressing the chats tab's add button creates a room on the
 * server: a one-to-one room for one contact and a group for two. chatWith logs Alice in, opens the
 * picker and taps each given name in order. It settles the picker so the selections take effect,
 * then presses done and expects the chat screen. The tests then poll Alice's room names on the
 * server.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen;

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

/** The add button of the chats tab makes a chat with the contacts picked: one gives a P2P chat, several a group. */
@RunWith(RobolectricTestRunner.class)
public class CreateChatJobsTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // Both contacts are linked before login, because chatWith waits for Carol to appear in the
        // picker whichever names are then picked.
        server.linkContacts("alice", "bob");
        server.linkContacts("alice", "carol");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity chatWith(String... names) {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.press(main, R.id.add_icon);
        Activity pick = AppDriver.next(20_000);
        AppDriver.waitFor("the contacts", 20_000, () -> AppDriver.texts(pick).contains("Carol White"));
        for (String name : names) AppDriver.pressText(pick, name);
        AppDriver.settle(pick, 20_000);
        AppDriver.press(pick, R.id.done_fab);
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        return chat;
    }

    @Test
    public void oneContactPickedOpensAOneToOneChat() {
        chatWith("Carol White");
        AppDriver.waitFor("the chat with Carol on the server", 20_000, () -> server.roomNames("alice").contains("Carol White"));
    }

    @Test
    public void severalContactsPickedMakeAGroup() {
        chatWith("Bob Jones", "Carol White");
        // The group's name is checked only for holding all three full names, not for their order
        // or separators.
        AppDriver.waitFor("the group on the server", 20_000, () -> server.roomNames("alice").stream()
                .anyMatch(name -> name.contains("Alice Smith") && name.contains("Bob Jones") && name.contains("Carol White")));
    }
}
