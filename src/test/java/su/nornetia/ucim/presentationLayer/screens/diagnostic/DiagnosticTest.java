/*
 * Opens the diagnostics screen by an explicit intent after logging in, then checks that it lists
 * server settings by name and that tapping one asks to copy its value. The first test confirms
 * with OK twice in a row and reads the clipboard after each tap, so the second copy must replace
 * the first. The second test checks that OK is the dialog's positive button.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;

/** The diagnostics screen (no caller in the app, started by intent) lists the server's settings; a tap copies a value, and another tap the next. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticTest {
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
    public void diagnosticsListTheServerSettingsAndCopyTwoValuesInARow() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        // The screen is started from the main activity's context once login has finished.
        Activity diagnostics = AppDriver.start(new Intent(main, DiagnosticActivity.class));
        AppDriver.waitFor("the server's settings", 20_000, () -> AppDriver.texts(diagnostics).contains("MIN_PASSWORD_LENGTH"));
        AppDriver.pressText(diagnostics, "MIN_PASSWORD_LENGTH");
        AppDriver.pressInDialog("OK");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected "4" and "100" are the values the server reports for these two settings.
        assertEquals("4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the toast of the first copy leaves the queue of messages, so a second value copies as well
        AppDriver.pressText(diagnostics, "MAX_UPLOAD_FILE_SIZE_IN_MB");
        AppDriver.pressInDialog("OK");
        assertEquals("100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theCopyQuestionsOkSitsInTheDialogsConfirmingPlace() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        Activity diagnostics = AppDriver.start(new Intent(main, DiagnosticActivity.class));
        AppDriver.waitFor("the server's settings", 20_000, () -> AppDriver.texts(diagnostics).contains("MIN_PASSWORD_LENGTH"));
        AppDriver.pressText(diagnostics, "MIN_PASSWORD_LENGTH");
        // The latest dialog is cast to the AppCompat AlertDialog, so the test fails with a cast
        // error if the screen shows another kind of dialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("OK", dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
