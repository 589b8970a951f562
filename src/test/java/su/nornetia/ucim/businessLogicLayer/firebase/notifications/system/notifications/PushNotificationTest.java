/*
 * Delivers a chat-message push straight into FirebaseNotificationsService while the app is logged
 * in but in the background. It then reads every notification recorded by Robolectric's
 * NotificationManager shadow as "title: text". The two tests differ only in the message id and in
 * the createdAt format, one with a numeric offset and one ending in Z, so both timestamp forms
 * must be accepted for the notification to appear.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;

/** A chat-message push that reaches the app in the background shows a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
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
    public void chatMessagePushInTheBackgroundShowsANotification() {
        List<String> shown = notificationsAfterAPush("message-1", "2026-01-02T03:04:05.000+0000");
        assertTrue(shown.toString(), shown.contains("Bob Jones: Are you there?"));
    }

    @Test
    public void chatMessagePushWithAUtcTimeShowsANotification() {
        List<String> shown = notificationsAfterAPush("message-2", "2026-01-02T03:04:05Z");
        assertTrue(shown.toString(), shown.contains("Bob Jones: Are you there?"));
    }

    /** Logs alice in, sends the app to the background, delivers bob's chat-message push and lists the notifications shown. */
    private List<String> notificationsAfterAPush(String messageId, String createdAt) {
        AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.toBackground();
        AppDriver.pause(3_000);
        Bundle push = new Bundle();
        push.putString("type", "APNS_CHAT_ROOM_MESSAGE");
        push.putString("notification", "{\"title\":\"Bob Jones\",\"body\":\"Are you there?\"}");
        // The event JSON is built by concatenation, so messageId and createdAt go in unescaped;
        // the values the tests pass contain no quotes.
        push.putString("event", "{\"chatRoomId\":\"room-1\",\"messageId\":\"" + messageId + "\",\"authorId\":\"bob-id\","
                + "\"createdAt\":\"" + createdAt + "\"}");
        // The service is built and created through Robolectric, and onMessageReceived is called
        // directly with a RemoteMessage wrapping the bundle, so no messaging backend takes part.
        Robolectric.buildService(FirebaseNotificationsService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> shown = new ArrayList<>();
        // Each entry joins the title and text extras with ": ". For example, the title and body in
        // the notification JSON above give "Bob Jones: Are you there?", the string both tests look
        // for.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return shown;
    }
}
