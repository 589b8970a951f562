/*
 * Checks that a file picked through the chat's attach button reaches the server as a file sent to
 * Bob. Robolectric starts no real file manager. So the test catches the pick intent the chat
 * launches, writes a file into the chat's cache directory and registers the app's FileProvider so
 * the file's content URI resolves. It then delivers that URI back as the picker's result. The file
 * card then appears, its upload button sends the file, and the check polls the server's record of
 * Bob's files for the name and contents.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.content.FileProvider;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** A file picked through the attach button is uploaded and sent to the chat. */
@RunWith(RobolectricTestRunner.class)
public class UploadFileJobsTest {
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
    public void aPickedFileIsUploadedAndSent() throws Exception {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        AppDriver.press(chat, R.id.add_attachment_button);
        AppDriver.pressInDialog(chat.getString(R.string.chat_screen_upload_choose_file));
        // The pick must be the next activity the chat started for a result; the same intent is
        // handed back to receiveResult so the result answers that request.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // the file manager hands back a file that a provider serves
        File file = new File(chat.getCacheDir(), "report.txt");
        Files.write(file.toPath(), "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        // Building the provider registers it with Robolectric's content resolver, so the app can
        // open the returned URI and read the file's bytes.
        Robolectric.buildContentProvider(FileProvider.class).create(chat.getPackageManager().getProviderInfo(
                new ComponentName(chat, FileProvider.class), PackageManager.GET_META_DATA));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(chat, chat.getString(R.string.files_authority), file)));
        AppDriver.waitFor("the file's card", 20_000, () -> AppDriver.texts(chat).contains("report.txt"));
        AppDriver.press(chat, R.id.upload_button);
        // Upload and send get 30 seconds, longer than the other waits; the server lists each file
        // as its name, a colon and its contents.
        AppDriver.waitFor("the file in the chat on the server", 30_000,
                () -> server.filesIn("bob").contains("report.txt: quarterly numbers"));
    }
}
