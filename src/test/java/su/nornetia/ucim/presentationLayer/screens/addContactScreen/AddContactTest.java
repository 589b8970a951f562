/*
 * Drives alice's session against a stub server. From the contacts tab it opens the add screen,
 * searches carol's email and presses the add button in carol's row. It then checks that the server
 * records the invitation and that the row shows the invitation-sent text.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen;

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

/** The contacts tab's add button finds a user by email and invites her. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {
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
    public void foundUserIsInvitedToContacts() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        AppDriver.press(main, R.id.add_icon);
        // The add icon must open a new screen, and that screen must be AddContactScreenActivity.
        Activity add = AppDriver.next(20_000);
        assertEquals("AddContactScreenActivity", add.getClass().getSimpleName());
        AppDriver.press(add, R.id.search_icon);
        AppDriver.type(add, R.id.search_text, "carol@example.org");
        AppDriver.waitFor("Carol found", 20_000, () -> AppDriver.texts(add).contains("Carol White"));
        AppDriver.pressIn(add, "Carol White", R.id.add_button);
        // invitations() entries are written as inviter>invitee with login names, so alice>carol is
        // alice's invitation to carol.
        AppDriver.waitFor("the invitation on the server", 20_000, () -> server.invitations().contains("alice>carol"));
        // The expected row text comes from the app's own string resource, so the check follows
        // whatever the app shows for that string.
        AppDriver.waitFor("the row marked invited", 20_000, () ->
                AppDriver.texts(add).contains(add.getString(R.string.add_contact_invitation_sent)));
    }
}
