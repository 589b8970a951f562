package su.nornetia.ucim;

import android.app.Activity;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;

/**
 * The start command (tools/start.sh): runs the replacement server and the app under Robolectric, types the
 * server address, login and password (UCIM_SERVER, UCIM_LOGIN, UCIM_PASSWORD) into the login screen,
 * presses its login button and prints what the app shows then. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String server = setting("UCIM_SERVER", "127.0.0.1:8443");
        Main replacementServer = Main.start(Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)),
                Paths.get("stubs/server/users.txt"));
        try {
            AppDriver.launch();
            Activity login = AppDriver.next(10_000);
            print(login, AppDriver.texts(login));
            AppDriver.type(login, R.id.servers_text, server);
            AppDriver.type(login, R.id.email_text, setting("UCIM_LOGIN", ""));
            AppDriver.type(login, R.id.password_text, setting("UCIM_PASSWORD", ""));
            Activity shown = AppDriver.pressAndWatch(login, R.id.sign_id_button, 30_000);
            print(shown, AppDriver.texts(shown));
        } finally {
            replacementServer.stop();
        }
    }

    private static void print(Activity screen, List<String> texts) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts) System.out.println("  " + text);
    }

    private static String setting(String name, String otherwise) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
