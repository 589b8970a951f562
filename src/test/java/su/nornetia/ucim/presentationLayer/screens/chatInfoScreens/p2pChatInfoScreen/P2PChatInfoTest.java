/*
 * Drives the one-to-one chat info screen under Robolectric, with a stub server per test. Each test
 * logs Alice in, opens her chat with Bob, waits for its history and taps the header. It then uses
 * the info screen's switch, delete footer, gallery or group-creation button, and polls the server
 * until its records show the result. The group test also needs the chat screen kept in a field,
 * since it hands that screen the intent of the new group by hand.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen;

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

/** The chat header opens the one-to-one chat info: mute, delete, make a group of it, its gallery. */
@RunWith(RobolectricTestRunner.class)
public class P2PChatInfoTest {
    /**
     * Started before each test on a port the tests read back, and stopped after it.
     */
    private Main server;
    /** The chat screen that the chat info was opened from. */
    private Activity chat;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Alice opens her chat with Bob and taps its header: the chat info shows Bob. */
    private Activity infoOfTheChatWithBob() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        chat = AppDriver.next(20_000);
        // The chat counts as loaded only once Bob's first message shows, before the header is
        // tapped.
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        AppDriver.press(chat, R.id.header_click_area);
        Activity info = AppDriver.next(20_000);
        // Checks by class name that the one-to-one info screen opened.
        assertEquals("P2PChatInfoScreenActivity", info.getClass().getSimpleName());
        AppDriver.waitFor("Bob's card", 20_000, () -> AppDriver.texts(info).contains("Bob Jones"));
        return info;
    }

    @Test
    public void notificationsSwitchMutesTheChatOnTheServer() {
        Activity info = infoOfTheChatWithBob();
        AppDriver.press(info, R.id.notifications_switch);
        // Polls until the server reports notifications off for Alice's chat with Bob.
        AppDriver.waitFor("the chat muted on the server", 20_000, () -> !server.notificationsAllowed("alice", "Bob Jones"));
    }

    @Test
    public void deleteChatRemovesItOnTheServer() {
        Activity info = infoOfTheChatWithBob();
        AppDriver.press(info, R.id.delete_chat_footer);
        // The confirming dialog uses the chat list's delete item text, so that is the string
        // pressed.
        AppDriver.pressInDialog(info.getString(R.string.main_screen_rooms_list_delete_group_menu_item));
        AppDriver.waitFor("the chat gone on the server", 20_000, () -> !server.roomNames("alice").contains("Bob Jones"));
    }

    @Test
    public void galleryTabsListThePicturesAndFilesOfTheChat() {
        // Both files are sent before Alice logs in, so they are in the chat's history when the
        // gallery opens.
        server.sayFile("bob", "alice", "photo.png", "image/png", new byte[] {1, 2, 3});
        server.sayFile("bob", "alice", "notes.pdf", "application/pdf", new byte[] {1, 2, 3});
        Activity info = infoOfTheChatWithBob();
        AppDriver.press(info, R.id.chat_gallery_button);
        Activity gallery = AppDriver.next(20_000);
        assertEquals("ChatGalleryScreenActivity", gallery.getClass().getSimpleName());
        // The picture shows up as an attached image view in the first tab.
        AppDriver.waitFor("the picture in the media tab", 20_000, () -> gallery.findViewById(R.id.attached_image) != null);
        com.google.android.material.tabs.TabLayout tabs = gallery.findViewById(R.id.tab_layout);
        // The second tab must be the documents tab; then its view is clicked to switch to it.
        assertEquals(gallery.getString(R.string.chat_gallery_documents), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        AppDriver.waitFor("the file in the documents tab", 20_000, () -> AppDriver.texts(gallery).contains("notes.pdf"));
    }

    @Test
    public void groupMadeFromTheChatHasTheContactPickedToo() {
        // Both Bob and Carol must be Alice's contacts for the picker to list Carol.
        server.linkContacts("alice", "bob");
        server.linkContacts("alice", "carol");
        Activity info = infoOfTheChatWithBob();
        AppDriver.press(info, R.id.create_group_chat_from_p2p_button);
        Activity pick = AppDriver.next(20_000);
        assertEquals("CreateChatFromP2PActivity", pick.getClass().getSimpleName());
        // Waits up to 40 seconds for the contacts to load in the picker.
        AppDriver.waitFor("the contacts", 40_000, () -> AppDriver.texts(pick).contains("Carol White"));
        AppDriver.pressText(pick, "Carol White");
        AppDriver.settle(pick, 20_000);
        AppDriver.press(pick, R.id.done_fab);
        // the chat screen is started with CLEAR_TOP and SINGLE_TOP: the system closes the screens above the
        // open chat and hands it the intent
        android.content.Intent toChat = org.robolectric.Shadows.shadowOf(pick).getNextStartedActivity();
        pick.finish();
        info.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(chat, toChat);
        // The new group's name on the server must contain both participants' names.
        AppDriver.waitFor("the group on the server", 20_000, () -> server.roomNames("alice").stream()
                .anyMatch(name -> name.contains("Bob Jones") && name.contains("Carol White")));
    }
}
