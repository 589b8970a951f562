/*
 * Logs alice in against a stub server and logs out, then clears the server field and picks the
 * address from the dialog of servers used before. The test checks that the pick fills the field
 * and that logging in again reaches the main screen. The first login is what puts the address into
 * that list.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen;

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

/** A server that a login used is offered in the login screen's server list, and logs in again when picked. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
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
    public void serverPickedFromTheListOfUsedOnesLogsIn() {
        String address = "127.0.0.1:" + server.port();
        Activity main = AppDriver.loginToMain(address, "alice", "alice123");
        // Finished activities are destroyed before the next step, so the next() call below returns
        // the login screen.
        AppDriver.destroyFinished();
        AppDriver.press(main, R.id.menu_item_settings);
        AppDriver.press(main, R.id.logout_button);
        Activity login = AppDriver.next(20_000);
        assertEquals("LoginScreenActivity", login.getClass().getSimpleName());
        AppDriver.destroyFinished();
        // Emptying the field ensures that any address found there afterwards came from the dialog
        // pick.
        AppDriver.type(login, R.id.servers_text, "");
        AppDriver.press(login, R.id.servers_button);
        AppDriver.pressInDialog(address);
        // The address is chosen first and then confirmed with OK, and the field is checked only
        // after both.
        AppDriver.pressInDialog(login.getString(R.string.common_ok));
        AppDriver.waitFor("the picked server in its field", 10_000, () -> AppDriver.texts(login).contains(address));
        // Only the password is typed again, so the test relies on the email field still holding
        // alice.
        AppDriver.type(login, R.id.password_text, "alice123");
        AppDriver.press(login, R.id.sign_id_button);
        assertEquals("MainScreenActivity", AppDriver.next(30_000).getClass().getSimpleName());
    }
}
