package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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

/**
 * A file in a chat opens in its card; sharing it downloads it from the server and hands it to another app;
 * a picture opens in the gallery viewer, from the chat and from the chat gallery's media tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FileCardJobsTest {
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
    public void aFileFromTheChatIsDownloadedAndShared() throws Exception {
        server.sendFile("bob", "alice", "notes.txt", "text/plain", "hello file".getBytes(StandardCharsets.UTF_8));
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        AppDriver.waitFor("the file in the chat", 20_000, () -> AppDriver.texts(chat).contains("notes.txt"));
        AppDriver.settle(chat, 20_000);
        AppDriver.pressText(chat, "notes.txt");
        AppDriver.waitFor("the file's card", 20_000, () -> chat.findViewById(R.id.upload_button) != null);
        AppDriver.press(chat, R.id.upload_button);
        Intent[] chooser = new Intent[1];
        AppDriver.waitFor("the file handed to another app", 20_000,
                () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // the other app reads it through the app's file provider
        Robolectric.buildContentProvider(FileProvider.class).create(chat.getPackageManager().getProviderInfo(
                new android.content.ComponentName(chat, FileProvider.class), android.content.pm.PackageManager.GET_META_DATA));
        try (InputStream in = chat.getContentResolver().openInputStream(file)) {
            assertEquals("hello file", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aPictureTappedInTheChatOpensInTheGalleryViewer() {
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // an older picture, then more messages than the chat's first page holds, then the newest picture
        server.sendFile("carol", "alice", "old.png", "image/png", png);
        for (int i = 1; i <= 150; i++) server.say("alice", "carol", "Note " + i);
        server.sendFile("carol", "alice", "photo.png", "image/png", png);
        server.markRead("alice");
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Carol", 20_000, () -> AppDriver.texts(main).contains("Carol White"));
        AppDriver.pressText(main, "Carol White");
        Activity chat = AppDriver.next(20_000);
        AppDriver.waitFor("the picture in the chat", 20_000, () -> chat.findViewById(R.id.image) != null);
        AppDriver.settle(chat, 20_000);
        // the newest picture is the chat's last message
        AppDriver.press(chat, R.id.image);
        // its page, the only one: the older picture is not loaded in the chat
        AppDriver.waitFor("the picture's page in the gallery viewer", 20_000, () -> AppDriver.texts(chat).contains("1 of 1"));
        chat.onBackPressed();
        // the older picture, not loaded in the chat, tapped in the gallery's media tab opens its page
        AppDriver.press(chat, R.id.header_click_area);
        Activity info = AppDriver.next(20_000);
        AppDriver.press(info, R.id.chat_gallery_button);
        Activity gallery = AppDriver.next(20_000);
        androidx.recyclerview.widget.RecyclerView list = gallery.findViewById(R.id.media_list);
        java.util.List<android.view.View> cells = new java.util.ArrayList<>();
        java.util.function.BooleanSupplier bothCells = () -> {
            cells.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.attached_image) != null) cells.add(list.getChildAt(i));
            }
            return cells.size() == 2;
        };
        AppDriver.waitFor("both pictures in the media tab", 20_000, bothCells);
        AppDriver.settle(gallery, 20_000);
        bothCells.getAsBoolean();
        // newest first: the second cell is the older picture, the first of the viewer's two pages
        cells.get(1).performClick();
        AppDriver.waitFor("the older picture's page in the viewer", 20_000, () -> AppDriver.texts(gallery).contains("1 of 2"));
    }
}
