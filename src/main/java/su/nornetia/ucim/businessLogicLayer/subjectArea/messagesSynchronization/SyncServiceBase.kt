/*
 * Provides the common start-up and lifecycle logic for IntentService sync services. startService
 * first tries a normal start and, if the system refuses, repeats it as a foreground start with a
 * flag in the intent. onHandleIntent runs on the worker thread: it enters the foreground when that
 * flag is set, then asks the subclass's getTask for a task and processes it. Subclasses inject in
 * onCreate and release in onDestroy.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization

import android.app.IntentService
import android.content.Intent
import android.os.Build
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface

abstract class SyncServiceBase(threadName: String) : IntentService(threadName) {
    protected companion object {
        //region Constants: intent keys
        private const val NEED_FOREGROUND_KEY = "su.nornetia.ucim.NEED_FOREGROUND"
        //endregion

        //region Protected-static companion methods
        @JvmStatic
        protected fun startService(
            intentAction: String,
            serviceType: Class<*>,
            intentExtraSetup: (Intent) -> Unit
        ) {
            val context = App.context

            val intent = Intent(context, serviceType)

            intent.action = intentAction
            intentExtraSetup(intent)
            // The flag defaults to false so that a normal start never shows a notification. The
            // fallback path overwrites it with true.
            intent.putExtra(NEED_FOREGROUND_KEY, false)

            // The system throws IllegalStateException when the app may not start a background
            // service. Only that exception triggers the fallback.
            try {
                context.startService(intent)
            } catch (ex: IllegalStateException) {
                // Background start is not allowed, so restart the service in the foreground
                intent.putExtra(NEED_FOREGROUND_KEY, true)
                // startForegroundService exists only from API 26, so older versions retry with a
                // plain start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }
        //endregion
    }

    //region Properties
    @Inject
    internal lateinit var notificationService: NotificationsServiceInterface
    /**
     * Set only after startForeground has been called, so onDestroy removes the foreground state
     * only when it was actually entered.
     */
    private var isInForeground: Boolean = false
    //endregion

    //region Override lifecycle methods
    override fun onCreate() {
        super.onCreate()
        inject()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A service started with startForegroundService must call startForeground, so this happens
        // before the task runs. The pair supplies the notification as first and its id as second.
        if (intent?.getBooleanExtra(NEED_FOREGROUND_KEY, false) == true) {
            val notificationInfo = notificationService.createSyncServiceNotification()
            startForeground(notificationInfo.second, notificationInfo.first)
            isInForeground = true
        }

        intent?.let {
            // A null task, from an unknown action, is silently skipped.
            getTask(it)?.process()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseInjection()

        if (isInForeground) {
            // Passing true also removes the sync notification.
            stopForeground(true)
        }
    }
    //endregion

    //region Protected abstract methods
    protected abstract fun getTask(intent: Intent): SyncTaskBase?

    protected abstract fun inject()

    protected abstract fun releaseInjection()
    //endregion
}
