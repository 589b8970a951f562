/*
 * Checks the contact editor reached from a contact's card. A linked contact's comment, and a note
 * contact's name and phone, are saved to the server and shown on the card. A note contact's editor
 * closes after saving. edit logs Alice in, opens the contacts tab, taps the named contact, opens
 * its card's edit screen and waits for the name to show in the header. The card activity is kept
 * in a field so that tests can check it after the editor saves.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen;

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

/** A contact's comment, or a note contact's name and phone, are edited from its card and saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditContactTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        server.linkContacts("alice", "bob");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Set by each call to edit; the card stays behind the editor, so its text can be checked after
     * saving.
     */
    private Activity card;

    /** The edit screen of the contact, opened from its card. */
    private Activity edit(String name) {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        AppDriver.waitFor(name + " in the contacts", 20_000, () -> AppDriver.texts(main).contains(name));
        AppDriver.pressText(main, name);
        card = AppDriver.next(20_000);
        AppDriver.press(card, R.id.edit_icon);
        Activity edit = AppDriver.next(20_000);
        assertEquals("EditContactScreenActivity", edit.getClass().getSimpleName());
        AppDriver.waitFor("the contact's name in the header", 10_000, () -> AppDriver.texts(edit).contains(name));
        return edit;
    }

    @Test
    public void editedCommentIsSavedOnTheServerAndShownOnTheCard() {
        Activity edit = edit("Bob Jones");
        AppDriver.type(edit, R.id.comment_text, "Met at the fair");
        AppDriver.press(edit, R.id.save_icon);
        // Server contact entries are fields joined by "|"; Bob's linked entry has "null" in the
        // second place and the comment last.
        AppDriver.waitFor("the comment on the server", 20_000, () -> server.contactsOf("alice").contains("bob|null|Met at the fair"));
        AppDriver.waitFor("the comment on the card", 20_000, () -> AppDriver.texts(card).contains("Met at the fair"));
    }

    @Test
    public void editedNameAndPhoneOfANoteContactAreSavedOnTheServer() {
        // The note contact is added on the server before login, so it is listed when edit opens
        // the contacts tab.
        server.noteContact("alice", "Dave Miller", "+79990000001");
        Activity edit = edit("Dave Miller");
        AppDriver.type(edit, R.id.name, "Dave Brown");
        AppDriver.type(edit, R.id.contact_phone, "+79990000002");
        AppDriver.press(edit, R.id.save_icon);
        AppDriver.waitFor("the changes on the server", 20_000, () ->
                server.contactsOf("alice").toString().contains("Dave Brown|+79990000002|"));
        AppDriver.waitFor("the new name on the card", 20_000, () -> AppDriver.texts(card).contains("Dave Brown"));
    }

    @Test
    public void theEditorOfANoteContactClosesAfterASuccessfulSave() {
        server.noteContact("alice", "Dave Miller", "+79990000001");
        Activity edit = edit("Dave Miller");
        AppDriver.type(edit, R.id.name, "Dave Brown");
        AppDriver.press(edit, R.id.save_icon);
        AppDriver.waitFor("the editor to close", 20_000, edit::isFinishing);
    }
}
