/*
 * Exercises the chat list on alice's main screen against a stub server. chats() logs in and waits
 * until Bob's chat is listed; each test then either changes the server or uses a row's long-press
 * menu, and polls both the server's record and the visible texts. Groups are made on the server
 * with group(name, creator, member). Where the group must be in the first load it is made before
 * chats(), and where the refresh itself is under test it is made after.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList;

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

/** The chats tab: list and pull to refresh, search, mute and unmute, leave a group and delete a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomsListJobsTest {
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
     * Returns only once Bob Jones is on screen, so every test starts from a loaded list.
     */
    private Activity chats() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        return main;
    }

    @Test
    public void pullToRefreshShowsAChatMadeMeanwhile() {
        Activity main = chats();
        // The list is left to settle before the server changes, so the new group can reach the
        // list only through the pull to refresh.
        AppDriver.settle(main, 20_000);
        // carol makes the group Team, with alice in it, while the list is already shown.
        server.group("Team", "carol", "alice");
        AppDriver.pullToRefresh(main, R.id.swipe_rooms_list);
        AppDriver.waitFor("the new group in the list", 20_000, () -> AppDriver.texts(main).contains("Team"));
    }

    @Test
    public void searchShowsTheChatsWhoseNameMatches() {
        // The group is made before login, so both chats are in the first load and the search has
        // something to filter out.
        server.group("Team", "carol", "alice");
        Activity main = chats();
        AppDriver.waitFor("the group", 20_000, () -> AppDriver.texts(main).contains("Team"));
        AppDriver.press(main, R.id.search_icon);
        AppDriver.type(main, R.id.search_text, "bob");
        // Both halves are needed: Bob's chat must stay and Team must go, which rules out an empty
        // list passing the check.
        AppDriver.waitFor("only the chat with Bob", 20_000,
                () -> AppDriver.texts(main).contains("Bob Jones") && !AppDriver.texts(main).contains("Team"));
    }

    @Test
    public void muteThenUnmuteAChatFromItsMenu() {
        Activity main = chats();
        AppDriver.longPressText(main, "Bob Jones");
        AppDriver.pressInDialog(main.getString(R.string.main_screen_rooms_list_mute_menu_item));
        // notificationsAllowed turns false once the mute has reached the server.
        AppDriver.waitFor("the chat muted on the server", 20_000, () -> !server.notificationsAllowed("alice", "Bob Jones"));
        // Settling before the second long press lets the menu reflect the new muted state.
        AppDriver.settle(main, 20_000);
        AppDriver.longPressText(main, "Bob Jones");
        AppDriver.pressInDialog(main.getString(R.string.main_screen_rooms_list_unmute_menu_item));
        AppDriver.waitFor("the chat unmuted on the server", 20_000, () -> server.notificationsAllowed("alice", "Bob Jones"));
    }

    @Test
    public void leaveAGroupAndDeleteAChat() {
        server.group("Team", "carol", "alice");
        Activity main = chats();
        AppDriver.waitFor("the group", 20_000, () -> AppDriver.texts(main).contains("Team"));
        AppDriver.settle(main, 20_000);
        AppDriver.longPressText(main, "Team");
        // The same label is pressed twice: the first press picks leave from the menu, and the
        // second confirms it in the dialog that follows.
        AppDriver.pressInDialog(main.getString(R.string.main_screen_leave_dialog_positive));
        AppDriver.pressInDialog(main.getString(R.string.main_screen_leave_dialog_positive));
        AppDriver.waitFor("alice out of the group", 20_000, () -> !server.roomNames("alice").contains("Team"));
        AppDriver.waitFor("the group gone from the list", 20_000, () -> !AppDriver.texts(main).contains("Team"));

        AppDriver.settle(main, 20_000);
        AppDriver.longPressText(main, "Bob Jones");
        // Again the label is pressed twice, once in the menu and once to confirm.
        AppDriver.pressInDialog(main.getString(R.string.main_screen_rooms_list_delete_group_menu_item));
        AppDriver.pressInDialog(main.getString(R.string.main_screen_rooms_list_delete_group_menu_item));
        AppDriver.waitFor("the chat deleted on the server", 20_000, () -> !server.roomNames("alice").contains("Bob Jones"));
        AppDriver.waitFor("the chat gone from the list", 20_000, () -> !AppDriver.texts(main).contains("Bob Jones"));
    }
}
