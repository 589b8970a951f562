package su.nornetia.ucim.presentationLayer.screens.shareScreen;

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
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** A text or a file shared from another app is sent to the chat picked on the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenJobsTest {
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
    public void sharedTextIsSentToThePickedChat() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        // what another app's share sheet sends
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        shareToBob(send);
        AppDriver.waitFor("the text in the chat on the server", 20_000, () -> server.messageTexts("bob").contains("Look at this"));
    }

    @Test
    public void aSharedTextFileIsSentToThePickedChat() throws Exception {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chats", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        // a file manager shares a .txt file: type text/plain, the file as a stream and no text
        File file = new File(main.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), "meeting notes".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildContentProvider(FileProvider.class).create(main.getPackageManager().getProviderInfo(
                new ComponentName(main, FileProvider.class), PackageManager.GET_META_DATA));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(main, main.getString(R.string.files_authority), file))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        shareToBob(send);
        AppDriver.waitFor("the file in the chat on the server", 30_000, () -> server.filesIn("bob").contains("notes.txt: meeting notes"));
        // the app then opens the chat it shared to; waiting for it lets the send finish within this test
        AppDriver.next(20_000);
    }

    /** Starts the app's share screen with what another app sends, as the system's share sheet does, and shares it to Bob. */
    private static void shareToBob(Intent send) {
        send.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).getComponentInfo().getComponentName());
        Activity share = AppDriver.start(send);
        AppDriver.waitFor("the chats to share to", 20_000, () -> AppDriver.texts(share).contains("Bob Jones"));
        AppDriver.pressText(share, "Bob Jones");
        // a person presses the send button once it shows, when the app has marked the chat picked
        AppDriver.waitFor("the send button", 20_000, () -> share.findViewById(R.id.done_fab).isShown());
        AppDriver.press(share, R.id.done_fab);
    }
}
