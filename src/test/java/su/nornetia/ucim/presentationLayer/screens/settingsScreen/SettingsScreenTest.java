/*
 * Covers the settings screen opened from alice's settings tab: editing the name, phone and
 * additional contact, uploading an avatar picked from the gallery, changing the password, and
 * clearing the phone of a user without email. settingsScreen logs in, taps a button on the tab and
 * returns the screen that opens. It also stores the main activity in the main field, so tests can
 * go back to it after the settings screen finishes. Each test saves with the save icon, then
 * checks the server's record and, where relevant, the main screen.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;

/** The settings tab opens the settings screen; edit the profile, the avatar, the password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Main server;
    /**
     * Set by settingsScreen, or by a test that logs in itself, and used after the settings screen
     * has closed.
     */
    private Activity main;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as alice, opens the settings tab and taps the button there: the settings screen opens. */
    private Activity settingsScreen(int buttonId) {
        main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.press(main, R.id.menu_item_settings);
        // The Log out text is taken as the sign that the tab is shown.
        AppDriver.waitFor("the settings tab", 10_000, () -> AppDriver.texts(main).contains("Log out"));
        AppDriver.tap(main, buttonId);
        Activity settings = AppDriver.next(20_000);
        assertEquals("SettingsScreenActivity", settings.getClass().getSimpleName());
        return settings;
    }

    @Test
    public void editedNamePhoneAndAdditionalContactAreKept() {
        Activity settings = settingsScreen(R.id.edit_profile_button);
        AppDriver.waitFor("the loaded profile", 10_000, () -> AppDriver.texts(settings).contains("Alice Smith"));
        AppDriver.type(settings, R.id.user_name, "Alice Cooper");
        AppDriver.type(settings, R.id.user_phone, "+79123456789");
        AppDriver.type(settings, R.id.additional_contact, "skype: alice.c");
        AppDriver.press(settings, R.id.save_icon);
        AppDriver.waitFor("the profile on the server", 10_000,
                () -> server.profileOf("alice").subList(0, 2).equals(Arrays.asList("Alice Cooper", "+79123456789")));
        AppDriver.waitFor("the settings screen to close", 10_000, settings::isFinishing);
        // Reopening the screen from the main activity shows whether the additional contact was
        // kept.
        AppDriver.tap(main, R.id.edit_profile_button);
        Activity again = AppDriver.next(20_000);
        AppDriver.waitFor("the additional contact shown again", 10_000, () -> AppDriver.texts(again).contains("skype: alice.c"));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSetOnTheProfile() throws Exception {
        Activity settings = settingsScreen(R.id.edit_profile_button);
        AppDriver.waitFor("the loaded profile", 10_000, () -> AppDriver.texts(settings).contains("Alice Smith"));
        AppDriver.press(settings, R.id.change_photo_button);
        AppDriver.pressInDialog(settings.getString(R.string.chat_screen_upload_choose_photo));
        // A blank 64 by 64 PNG is written to the cache, so the picked URI points to a real image
        // file.
        File photo = new File(settings.getCacheDir(), "photo.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", photo);
        // The gallery intent is read only after the menu pick, and it must carry ACTION_PICK.
        Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returns the file's URI as the picked image.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.press(settings, R.id.save_icon);
        // The third profile entry holds the avatar's reference and stays null until one is set.
        AppDriver.waitFor("the avatar on the server", 20_000, () -> server.profileOf("alice").get(2) != null);
        // The reference must name an upload on the server that holds more than zero bytes.
        assertTrue(server.uploadedBytes(server.profileOf("alice").get(2)) > 0);
    }

    @Test
    public void changedPasswordLogsIn() {
        Activity settings = settingsScreen(R.id.change_password_button);
        AppDriver.type(settings, R.id.old_password_text, "alice123");
        AppDriver.type(settings, R.id.new_password_text, "secret77");
        AppDriver.type(settings, R.id.new_password_confirmation_text, "secret77");
        AppDriver.press(settings, R.id.save_icon);
        AppDriver.waitFor("the settings screen to close", 10_000, settings::isFinishing);
        // The server must hold the new password exactly as typed.
        assertEquals("secret77", server.passwordOf("alice"));
        AppDriver.press(main, R.id.logout_button);
        AppDriver.waitFor("the main screen to close", 20_000, main::isFinishing);
        // Finished activities are destroyed so that next() returns the login screen.
        AppDriver.destroyFinished();
        Activity login = AppDriver.next(20_000);
        AppDriver.type(login, R.id.servers_text, "127.0.0.1:" + server.port());
        // The user name alice, not an email, is typed into the email field.
        AppDriver.type(login, R.id.email_text, "alice");
        AppDriver.type(login, R.id.password_text, "secret77");
        AppDriver.press(login, R.id.sign_id_button);
        assertEquals("MainScreenActivity", AppDriver.next(30_000).getClass().getSimpleName());
    }

    @Test
    public void clearedPhoneOfAUserWithoutEmailHidesTheContactRow() {
        server.addUser("dave", "dave123", "Dave Miller", null, "+70000000004");
        main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "dave", "dave123");
        AppDriver.press(main, R.id.menu_item_settings);
        AppDriver.waitFor("the own phone", 10_000, () -> AppDriver.texts(main).contains("+70000000004"));
        AppDriver.tap(main, R.id.edit_profile_button);
        Activity settings = AppDriver.next(20_000);
        AppDriver.waitFor("the loaded profile", 10_000, () -> AppDriver.texts(settings).contains("+70000000004"));
        // Typing an empty string clears the phone, which leaves dave with neither email nor phone.
        AppDriver.type(settings, R.id.user_phone, "");
        AppDriver.press(settings, R.id.save_icon);
        AppDriver.waitFor("the settings screen to close", 10_000, settings::isFinishing);
        // the profile change arrives over comet with neither email nor phone
        AppDriver.waitFor("the contact row hidden", 10_000, () -> !AppDriver.texts(main).contains("+70000000004"));
        // The name stays on screen while only the contact row goes.
        assertTrue(AppDriver.texts(main).contains("Dave Miller"));
    }
}
