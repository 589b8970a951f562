/*
 * Checks the contact card's three actions against the server: copying Bob's phone to the
 * clipboard, opening the chat with him, and deleting him through the card's menu. Before each
 * test, Alice and Bob are linked as contacts on a freshly started server. bobsCard logs Alice in,
 * opens the contacts tab and taps Bob to reach his card, which is where both tests start.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** A contact's card copies the phone and opens the chat; its menu deletes the contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // The link is made before login, so the contacts the app loads already hold Bob.
        server.linkContacts("alice", "bob");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity bobsCard() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        AppDriver.waitFor("Bob in the contacts", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity card = AppDriver.next(20_000);
        // Asserting the class by its simple name fails early if tapping Bob opened some other
        // screen.
        assertEquals("ContactCardScreenActivity", card.getClass().getSimpleName());
        return card;
    }

    @Test
    public void cardCopiesThePhoneAndOpensTheChat() {
        Activity card = bobsCard();
        AppDriver.waitFor("Bob's phone", 10_000, () -> AppDriver.texts(card).contains("+70000000002"));
        AppDriver.press(card, R.id.copy_phone_button);
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the phone exactly as shown, plus sign included.
        assertEquals("+70000000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppDriver.tap(card, R.id.chat_button);
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
    }

    @Test
    public void deleteFromTheCardRemovesTheContactOnTheServer() {
        Activity card = bobsCard();
        AppDriver.waitFor("Bob's card", 10_000, () -> AppDriver.texts(card).contains("Bob Jones"));
        AppDriver.press(card, R.id.delete_icon);
        AppDriver.pressInDialog(card.getString(R.string.common_yes));
        // Bob is Alice's only linked contact, so deleting him leaves her contact list on the
        // server empty; the card is then expected to close itself.
        AppDriver.waitFor("the contact removed on the server", 20_000, () -> server.contactsOf("alice").isEmpty());
        AppDriver.waitFor("the card closed", 10_000, card::isFinishing);
    }
}
