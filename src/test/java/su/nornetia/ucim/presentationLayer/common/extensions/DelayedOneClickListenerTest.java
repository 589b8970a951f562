/*
 * Checks on a Robolectric view that setDelayedOneClickListener with a wait of 800 turns two
 * immediate clicks into a single run of the action.
 */
package su.nornetia.ucim.presentationLayer.common.extensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedOneClickListenerTest {
    /** Two taps in the wait after the listener is set run the action once, when the wait ends. */
    @Test
    public void twoTapsInTheFirstWaitRunTheActionOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count its runs, because a captured local must be
        // effectively final.
        int[] runs = {0};
        ViewKtKt.setDelayedOneClickListener(view, 800, tapped -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        view.performClick();
        view.performClick();
        // Advancing the main looper's clock by two seconds runs the tasks due in that time, so an
        // action posted for the end of the wait has run before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, runs[0]);
    }
}
