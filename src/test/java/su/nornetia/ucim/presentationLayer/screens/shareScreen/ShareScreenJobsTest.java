package su.nornetia.ucim.presentationLayer.screens.shareScreen;

import android.app.Activity;
import android.content.Intent;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** Job 62: a text shared from another app is sent to the chat picked on the share screen. */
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
        send.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).getComponentInfo().getComponentName());
        Activity share = AppDriver.start(send);
        AppDriver.waitFor("the chats to share to", 20_000, () -> AppDriver.texts(share).contains("Bob Jones"));
        AppDriver.pressText(share, "Bob Jones");
        AppDriver.press(share, R.id.done_fab);
        AppDriver.waitFor("the text in the chat on the server", 20_000, () -> server.messageTexts("bob").contains("Look at this"));
    }
}
