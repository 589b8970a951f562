/*
 * Tracks the app's screens through Application activity lifecycle callbacks and turns screen
 * counts into app-wide state. It posts SLEEP, WAKEUP and APP_DESTROYED events, clears
 * notifications, starts a background login, and tells the connection panel when it may show.
 * start() must run before any callback can arrive; stop() unregisters the callbacks and cancels
 * the login job. Three counters are updated under the object's lock, and a two-second DelayTimer,
 * armed by each filtered stop, decides whether the app has really gone to sleep.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.Monitor
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelServiceInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.helpers.timers.DelayTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.modelLayer.enums.AppState
import su.nornetia.ucim.modelLayer.eventBus.AppStateChangeEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivity
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivity
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.UpdateAppScreenActivity

/**
 * The appContext must be the Application itself, because start() and stop() cast it; any other
 * Context throws ClassCastException.
 */
class ActivitiesMonitor(
    private val appContext                 : Context,
    private val eventBusService            : EventBusServiceInterface,
    private val notificationsService       : NotificationsCancelServiceInterface,
    private val keyValueStorageService     : KeyValueStorageServiceInterface,
    private val userSessionManager         : UserSessionManagingInterface,
    private val connectionPanelController  : ConnectionPanelControllerInterface
) : Monitor, Application.ActivityLifecycleCallbacks {

    // === [DATA] ======================================================================================================

    private var monitoredActivities         = 0
    /**
     * Counts every started screen, ignored ones included, and is used only to decide whether the
     * connection panel may show.
     */
    private var startedActivities           = 0
    /**
     * Like startedActivities but skipping activitiesToIgnore; only this count reaching zero can
     * put the app to sleep.
     */
    private var startedActivitiesUnderFilter  = 0
    private var isInSleep                   = false
    /**
     * Held weakly so a finished screen is not kept alive; get() returns null once the activity is
     * collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    // === [TOOLS] =====================================================================================================

    private var stopTimer: Timer? = null
    /**
     * Runs the background login launched on each non-ignored screen creation; stop() cancels it.
     */
    private val loginManager = CoroutinesBackgroundManager()

    // === [FILTERS] ===================================================================================================

    private val activitiesToIgnore = listOf(
        RootScreenActivity::class.simpleName,
        LoginScreenActivity::class.simpleName,
        UpdateAppScreenActivity::class.simpleName
    )

    /**
     * Screens whose start hides the connection panel. Like the ignore list, entries are matched by
     * simple class name only.
     */
    private val activitiesWithoutConnectionPanel = listOf(
        LoginScreenActivity::class.simpleName,
        SignUpScreenActivity::class.simpleName,
        ForgotPasswordScreenActivity::class.simpleName,
        UpdateAppScreenActivity::class.simpleName
    )


    // === [SERVICES] ==================================================================================================

    override fun start() {
        (appContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun stop() {
        (appContext as Application).unregisterActivityLifecycleCallbacks(this)
        loginManager.cancel()
    }

    /**
     * Runs for every created activity. The connection panel is set up even for ignored screens,
     * while login, counting and current-screen tracking skip them.
     */
    @Synchronized override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log("ACTIVITIES_MONITORING", "onActivityCreated fired: ${activity::class.simpleName}")
        connectionPanelController.setUp()

        if (activity::class.simpleName in activitiesToIgnore) {
            return
        }

        tryToLoginInBackground()

        currentActivity = WeakReference(activity)

        // Notifications are cleared only when the first monitored screen appears, for example when
        // the count goes from 0 to 1.
        if (monitoredActivities == 0) {
            notificationsService.cleanAll()
        }

        ++monitoredActivities
    }

    @Synchronized override fun onActivityStarted(activity: Activity) {
        Logger.log("ACTIVITIES_MONITORING", "onActivityStarted fired: ${activity::class.simpleName}")
        ++startedActivities

        // Example: LoginScreenActivity is in the no-panel list, so the panel is hidden.
        // MainScreenActivity shows it with a wide header, and any other allowed screen shows it
        // with a narrow header.
        setStateOfConnectionIndicatorOnActivityStarted(activity, activity::class.simpleName !in activitiesWithoutConnectionPanel)

        if (activity::class.simpleName in activitiesToIgnore) {
            // Ignore this activity
            return
        }

        currentActivity = WeakReference(activity)
        ++startedActivitiesUnderFilter

        // When switching screens, Android starts the new screen before stopping the old one, so
        // the filtered count goes 1 → 2 → 1. A start that arrives while the two-second timer is
        // still running cancels it. If the timer already fired and set sleep, this start wakes the
        // app instead. Before the first filtered stop, stopTimer is null and nothing happens here.
        stopTimer?.run {
            if (isTimerStarted()) {
                // The APP will not sleep now, we will work now!
                stop()
            } else if (isInSleep) {
                // Waking clears notifications before WAKEUP is posted.
                isInSleep = false

                notificationsService.cleanAll()
                eventBusService.send(AppStateChangeEvent(this@ActivitiesMonitor, AppState.WAKEUP))
                Logger.log("ACTIVITIES_MONITORING", string = "WAKEUP!!!")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}

    @Synchronized override fun onActivityStopped(activity: Activity) {
        Logger.log("ACTIVITIES_MONITORING", "onActivityStopped fired: ${activity::class.simpleName}")
        // Hides the connection panel only when no started screens remain, counting ignored ones
        // too.
        --startedActivities

        setStateOfConnectionIndicatorOnActivityStopped()

        if (activity::class.simpleName in activitiesToIgnore) {
            // Ignore this activity
            return
        }

        // If no current screen is held, or its reference was cleared, the elvis falls back to this
        // activity's own hash. The comparison is then true, so the field is reset to null in that
        // case as well.
        if ((currentActivity?.get()?.hashCode() ?: activity.hashCode()) == activity.hashCode()) {
            currentActivity = null
        }

        --startedActivitiesUnderFilter

        // Each filtered stop replaces the field with a fresh two-second check. The listener reads
        // the counter when it fires, so a screen started in the meantime keeps the count above
        // zero and no SLEEP is sent.
        stopTimer = DelayTimer(TimeUnit.SECONDS.toMillis(2))
            .setTimerCompleteListener {
                if (startedActivitiesUnderFilter == 0 ) {
                    isInSleep = true
                    eventBusService.send(AppStateChangeEvent(this@ActivitiesMonitor, AppState.SLEEP))
                    Logger.log("ACTIVITIES_MONITORING", string = "SLEEP...")
                }
            }
            .start()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Panel clean-up runs for every destroyed activity, ignored ones included.
     */
    @Synchronized override fun onActivityDestroyed(activity: Activity) {
        Logger.log("ACTIVITIES_MONITORING", "onActivityDestroyed fired: $monitoredActivities [${activity::class.simpleName}]")

        connectionPanelController.cleanUp()

        if (activity::class.simpleName in activitiesToIgnore) {
            // Ignore this activity
            return
        }

        if ((currentActivity?.get()?.hashCode() ?: activity.hashCode()) == activity.hashCode()) {
            currentActivity = null
        }

        // The pre-decrement always runs. APP_DESTROYED goes out only when the last monitored
        // screen is finishing, not when the system recreates it, for example on a configuration
        // change. Any pending sleep timer is stopped before the event is sent.
        if (--monitoredActivities == 0 && activity.isFinishing) {
            Logger.log("ACTIVITIES_MONITORING", string = "Send APP_DESTROYED")
            stopTimer?.stop()
            eventBusService.send(AppStateChangeEvent(this@ActivitiesMonitor, AppState.APP_DESTROYED))
        }
    }

    @Synchronized fun getMonitoredActivities(): Int = monitoredActivities
    @Synchronized fun isInSleep()              : Boolean = isInSleep
           /**
            * Unlike the two getters above, this one takes no lock, and it returns null once the
            * weak reference is cleared.
            */
           fun getCurrentActivity()      : Activity? = currentActivity?.get()

    // === [PRIVATE] ===================================================================================================

    private fun tryToLoginInBackground() {
        loginManager.launchInBackground {
            // If no credentials are stored, the let block is skipped and no login starts.
            keyValueStorageService.getUserCredentials()?.let { userSessionManager.loginAsync(it) }
        }
    }

    private fun setStateOfConnectionIndicatorOnActivityStopped() {
        if (startedActivities == 0) {
            connectionPanelController.canNotShow()
        }
    }

    private fun setStateOfConnectionIndicatorOnActivityStarted(activity: Activity, canShow: Boolean) {
        if (canShow) {
            connectionPanelController.canShow(isNarrowHeader = activity::class.simpleName != MainScreenActivity::class.simpleName)
        } else {
            connectionPanelController.canNotShow()
        }
    }

}
