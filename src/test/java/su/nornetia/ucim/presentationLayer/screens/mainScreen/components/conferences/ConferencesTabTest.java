/*
 * Covers the Events tab against a stub server started for each test from the users file. The tests
 * list and answer invitations, join a meeting by number and passcode through the enter-event
 * dialogs, and check how a weekly schedule's days are shown. One test skips the UI and checks how
 * an answer arriving over comet is stored. The UI tests log in as bob, alice or carol, switch to
 * the tab, and poll the screen's texts or the server's per-participant value, which reads as an
 * answer, a slash and a media state. The last test builds the comet processor with stubbed storage
 * and event bus and checks what it saves.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceParticipantResponseProcessor;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference;
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantInvitationResponseEvent;
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType;

/**
 * The Events tab lists the user's conferences; accepting an invitation reaches the server;
 * a conference number and its passcode typed into the header's enter-event dialogs join it; an unknown number is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferencesTabTest {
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
    public void bobSeesTheMeetingHeIsInvitedToAndAcceptsIt() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "bob", "bob123");
        AppDriver.press(main, R.id.menu_item_events);
        AppDriver.waitFor("the meeting in the Events tab", 20_000, () -> AppDriver.texts(main).contains("Weekly meeting"));
        // Before he answers, bob's entry reads NONE/null: no answer and no media.
        assertEquals("NONE/null", server.conference("Weekly meeting").get("bob"));
        // Presses the accept button inside the row whose text is Weekly meeting.
        AppDriver.pressIn(main, "Weekly meeting", R.id.accept_conference_button);
        // After the accept, the answer is APPROVE while the media part stays null, because he has
        // not joined.
        AppDriver.waitFor("bob's answer on the server", 20_000, () -> "APPROVE/null".equals(server.conference("Weekly meeting").get("bob")));
    }

    /** An answer that the server refuses, the meeting being removed there meanwhile, is reported and the list shows the server's meetings again. */
    @Test
    public void anAnswerTheServerRefusesIsReportedAndTheListReloaded() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "bob", "bob123");
        AppDriver.press(main, R.id.menu_item_events);
        AppDriver.waitFor("the meeting in the Events tab", 20_000, () -> AppDriver.texts(main).contains("Weekly meeting"));
        // The meeting is removed on the server after the list shows it, so the accept that follows
        // is refused.
        server.removeConference("Weekly meeting");
        AppDriver.pressIn(main, "Weekly meeting", R.id.accept_conference_button);
        // Both the error text and the row's removal are required; the removal shows that the list
        // was reloaded from the server.
        AppDriver.waitFor("the error and the meeting gone", 20_000, () -> AppDriver.texts(main).contains(main.getString(R.string.common_error_message))
                && !AppDriver.texts(main).contains("Weekly meeting"));
    }

    @Test
    public void theNumberAndPasscodeTypedInTheEnterEventDialogsJoinTheMeeting() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_events);
        AppDriver.press(main, R.id.enter_event_icon);
        // The dialog takes the number the server assigned to Board meeting.
        typeInDialogAndAccept(String.valueOf(server.conferenceNumber("Board meeting")));
        // The passcode dialog is told apart from the number dialog by its eye icon.
        AppDriver.waitFor("the passcode dialog", 20_000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.icon_eye) != null);
        // 4321 is the passcode this test types for Board meeting, and the join below succeeds only
        // if the server accepts it.
        typeInDialogAndAccept("4321");
        Activity conference = AppDriver.nextNow(20_000);
        assertEquals("ConferenceScreenActivity", conference.getClass().getSimpleName());
        // Here alice's entry may be absent before she joins, so null is ruled out before the media
        // part is checked.
        AppDriver.waitFor("alice in the meeting on the server", 20_000, () -> server.conference("Board meeting").get("alice") != null
                && !server.conference("Board meeting").get("alice").endsWith("/null"));
    }

    @Test
    public void anUnknownNumberTypedInTheEnterEventDialogIsNotFound() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_events);
        AppDriver.press(main, R.id.enter_event_icon);
        // A number for which the server holds no meeting.
        typeInDialogAndAccept("999999");
        // The not-found text is read from the error view of the latest dialog.
        AppDriver.waitFor("the app's not-found text", 20_000, () -> main.getString(R.string.conference_not_found).equals(String.valueOf(
                ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.input_field_error)).getText())));
    }

    /** A weekly conference on Monday to Friday and Sunday shows all its days, not "Weekdays". */
    @Test
    public void aWeeklyMeetingOnWeekdaysAndSundayShowsItsDays() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "carol", "carol123");
        AppDriver.press(main, R.id.menu_item_events);
        // The wait accepts either the day text or the Weekdays label, so a wrong Weekdays
        // rendering fails at the assert below instead of timing out.
        AppDriver.waitFor("the stand-up's days", 20_000, () -> AppDriver.texts(main).contains("Mon-Fri")
                || AppDriver.texts(main).contains(main.getString(R.string.weekdays)));
        java.util.List<String> texts = AppDriver.texts(main);
        // The schedule must show Mon-Fri plus Sun with no Weekdays label; the screen's texts go
        // into the failure message.
        assertTrue(texts.toString(), texts.contains("Mon-Fri") && texts.contains("Sun") && !texts.contains(main.getString(R.string.weekdays)));
    }

    /** Another participant's answer to an invitation, arriving over comet, leaves the user's own stored answer as it is. */
    @Test
    public void anotherParticipantsAnswerLeavesTheUsersOwnStoredAnswer() {
        UUID conferenceId = UUID.randomUUID();
        // The stored conference carries the user's own answer, NONE, and leaves most other fields
        // null.
        Conference stored = new Conference(conferenceId.toString(), 1, null, "Weekly meeting", null, null, null, null, null, null, null, null, null,
                null, null, Collections.emptyList(), InviteResponseType.NONE, null, null, Collections.emptyList(), null);
        List<Object> saved = new ArrayList<>();
        // The stubbed database returns the stored conference for getConferenceById and adds every
        // list passed to any other method to saved.
        ConferenceDbService db = AppDriver.stub(ConferenceDbService.class, (method, args) -> method.getName().equals("getConferenceById")
                ? Collections.singletonList(stored) : saved.addAll((List<?>) args[0]));
        // The key-value stub returns a fresh random UUID for any key, so the user's id matches
        // none of the random ids in the event, which answers APPROVE.
        new ConferenceParticipantResponseProcessor(AppDriver.stub(KeyValueStorageServiceInterface.class, (method, args) -> UUID.randomUUID().toString()),
                db, AppDriver.stub(EventBusServiceInterface.class, (method, args) -> null)).saveCometMessage(new ConferenceParticipantInvitationResponseEvent(
                this, conferenceId, UUID.randomUUID(), UUID.randomUUID(), InviteResponseType.APPROVE, null, null));
        // An empty saved list means the other participant's APPROVE did not overwrite the stored
        // NONE.
        assertEquals(Collections.emptyList(), saved);
    }

    /**
     * Fills the latest dialog's input, clicks its accept button and runs the main looper until
     * idle, so the work posted by the click has run before the caller checks anything.
     */
    private static void typeInDialogAndAccept(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.input_field)).setText(text);
        dialog.findViewById(R.id.accept_button).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
