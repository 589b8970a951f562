/*
 * Searches an email that belongs to no user on the stub server and accepts the offer to add it. On
 * the note-contact screen it fills in a name and a note, then saves. The test passes once the
 * server lists the contact for alice and the main screen shows it.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen;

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

/** An email that no user has becomes a note contact, saved on the server and listed in the contacts. */
@RunWith(RobolectricTestRunner.class)
public class AddNoteContactTest {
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
    public void noteContactIsCreatedOnTheServerAndListed() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        AppDriver.press(main, R.id.add_icon);
        Activity add = AppDriver.next(20_000);
        AppDriver.press(add, R.id.search_icon);
        AppDriver.type(add, R.id.search_text, "dave@example.org");
        // The not-found text is read from resources, and it is used both for the row awaited and
        // for the row whose add button is pressed.
        String notFound = add.getString(R.string.add_contact_email_not_found);
        AppDriver.waitFor("the address offered", 20_000, () -> AppDriver.texts(add).contains(notFound));
        AppDriver.pressIn(add, notFound, R.id.add_button);
        // The add button of the not-found row must open AddNoteContactScreenActivity, not invite
        // anyone.
        Activity note = AppDriver.next(20_000);
        assertEquals("AddNoteContactScreenActivity", note.getClass().getSimpleName());
        AppDriver.type(note, R.id.name, "Dave Miller");
        AppDriver.type(note, R.id.contact_note, "Plumber");
        AppDriver.press(note, R.id.save_icon);
        AppDriver.waitFor("the note contact on the server", 20_000, () ->
                server.contactsOf("alice").contains("Dave Miller||Plumber"));
        // The main screen, still open beneath the add screens, must come to show Dave without
        // being opened again.
        AppDriver.waitFor("Dave in the contacts", 20_000, () -> AppDriver.texts(main).contains("Dave Miller"));
    }
}
