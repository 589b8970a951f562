/*
 * Runs sign-up against a stub server seeded from users.txt, reached by typing its address on the
 * login screen. One test registers a new email and waits for the account on the server, the
 * success dialog and the screen closing. The other reuses a seeded email and expects the
 * user-exists error, with the old password left in place.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen;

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

/** Sign-up from the login screen registers the user on the server typed there; a taken email is told. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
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
     * Shared path for both tests: it launches the app, sets the server address, opens sign-up and
     * submits the form with the given email and fixed other fields. It returns without waiting, so
     * each test waits for its own outcome.
     */
    private Activity signUp(String email) {
        AppDriver.launch();
        Activity login = AppDriver.next(10_000);
        AppDriver.type(login, R.id.servers_text, "127.0.0.1:" + server.port());
        AppDriver.press(login, R.id.sign_up_button);
        Activity signUp = AppDriver.next(10_000);
        assertEquals("SignUpScreenActivity", signUp.getClass().getSimpleName());
        AppDriver.type(signUp, R.id.email_text, email);
        AppDriver.type(signUp, R.id.name_text, "Dave Miller");
        AppDriver.type(signUp, R.id.phone_text, "+70000000004");
        AppDriver.type(signUp, R.id.company_name_text, "Acme");
        AppDriver.press(signUp, R.id.accept_button);
        return signUp;
    }

    @Test
    public void signUpRegistersTheUserOnTheServer() {
        Activity signUp = signUp("dave@example.org");
        // A non-null password for the email is the sign that the server stored the new account.
        AppDriver.waitFor("the user on the server", 20_000, () -> server.passwordOf("dave@example.org") != null);
        AppDriver.waitFor("the success message", 10_000, () -> AppDriver.dialogTexts().contains(signUp.getString(R.string.sign_up_success)));
        AppDriver.pressInDialog(signUp.getString(R.string.common_ok));
        AppDriver.waitFor("the screen closed", 10_000, signUp::isFinishing);
    }

    @Test
    public void takenEmailIsToldAndNothingIsRegistered() {
        Activity signUp = signUp("bob@example.org");
        String error = signUp.getString(R.string.common_error_user_exists);
        AppDriver.waitFor("the error", 20_000, () -> AppDriver.texts(signUp).contains(error));
        assertEquals("bob123", server.passwordOf("bob@example.org"));
    }
}
