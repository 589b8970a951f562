/*
 * Checks that the cardview library's ids, fixed in its checked-in R class, resolve in the app's
 * linked resource table and equal the app's own R ids, and that BuildConfig's application id is
 * the package the runtime reports.
 */
package su.nornetia.ucim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkedResourcesTest {
    @Test
    public void checkedInCardViewIdsResolveInTheLinkedTable() {
        Context context = RuntimeEnvironment.getApplication();
        // androidx/cardview/R.java is a first-commit file with fixed ids: the linked table must hold them.
        assertEquals("cardview_light_background",
                context.getResources().getResourceEntryName(androidx.cardview.R.color.cardview_light_background));
        assertEquals(androidx.cardview.R.color.cardview_light_background, R.color.cardview_light_background);
        assertEquals("su.nornetia.ucim", BuildConfig.APPLICATION_ID);
        assertEquals(context.getPackageName(), BuildConfig.APPLICATION_ID);
    }
}
