/*
 * Checks alice's contacts tab against a stub server set up for each test. Contacts and pending
 * invitations are put on the server before login, and the tab must show both. The second test then
 * accepts one invitation and declines another, checking each on the server and in the list.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The contacts tab lists contacts and invitations; an invitation is accepted or declined. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The helper does not wait for any content; each test waits on the names it needs.
     */
    private Activity contactsTab() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        return main;
    }

    @Test
    public void contactsTabListsContactsAndPendingInvitations() {
        // bob is linked as a contact and carol invites alice, so one row of each kind is expected.
        server.linkContacts("alice", "bob");
        server.invite("carol", "alice");
        Activity main = contactsTab();
        AppDriver.waitFor("Bob and Carol's invitation", 20_000, () ->
                AppDriver.texts(main).contains("Bob Jones") && AppDriver.texts(main).contains("Carol White"));
    }

    @Test
    public void acceptedInvitationMakesAContactAndDeclinedOneIsGone() {
        server.invite("bob", "alice");
        server.invite("carol", "alice");
        Activity main = contactsTab();
        AppDriver.waitFor("both invitations", 20_000, () ->
                AppDriver.texts(main).contains("Bob Jones") && AppDriver.texts(main).contains("Carol White"));
        AppDriver.pressIn(main, "Bob Jones", R.id.accept_button);
        // Two invitations were pending, so one left means the accept was handled.
        AppDriver.waitFor("the accept on the server", 20_000, () -> server.invitations().size() == 1);
        // the list takes no second tap within 1.5 s
        AppDriver.pause(1500);
        AppDriver.waitFor("Carol's invitation after the update", 20_000, () -> AppDriver.texts(main).contains("Carol White"));
        AppDriver.pressIn(main, "Carol White", R.id.decline_button);
        AppDriver.waitFor("the decline on the server", 20_000, () -> server.invitations().isEmpty());
        // Only bob ends up among alice's contacts; the two null fields are as the server's contact
        // record prints them.
        assertEquals("[bob|null|null]", server.contactsOf("alice").toString());
        AppDriver.waitFor("Carol's row gone", 20_000, () -> !AppDriver.texts(main).contains("Carol White"));
        // Bob's row is still shown, now as a contact.
        assertTrue(AppDriver.texts(main).contains("Bob Jones"));
    }
}
