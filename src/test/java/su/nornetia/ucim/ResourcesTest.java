/*
 * Loads a screen title, two format strings, a string array and a drawable through the Robolectric
 * application's Resources to show that the linked table resolves each kind.
 */
package su.nornetia.ucim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import java.text.MessageFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void screenStringAndDrawableLoadFromTheLinkedTable() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();

        assertEquals("Add contact", resources.getString(R.string.add_contact_screen_title));
        // formats take the arguments their callers pass: MessageFormat for getFormattedString
        assertEquals("Version 2.1 (7)", MessageFormat.format(resources.getString(R.string.version_info), "2.1", 7));
        assertEquals("File: a.txt", resources.getString(R.string.emoji_file_template, "a.txt"));
        assertEquals("127.0.0.1:8443", resources.getStringArray(R.array.default_hosts)[0]);

        Drawable icon = resources.getDrawable(R.drawable.ic_check, context.getTheme());
        // A BitmapDrawable with a positive intrinsic width means the image itself was decoded, not
        // just its id resolved.
        assertTrue(icon instanceof BitmapDrawable);
        assertTrue(icon.getIntrinsicWidth() > 0);
    }
}
