/*
 * Tests the chat screen's message features under Robolectric against a stub server started for
 * each test. Most tests log Alice in and open her chat with Bob, sometimes after sending her own
 * message. They then use the message list, the input field or a message's long-press menu, and
 * poll the server's records or the screen until they match. Two tests reach into the audio
 * playback of a quoted voice message. One does so through the live screen and a reflected field;
 * the other runs StopAllAudioTask directly on a list it builds. No test depends on another, since
 * each gets a fresh server.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClipReadStateInterface;
import su.nornetia.ucim.helpers.smartList.SmartArrayList;
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage;
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser;
import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState;
import su.nornetia.ucim.modelLayer.enums.ChatMessageState;
import su.nornetia.ucim.modelLayer.types.SafeDate;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MonologueState;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.StopAllAudioTask;

/** Older history, reading marks, typing, and the menu of a message (edit, delete, copy, forward, info). */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageJobsTest {
    /**
     * Replaced before each test and stopped after it; tests queue messages on it and read its
     * unread counts, events and texts.
     */
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Alice's chat with Bob, opened from the chats tab, once it shows the text. */
    private Activity chatWithBob(String shown) {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        // The chat counts as open once the given text shows; settling afterwards lets the list
        // finish its updates before the test acts.
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains(shown));
        AppDriver.settle(chat, 20_000);
        return chat;
    }

    /** The chat with Bob, where Alice has sent "Hi Bob". */
    private Activity chatWithOwnMessage() {
        Activity chat = chatWithBob("Hello Alice, this is Bob");
        AppDriver.type(chat, R.id.text_field, "Hi Bob");
        AppDriver.press(chat, R.id.send_button);
        // The message must reach the server and then the screen before it can be long-pressed for
        // its menu.
        AppDriver.waitFor("the message on the server", 20_000, () -> server.messageTexts("bob").contains("Hi Bob"));
        AppDriver.waitFor("the message on screen", 20_000, () -> AppDriver.texts(chat).contains("Hi Bob"));
        AppDriver.settle(chat, 20_000);
        return chat;
    }

    @Test
    public void scrollingToTheEndMarksNewMessagesRead() {
        // Bob's earlier message plus this one make the two unread messages asserted next.
        server.say("bob", "alice", "Got it");
        assertEquals(2, server.unread("alice"));
        Activity chat = chatWithBob("Got it");
        // scrolled to the end, as a person does to read them
        AppDriver.press(chat, R.id.scroll_to_end_fab);
        AppDriver.waitFor("the read mark on the server", 20_000, () -> server.unread("alice") == 0);
    }

    @Test
    public void openingAChatMarksItsMessagesRead() {
        // Only Bob's first message is unread before the chat opens.
        assertEquals(1, server.unread("alice"));
        Activity chat = chatWithBob("Hello Alice, this is Bob");
        AppDriver.waitFor("the read mark on the server", 20_000, () -> server.unread("alice") == 0);
        // a message that arrives in the open chat is read too
        server.say("bob", "alice", "Got it");
        AppDriver.waitFor("the message on screen", 20_000, () -> AppDriver.texts(chat).contains("Got it"));
        AppDriver.waitFor("its read mark on the server", 20_000, () -> server.unread("alice") == 0);
    }

    @Test
    public void scrollingUpShowsOlderHistory() {
        // Alice sends 129 notes, numbered 1 to 128 plus 129, so Bob's first message is far above
        // the newest one.
        for (int i = 1; i < 130; i++) server.say("alice", "bob", "Note " + i);
        Activity chat = chatWithBob("Note 129");
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(R.id.messages_list);
        AppDriver.waitFor("the chat's first message", 60_000, () -> {
            // Each poll scrolls up another 300 pixels, which makes the list load older pages until
            // Bob's first message shows, within 60 seconds.
            list.scrollBy(0, -300);
            return AppDriver.texts(chat).contains("Hello Alice, this is Bob");
        });
    }

    @Test
    public void typingIsToldToTheOtherSide() {
        // A session opened for Bob on the server queues the events sent to him, and its id is then
        // used to read them.
        String bob = server.openSession("bob");
        Activity chat = chatWithBob("Hello Alice, this is Bob");
        AppDriver.type(chat, R.id.text_field, "Hel");
        // Typing part of a word is enough; the check looks for a typing event among Bob's queued
        // events.
        AppDriver.waitFor("bob told of the typing", 20_000,
                () -> server.queuedEvents(bob).stream().anyMatch(e -> e.contains("chatRoomTypingEvent")));
    }

    @Test
    public void editOwnMessage() {
        Activity chat = chatWithOwnMessage();
        AppDriver.pickFromContextMenu(chat, "Hi Bob", chat.getString(R.string.chat_screen_messages_area_menu_edit));
        android.widget.EditText field = chat.findViewById(R.id.text_field);
        // Choosing edit puts the message's text into the input field, which must happen before the
        // new text is typed.
        AppDriver.waitFor("the message in the input field", 20_000, () -> "Hi Bob".contentEquals(field.getText()));
        AppDriver.type(chat, R.id.text_field, "Hi Bob, how are you?");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the edit on the server", 20_000, () -> server.messageTexts("bob").contains("Hi Bob, how are you?"));
        AppDriver.waitFor("the edit on screen", 20_000, () -> AppDriver.texts(chat).contains("Hi Bob, how are you?"));
        AppDriver.settle(chat, 20_000);
        // the next text is a new message, not another edit
        AppDriver.type(chat, R.id.text_field, "See you");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("both texts on the server", 20_000,
                () -> server.messageTexts("bob").containsAll(java.util.List.of("Hi Bob, how are you?", "See you")));
    }

    @Test
    public void deleteAMessage() {
        Activity chat = chatWithOwnMessage();
        AppDriver.pickFromContextMenu(chat, "Hi Bob", chat.getString(R.string.chat_screen_messages_area_menu_remove));
        // The message must leave the server's records first, then the screen.
        AppDriver.waitFor("the message gone from the server", 20_000, () -> !server.messageTexts("bob").contains("Hi Bob"));
        AppDriver.waitFor("the message gone from the screen", 20_000, () -> !AppDriver.texts(chat).contains("Hi Bob"));
    }

    @Test
    public void deletingAReplyStopsItsPlayingQuote() throws Exception {
        // A voice file of 64 zero bytes is enough, since the media player is a Robolectric shadow.
        server.sendFile("bob", "alice", "voice.mp3", "audio/mpeg", new byte[64]);
        Activity chat = chatWithBob("voice.mp3");
        // Each shadow player reports a 600,000 ms clip with no preparation delay, so the quote
        // keeps playing for the whole test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        AppDriver.pickFromContextMenu(chat, "voice.mp3", chat.getString(R.string.chat_screen_messages_area_menu_reply));
        AppDriver.type(chat, R.id.text_field, "Listen");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the reply on screen", 20_000, () -> AppDriver.texts(chat).contains("Listen"));
        AppDriver.settle(chat, 20_000);
        // The play button in the reply's quote starts the quoted voice clip.
        quoteAudioOf(chat, "Listen").findViewById(R.id.action_button).performClick();
        // the quote's clip, which its control holds while it plays
        Field held = AudioAttachmentControl.class.getDeclaredField("audioClip");
        held.setAccessible(true);
        // A one-element array lets the lambda store the clip so it can be checked again after the
        // reply is deleted.
        AudioClipReadStateInterface[] clip = new AudioClipReadStateInterface[1];
        AppDriver.waitFor("the quote playing", 20_000, () -> {
            try {
                clip[0] = (AudioClipReadStateInterface) held.get(quoteAudioOf(chat, "Listen"));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // The field is read on each poll, since it can be null until playback starts.
            return clip[0] != null && clip[0].isPlaying();
        });
        AppDriver.pickFromContextMenu(chat, "Listen", chat.getString(R.string.chat_screen_messages_area_menu_remove));
        AppDriver.waitFor("the reply gone from the screen", 20_000, () -> !AppDriver.texts(chat).contains("Listen"));
        // Deleting the reply that holds the quote must stop its clip within five seconds.
        AppDriver.waitFor("the quote's clip stopped", 5_000, () -> !clip[0].isPlaying());
    }

    @Test
    public void stoppingAllAudioStopsAPlayingQuote() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The player is a Robolectric shadow, so any data source name gives the 600,000 ms clip
        // set above.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("quote.mp3");
        AudioClip quote = new AudioClip(player, false, null);
        quote.play();
        // a reply whose quote plays, as the reload of the scroll-to-end button finds it in the list
        ChatRoomMessage reply = new ChatRoomMessage(1L, "m1", new ChatRoomUser(), SafeDate.CREATOR.createServerBasedOnServer(0L),
                null, null, null, "Listen", null, null, ChatMessageState.SENT, false, null, null, false);
        // A one-item list whose message item holds the playing clip as its quote's audio, with the
        // quote marked as playing.
        SmartArrayList<CalculatedItemBase> list = new SmartArrayList<>();
        list.add(new MessageListItem(reply, ListItemType.CURRENT_USER_MESSAGE, null, false, null, null, BubbleMediaState.IDLE,
                MonologueState.NOT_A_MONOLOGUE, quote, BubbleMediaState.PLAYING, false, ChatMessageDeliveryState.PENDING));
        // runBlocking waits until the task finishes, so the clip's state can be asserted right
        // after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new StopAllAudioTask(list).execute(new TasksContext(), done));
        assertFalse(quote.isPlaying());
    }

    /** The quote's audio control in the shown message that has the text. */
    private static View quoteAudioOf(Activity chat, String text) {
        // Only the list's current child views are searched, so the message must be on screen.
        ViewGroup list = chat.findViewById(R.id.messages_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            View quote = list.getChildAt(i).findViewById(R.id.quote_audio_attachment_control);
            // Returns the first child that both contains the text and has a quote audio control;
            // otherwise the loop goes on.
            if (!found.isEmpty() && quote != null) return quote;
        }
        // Fails the test when no shown message qualifies.
        throw new AssertionError("no quote in a message with " + text);
    }

    @Test
    public void copyAMessagesText() {
        Activity chat = chatWithBob("Hello Alice, this is Bob");
        AppDriver.pickFromContextMenu(chat, "Hello Alice, this is Bob", chat.getString(R.string.chat_screen_messages_area_menu_copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls until the clipboard has a clip whose first item is the message's text.
        AppDriver.waitFor("the text on the clipboard", 20_000, () -> clipboard.hasPrimaryClip()
                && "Hello Alice, this is Bob".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void forwardAMessageToAnotherChat() {
        // The group is made with Carol and Alice so that Carol's messages on the server show
        // whether the forward arrived.
        server.group("Team", "carol", "alice");
        Activity chat = chatWithOwnMessage();
        // Ensures the text is not in Carol's messages before forwarding, so the final check proves
        // the forward.
        assertFalse(server.messageTexts("carol").contains("Hi Bob"));
        AppDriver.pickFromContextMenu(chat, "Hi Bob", chat.getString(R.string.chat_screen_messages_area_menu_forward));
        Activity forward = AppDriver.next(20_000);
        AppDriver.waitFor("the chats to forward to", 20_000, () -> AppDriver.texts(forward).contains("Team"));
        AppDriver.pressText(forward, "Team");
        // The group is picked by its name, then the done button sends the forward.
        AppDriver.press(forward, R.id.done_fab);
        AppDriver.waitFor("the message in the group on the server", 20_000, () -> server.messageTexts("carol").contains("Hi Bob"));
    }

    @Test
    public void messageInfoTellsWhoReadIt() {
        Activity chat = chatWithOwnMessage();
        // Bob's reading is marked on the server before the info screen opens, so the screen can
        // show him among the readers.
        server.markRead("bob");
        AppDriver.pickFromContextMenu(chat, "Hi Bob", chat.getString(R.string.common_info));
        Activity info = AppDriver.next(20_000);
        // Checks by class name that the message info screen opened.
        assertEquals("MessageInfoActivity", info.getClass().getSimpleName());
        AppDriver.waitFor("Bob among the readers", 20_000, () -> AppDriver.texts(info).contains("Bob Jones"));
    }
}
