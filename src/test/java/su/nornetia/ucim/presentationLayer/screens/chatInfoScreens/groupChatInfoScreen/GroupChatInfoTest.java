/*
 * Drives the group chat info screen under Robolectric against a stub server that each test starts
 * and stops. Each test first builds the group "Team" on the server with Alice as its first member.
 * It logs Alice in through AppDriver and walks from the chat list to the chat and then to its info
 * screen. It then acts on the screen and polls both the server's state and the screen's texts
 * until they agree or a timeout runs out. The helpers share only the server field, and later steps
 * in a test depend on the activity an earlier helper returned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** The group chat info: remove a participant, make another the owner, rename the group, add a participant. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatInfoTest {
    /**
     * Replaced before each test and stopped after it, so no state carries from one test to the
     * next; the helpers read its port and its records.
     */
    private Main server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed here, and every address in the tests is built from server.port() rather
        // than a fixed number.
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        // The add-participant test looks for "Carol White" in Alice's contacts, which this link
        // provides.
        server.linkContacts("alice", "carol");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Alice, owner of the group "Team" with the others, opens it and taps its header: the group info. */
    private Activity infoOfTheGroup(String... others) {
        // The group is made before Alice logs in, so it is already on the server when her chat
        // list first loads.
        server.group("Team", "alice", others);
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        // The group is pressed by its text, so the list must show "Team" first.
        AppDriver.waitFor("the group", 20_000, () -> AppDriver.texts(main).contains("Team"));
        AppDriver.pressText(main, "Team");
        Activity chat = AppDriver.next(20_000);
        // The chat's header area is what opens the info screen, which AppDriver.next then returns.
        AppDriver.press(chat, R.id.header_click_area);
        Activity info = AppDriver.next(20_000);
        // Checks by class name that the group info screen opened and not the one-to-one info
        // screen.
        assertEquals("GroupChatInfoScreenActivity", info.getClass().getSimpleName());
        // Waits for Bob's name, so every caller must put "bob" among the others, as each one here
        // does.
        AppDriver.waitFor("the participants", 20_000, () -> AppDriver.texts(info).contains("Bob Jones"));
        return info;
    }

    @Test
    public void participantRemovedFromTheGroupLeavesItOnTheServer() {
        Activity info = infoOfTheGroup("bob", "carol");
        // Carol is waited for apart from Bob, since the list can show Bob before Carol is loaded.
        AppDriver.waitFor("Carol", 20_000, () -> AppDriver.texts(info).contains("Carol White"));
        AppDriver.pressText(info, "Carol White");
        // Two steps in order: the delete item in the participant's bottom sheet, then the yes
        // button of the confirming dialog.
        AppDriver.pressInDialog(info.getString(R.string.group_chat_screen_bottom_sheet_delete));
        AppDriver.pressInDialog(info.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog_yes));
        // The list must equal exactly ["alice", "bob"] in that order, so a leftover Carol or a
        // changed order keeps the wait going.
        AppDriver.waitFor("Carol gone on the server", 20_000, () -> server.membersOf("alice", "Team").equals(Arrays.asList("alice", "bob")));
        // The screen is checked only after the server, so the list's update follows the server's
        // removal.
        AppDriver.waitFor("Carol gone from the list", 20_000, () -> !AppDriver.texts(info).contains("Carol White"));
    }

    /** The group "Team" opened from the chats tab, once it shows the text. */
    private static Activity teamShowing(Activity main, String text) {
        // Pressing "Team" needs the chat list to show it first.
        AppDriver.waitFor("the group", 20_000, () -> AppDriver.texts(main).contains("Team"));
        AppDriver.pressText(main, "Team");
        Activity chat = AppDriver.next(20_000);
        // Passing "Team" only waits for the chat to show its name; passing a message text also
        // waits for the history to load.
        AppDriver.waitFor(text, 20_000, () -> AppDriver.texts(chat).contains(text));
        return chat;
    }

    /** Logs out from the settings tab and logs in as the user through the login screen: the user's main screen. */
    private Activity logOutAndIn(Activity main, String user, String password) {
        // Switches to the settings tab and lets it settle so that the logout button exists before
        // it is pressed.
        AppDriver.press(main, R.id.menu_item_settings);
        AppDriver.settle(main, 10_000);
        AppDriver.press(main, R.id.logout_button);
        // Logging out leads to the login screen, where the server address and the credentials are
        // typed in.
        Activity login = AppDriver.next(20_000);
        AppDriver.type(login, R.id.servers_text, "127.0.0.1:" + server.port());
        AppDriver.type(login, R.id.email_text, user);
        AppDriver.type(login, R.id.password_text, password);
        AppDriver.press(login, R.id.sign_id_button);
        // Waits longer here than for other screens, since login must finish before the main screen
        // opens.
        return AppDriver.next(30_000);
    }

    /** The group's info, opened from its chat, once it shows the participants' count. */
    private static Activity infoCounting(Activity chat, String count) {
        // The count is a shown text such as "3 participants", so a stale count keeps the wait
        // going.
        AppDriver.press(chat, R.id.header_click_area);
        Activity info = AppDriver.next(20_000);
        AppDriver.waitFor(count, 20_000, () -> AppDriver.texts(info).contains(count));
        return info;
    }

    @Test
    public void messageOfARemovedParticipantStaysInTheGroup() {
        // Bob, Alice and Carol make three members, which is why the first count awaited below is
        // "3 participants".
        server.group("Team", "alice", "bob", "carol");
        // Bob writes in the group
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "bob", "bob123");
        Activity chat = teamShowing(main, "Team");
        AppDriver.settle(chat, 20_000);
        AppDriver.type(chat, R.id.text_field, "Bob was here");
        AppDriver.press(chat, R.id.send_button);
        // Checked in Alice's messages, so the message is on the server before Bob's chat closes.
        AppDriver.waitFor("the message on the server", 20_000, () -> server.messageTexts("alice").contains("Bob was here"));
        chat.finish();
        // Finishing the chat and destroying it brings Bob's main screen back to the top, so the
        // logout runs on it.
        AppDriver.destroyFinished();
        // Alice removes Bob and opens the group again, then again after the chats are loaded anew
        main = logOutAndIn(main, "alice", "alice123");
        // The group must show Bob's message before it has been removed.
        chat = teamShowing(main, "Bob was here");
        Activity info = infoCounting(chat, "3 participants");
        AppDriver.pressText(info, "Bob Jones");
        AppDriver.pressInDialog(info.getString(R.string.group_chat_screen_bottom_sheet_delete));
        AppDriver.pressInDialog(info.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog_yes));
        // Both the name and the new count must change, since the count alone could lag behind the
        // list.
        AppDriver.waitFor("Bob gone from the list", 20_000,
                () -> !AppDriver.texts(info).contains("Bob Jones") && AppDriver.texts(info).contains("2 participants"));
        info.finish();
        chat.finish();
        // The info and chat screens are closed so the chat can be opened again from the main
        // screen.
        AppDriver.destroyFinished();
        // Checks that the message is still shown after the removal, first from the open list, then
        // after a pull to refresh reloads the chats.
        teamShowing(main, "Bob was here").finish();
        AppDriver.settle(main, 20_000);
        AppDriver.pullToRefresh(main, R.id.swipe_rooms_list);
        AppDriver.settle(main, 20_000);
        teamShowing(main, "Bob was here").finish();
        AppDriver.destroyFinished();
        // the same after logging out and in again
        main = logOutAndIn(main, "alice", "alice123");
        Activity info2 = infoCounting(teamShowing(main, "Bob was here"), "2 participants");
        // Settles before the negative check, since asserting absence right away could pass before
        // the list has loaded.
        AppDriver.settle(info2, 20_000);
        assertFalse(AppDriver.texts(info2).contains("Bob Jones"));
    }

    @Test
    public void ownerMadeOfAnotherParticipantIsTheOnlyOwner() {
        Activity info = infoOfTheGroup("bob");
        AppDriver.pressText(info, "Bob Jones");
        AppDriver.pressInDialog(info.getString(R.string.group_chat_screen_bottom_sheet_set_as_owner));
        // The owner label is the text shown next to an owner in the participant list.
        String owner = info.getString(R.string.group_chat_owner_label);
        AppDriver.waitFor("Bob the one owner", 20_000, () -> {
            List<String> texts = AppDriver.texts(info);
            int bob = texts.indexOf("Bob Jones");
            // Bob's name must be followed directly by the label, and the label must occur once, so
            // Alice no longer holds it.
            return bob + 1 < texts.size() && owner.equals(texts.get(bob + 1)) && Collections.frequency(texts, owner) == 1;
        });
    }

    @Test
    public void renamedGroupHasItsNewNameOnTheServer() {
        Activity info = infoOfTheGroup("bob");
        // The edit icon has no id, so it is found by its drawable.
        headerButton(info, R.drawable.ic_edit).performClick();
        // The editor shows the current name "Team" before the new one is typed.
        AppDriver.waitFor("the group editor", 20_000, () -> AppDriver.texts(info).contains("Team"));
        AppDriver.type(info, R.id.text_input_layout, "Dream team");
        // The done icon, found like the edit icon, saves the name; the server's room names must
        // then include "Dream team".
        headerButton(info, R.drawable.ic_done).performClick();
        AppDriver.waitFor("the new name on the server", 20_000, () -> server.roomNames("alice").contains("Dream team"));
    }

    @Test
    public void participantAddedFromTheContactsJoinsTheGroupOnTheServer() {
        Activity info = infoOfTheGroup("bob");
        AppDriver.press(info, R.id.add_participants_button);
        // Waits up to 40 seconds, since the contacts load on this screen before Carol can be
        // picked.
        AppDriver.waitFor("the contacts", 40_000, () -> AppDriver.texts(info).contains("Carol White"));
        AppDriver.pressText(info, "Carol White");
        // Lets the pick settle before the done button is pressed.
        AppDriver.settle(info, 20_000);
        AppDriver.press(info, R.id.done_fab);
        AppDriver.waitFor("Carol in the group on the server", 20_000, () -> server.membersOf("alice", "Team").contains("carol"));
    }

    /** The header's icon button that shows the drawable (the header adds them without ids). */
    private static View headerButton(Activity screen, int drawable) {
        // Searches the whole window from the decor view and fails the test if no visible button
        // shows the drawable.
        View found = find(screen.getWindow().getDecorView(), drawable);
        if (found == null) throw new AssertionError("no button with that icon");
        return found;
    }

    /**
     * Depth-first search that returns the first shown ImageView whose drawable Robolectric records
     * as created from the resource id, or null when the tree has none.
     */
    private static View find(View view, int drawable) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in order, and the first match anywhere below a child ends the
            // search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }
}
