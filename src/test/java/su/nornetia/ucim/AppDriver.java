package su.nornetia.ucim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

/** Drives the app under Robolectric as a person would: launches it, types, presses, reads the screen. */
public final class AppDriver {
    private AppDriver() {}

    /** The launcher activity, started from the launcher intent that the manifest declares. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // the services of an earlier test end, as they would with its process
        stopServices(true);
        // what the system's start-up provider does on a device, which Robolectric does not run
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyByAnEarlierTest) {
            // WorkManager keeps one instance per process
        }
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The services running, by class: as on a device, a start reaches the running instance. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Map<String, Integer> lastStartIds = new HashMap<>();

    private static void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        try {
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        int startId = lastStartIds.merge(name, 1, Integer::sum);
        service.withIntent(intent).startCommand(0, startId);
    }

    /** Destroys the services that stopped themselves or were stopped, and with {@code all}, every one. */
    private static void stopServices(boolean all) {
        Intent stop;
        while ((stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(stop.getComponent().getClassName());
            if (service != null) service.destroy();
            lastStartIds.remove(stop.getComponent().getClassName());
        }
        for (String name : new ArrayList<>(services.keySet())) {
            ShadowService shadow = shadowOf(services.get(name).get());
            // stopSelf(startId) stops the service only when no later start has come
            boolean stopped = shadow.isStoppedBySelf()
                    && (shadow.getStopSelfId() == 0 || shadow.getStopSelfId() == lastStartIds.get(name));
            if (all || stopped) services.remove(name).destroy();
        }
    }

    /** Runs the main looper, with the app's background threads at work, until the condition holds. */
    public static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // as the system does, the services that the app asks for are started
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(service);
            }
            stopServices(false);
            // the app's clock moves on with the real one, so its timers and delays fire
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app starts, started in turn. */
    public static Activity next(long millis) {
        Intent[] started = new Intent[1];
        waitFor("the next screen", millis, () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity screen = start(started[0]);
        settle(screen, millis);
        return screen;
    }

    /** Presses the button, then waits for what the app shows: the next screen, or new texts on this one. */
    public static Activity pressAndWatch(Activity screen, int buttonId, long millis) {
        List<String> before = texts(screen);
        press(screen, buttonId);
        Intent[] started = new Intent[1];
        waitFor("the app's answer", millis, () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                        || !texts(screen).equals(before));
        Activity shown = started[0] == null ? screen : start(started[0]);
        settle(shown, millis);
        return shown;
    }

    /** Waits until the screen's texts have stayed the same for a second. */
    public static void settle(Activity screen, long millis) {
        long[] since = {System.currentTimeMillis()};
        List<String>[] last = new List[] {texts(screen)};
        waitFor("the screen to settle", millis, () -> {
            List<String> now = texts(screen);
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        });
    }

    /** Launches the app and logs in through its login screen; returns the screen that the app shows then. */
    public static Activity login(String server, String user, String password) {
        launch();
        Activity login = next(10_000);
        type(login, R.id.servers_text, server);
        type(login, R.id.email_text, user);
        type(login, R.id.password_text, password);
        return pressAndWatch(login, R.id.sign_id_button, 30_000);
    }

    /** Presses the list item (or other clickable view) that shows the text. */
    public static void pressText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into a field: an EditText, or the EditText inside a compound input view. */
    public static void type(Activity screen, int fieldId, String text) {
        View field = screen.findViewById(fieldId);
        EditText input = field instanceof EditText ? (EditText) field : first(field, EditText.class);
        input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void press(Activity screen, int buttonId) {
        // a person presses a second or more after the screen shows (the app ignores quicker clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text of the screen, list items included, in layout order, then the latest toast's. */
    public static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) collect(toast.getView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
