/*
 * Tests the login screen's forgot-password path against a stub server started for each test.
 * forgotPasswordScreen types the server address and an email on the login screen and then opens
 * the recovery screen, so the email reaches that screen from the login form. One test checks that
 * a known address is requested on the server and that the screen closes after OK; the other checks
 * that an unknown address shows an error and the screen stays open.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen;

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

/** "forgot password" on the login screen asks the server to recover the password of the email typed there; an unknown one is told. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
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
     * The address and email must be typed before the button press, because the recovery screen
     * works from what the login form holds.
     */
    private Activity forgotPasswordScreen(String email) {
        AppDriver.launch();
        Activity login = AppDriver.next(10_000);
        AppDriver.type(login, R.id.servers_text, "127.0.0.1:" + server.port());
        AppDriver.type(login, R.id.email_text, email);
        AppDriver.press(login, R.id.forgot_password_button);
        Activity forgot = AppDriver.next(10_000);
        assertEquals("ForgotPasswordScreenActivity", forgot.getClass().getSimpleName());
        return forgot;
    }

    @Test
    public void recoveryIsAskedForTheEmailOfTheLoginScreen() {
        Activity forgot = forgotPasswordScreen("bob@example.org");
        AppDriver.press(forgot, R.id.accept_button);
        // The server records the request under the user name bob rather than the typed email, so
        // the check matches bob.
        AppDriver.waitFor("the request on the server", 20_000, () -> server.recoveryRequests().contains("bob"));
        AppDriver.waitFor("the success message", 10_000, () -> AppDriver.dialogTexts().contains(forgot.getString(R.string.forgot_pass_success)));
        AppDriver.pressInDialog(forgot.getString(R.string.common_ok));
        // isFinishing turns true once the OK on the success dialog closes the screen.
        AppDriver.waitFor("the screen closed", 10_000, forgot::isFinishing);
    }

    @Test
    public void unknownEmailIsToldAndTheScreenStays() {
        Activity forgot = forgotPasswordScreen("nobody@example.org");
        AppDriver.press(forgot, R.id.accept_button);
        String error = forgot.getString(R.string.common_error_no_such_user_by_email);
        AppDriver.waitFor("the error", 20_000, () -> AppDriver.texts(forgot).contains(error));
        // This is checked right after the error appears, so by then the screen has not begun to
        // close.
        assertFalse(forgot.isFinishing());
    }
}
