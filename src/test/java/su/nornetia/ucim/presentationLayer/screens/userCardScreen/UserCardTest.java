/*
 * Logs in against a stub server, searches contacts for a user by email and opens that user's card.
 * It checks that the card shows the profile's phone number and no "Chat" text. It then invites the
 * user and waits for the server to record the invitation and for the card to close.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** A found user's card shows the profile, no chat button, and invites the user to contacts. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {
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
    public void userCardInvitesTheUser() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_contacts);
        AppDriver.press(main, R.id.add_icon);
        Activity add = AppDriver.next(20_000);
        AppDriver.press(add, R.id.search_icon);
        AppDriver.type(add, R.id.search_text, "carol@example.org");
        AppDriver.waitFor("Carol found", 20_000, () -> AppDriver.texts(add).contains("Carol White"));
        AppDriver.pressText(add, "Carol White");
        Activity card = AppDriver.next(20_000);
        assertEquals("UserCardScreenActivity", card.getClass().getSimpleName());
        // The phone number appears only once the profile has loaded, so the following check for
        // "Chat" runs on the full card.
        AppDriver.waitFor("Carol's profile", 20_000, () -> AppDriver.texts(card).contains("+70000000003"));
        // All texts on the card go into the failure message, so a failed check shows what the card
        // held.
        assertFalse(AppDriver.texts(card).toString(), AppDriver.texts(card).contains("Chat"));
        AppDriver.tap(card, R.id.invite_user_button);
        AppDriver.waitFor("the invitation on the server", 20_000, () -> server.invitations().contains("alice>carol"));
        AppDriver.waitFor("the card closed", 10_000, card::isFinishing);
    }
}
