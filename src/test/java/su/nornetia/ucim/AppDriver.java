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
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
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
        endEarlierApp();
        // the process-wide event bus ends with the earlier app's process: its subscribers hear no more of this one,
        // and a main-thread hand-over that Robolectric dropped with the earlier test's looper no longer blocks the bus
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        freshFileProviderRoots();
        screens.clear();
        paused.clear();
        // what the system's start-up provider does on a device, which Robolectric does not run
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyByAnEarlierTest) {
            // WorkManager keeps one instance per process
        }
        // a device plays any sound file; Robolectric's media player wants each one described first
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screens started since the launch, for {@link #toBackground()}. */
    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The screens paused under the one on top, which resume when it finishes. */
    private static final java.util.Set<org.robolectric.android.controller.ActivityController<? extends Activity>> paused = new java.util.HashSet<>();

    /** Sends the app to the background, as the home button does: its screens pause and stop. */
    public static void toBackground() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) (paused.contains(screen) ? screen : screen.pause()).stop();
        }
        screens.clear();
        paused.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the screens that finished, as the system soon does (their components and presenters go with them). */
    public static void destroyFinished() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screens.remove(screen);
                (paused.remove(screen) ? screen : screen.pause()).stop().destroy();
            }
        }
        // the screen now on top resumes
        if (!screens.isEmpty() && paused.remove(screens.get(screens.size() - 1))) screens.get(screens.size() - 1).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dependency storage of the app that the last launch started. */
    private static Object launchedInjections;

    /**
     * The app of an earlier test lives on in this JVM with its threads, where a device would have ended its
     * process with the test. Its session is stopped as a process end would: it forgets the user's credentials,
     * and its login attempts and 15 s retries are cancelled, so that it no longer posts "server unavailable" on the
     * process-wide event bus for the apps of later tests.
     */
    private static void endEarlierApp() {
        Object earlier = launchedInjections;
        launchedInjections = su.nornetia.ucim.applicationLayer.App.Companion.getInjections();
        if (earlier == null || earlier == launchedInjections) return;
        try {
            Object component = ((su.nornetia.ucim.applicationLayer.dependencyInjection.DependencyInjectionStorage) earlier)
                    .getComponent(kotlin.jvm.JvmClassMappingKt.getKotlinClass(
                            su.nornetia.ucim.applicationLayer.dependencyInjection.AppComponent.class));
            ((su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage)
                    provided(component, "userSessionParamsStorageProvider")).setLastUserCredentials(null);
            Object session = provided(component, "userSessionServiceProvider");
            for (String manager : new String[] {"loginManager", "networkStateTimerManager"}) {
                ((su.nornetia.ucim.helpers.coroutines.managers.CoroutinesManagerBase) field(session, manager)).cancel();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's file provider keeps the folders it serves from in a static cache; an earlier test's are the data
     * folders of that test, which Robolectric has replaced. A new process reads them afresh.
     */
    private static void freshFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object provided(Object component, String provider) throws ReflectiveOperationException {
        return ((javax.inject.Provider<?>) field(component, provider)).get();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // as Android does: with CLEAR_TOP the screens above a running one of the type finish; with SINGLE_TOP, or
            // to a singleTop screen, the running one at the top gets the intent in onNewIntent, else a new one starts
            org.robolectric.android.controller.ActivityController<? extends Activity> top = null, running = null;
            for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : screens) {
                if (screen.get().isFinishing() || screen.get().isDestroyed()) continue;
                top = screen;
                if (screen.get().getClass() == type) running = screen;
            }
            boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                            == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
            if (running != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = screens.size() - 1; screens.get(i) != running; i--) screens.get(i).get().finish();
                if (!singleTop) running.get().finish();
                top = running;
            }
            if (top == running && running != null && singleTop) {
                destroyFinished();
                running.newIntent(intent);
                shadowOf(Looper.getMainLooper()).idle();
                return running.get();
            }
            destroyFinished();
            // the screen below pauses (on a device it stops too), so it no longer shows the app's messages
            top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (top != null && paused.add(top)) top.pause();
            org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(type, intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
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
            try {
                if (all || stopped) services.remove(name).destroy();
            } catch (RuntimeException endedWithItsProcess) {
                // an earlier test's service may fail to end once its app is gone; so would its process
                if (!all) throw endedWithItsProcess;
            }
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
            destroyFinished();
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

    /** The next activity that the app starts, started in turn, not waiting for its texts to settle (a call's clock ticks). */
    public static Activity nextNow(long millis) {
        Intent[] started = new Intent[1];
        waitFor("the next screen", millis, () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(started[0]);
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

    /** Launches the app, logs in through its login screen and returns the screen that the login starts. */
    public static Activity loginToMain(String server, String user, String password) {
        launch();
        Activity login = next(10_000);
        type(login, R.id.servers_text, server);
        type(login, R.id.email_text, user);
        type(login, R.id.password_text, password);
        press(login, R.id.sign_id_button);
        return next(30_000);
    }

    /** Lets the app run for a while in real time, as between two taps of a person. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("the pause", millis + 10_000, () -> System.currentTimeMillis() >= end);
    }

    /** Presses the button with the id in the list item (or other group) that shows the text. */
    public static void pressIn(Activity screen, String text, int buttonId) {
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view.findViewById(buttonId) == null) view = (View) view.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        // a person sees only what is shown: not the views of a hidden tab
        if (view.getVisibility() != View.VISIBLE) return null;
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

    /** Hands the result of a screen that finished to the screen that started it for a result, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void press(Activity screen, int buttonId) {
        // a person presses a second or more after the screen shows (the app ignores quicker clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps where the view shows, as a finger does: a touch at its center, dispatched through the window, reaches
     * the view that lies on top there, which need not be this one.
     */
    public static void tap(Activity screen, int viewId) {
        View view = screen.findViewById(viewId);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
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

    /** Long-presses the list item (or other view) that shows the text. */
    public static void longPressText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view != null && !view.isLongClickable()) view = (View) view.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down until its refresh layout calls the app back, as a person's swipe does. */
    public static void pullToRefresh(Activity screen, int refreshLayoutId) {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = screen.findViewById(refreshLayoutId);
        if (!layout.isEnabled()) throw new AssertionError("the list can't be pulled now");
        try {
            java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows that the app shows over the screen (popups, banners, dialogs), topmost last. */
    private static List<View> windowsOver(Activity screen) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        List<View> out = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root != screen.getWindow().getDecorView() && root.isAttachedToWindow()) out.add(root);
        }
        return out;
    }

    /** The texts of the windows that the app shows over the screen, such as its top banners. */
    public static List<String> textsOver(Activity screen) {
        List<String> out = new ArrayList<>();
        for (View root : windowsOver(screen)) collect(root, out);
        return out;
    }

    /** Presses the banner (or other window over the screen) that shows the text. */
    public static void pressOver(Activity screen, String text) {
        View view = null;
        for (View root : windowsOver(screen)) if (view == null) view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog on top while it shows, else none. */
    public static List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> out = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** Presses the row or button that shows the text in the dialog on top. */
    public static void pressInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners() && !(view.getParent() instanceof android.widget.AbsListView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AbsListView) {
            android.widget.AbsListView list = (android.widget.AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Long-presses the view that shows the text where the system would show its context menu: builds the
     * menu from the view and its parents, as the window does, and picks the item of that title.
     */
    public static void pickFromContextMenu(Activity screen, String text, String item) {
        View view = withText(screen.getWindow().getDecorView(), text);
        com.android.internal.view.menu.ContextMenuBuilder menu = new com.android.internal.view.menu.ContextMenuBuilder(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.createContextMenu(menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
            if (item.contentEquals(menu.getItem(i).getTitle())) {
                menu.performItemAction(menu.getItem(i), 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + item + " in the menu " + titles);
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

    /** A stand-in for the interface: each of its methods gives what answer gives for the method and its arguments. */
    @SuppressWarnings("unchecked")
    public static <T> T stub(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> answer.apply(method, args));
    }
}
