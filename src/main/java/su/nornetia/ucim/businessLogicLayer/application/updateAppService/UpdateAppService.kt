/*
 * Runs a one-off check for app updates and opens the update screen when the check reports an
 * update that has a non-empty download URL. In every other case the service stops itself. Callers
 * use the companion start and stop helpers, and start passes a boolean flag to the check through
 * an intent extra. Dependencies are injected in onCreate from a per-service component, and that
 * component is released in onDestroy after pending coroutines are cancelled. Coroutines run on the
 * main dispatcher under one job, and only the version check itself is moved to the IO dispatcher.
 */
package su.nornetia.ucim.businessLogicLayer.application.updateAppService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface

// Облегчённый сервис для проверки обновлений и открытия интерфейса для обновления приложения.
// Предоставляет возможность запускать и останавливать его независимо.
class UpdateAppService : Service(), CoroutineScope {
    companion object {
        /**
         * Intent extra key that carries the flag from start to onStartCommand.
         */
        private const val IGNORE_START_ATTEMPTS_KEY = "IGNORE_START_ATTEMPTS_KEY"

        /**
         * Each call while the service is already running delivers another onStartCommand to the
         * same instance, so another check is launched.
         */
        fun start(context: Context, ignoreStartAttempts: Boolean) {
            val intent = Intent(context, UpdateAppService::class.java).apply {
                putExtra(IGNORE_START_ATTEMPTS_KEY, ignoreStartAttempts)
            }
            context.startService(intent)
        }
        fun stop(context: Context) {
            context.stopService(Intent(context, UpdateAppService::class.java))
        }
    }
    @Inject
    internal lateinit var checkVersionService: CheckVersionServiceInterface
    @Inject
    internal lateinit var screensRouter: ScreensRouterInterface

    /**
     * Parent of every coroutine launched here, so cancelling it in onDestroy stops checks that are
     * still running.
     */
    private val job = Job()

    /**
     * Main dispatcher, so the router call after withContext returns runs on the UI thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun onCreate() {
        super.onCreate()
        // Must run before onStartCommand touches the lateinit fields; the system calls onCreate
        // first.
        App.injections.getComponent(UpdateAppServiceComponent::class).inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or a missing extra falls back to false.
        val ignoreStartAttempts = intent?.getBooleanExtra(IGNORE_START_ATTEMPTS_KEY, false) ?: false
        launch {
            // The check runs on the IO dispatcher, and the coroutine resumes on Main with its
            // result.
            val updateInfo = withContext(Dispatchers.IO) {
                checkVersionService.checkForAppUpdates(ignoreStartAttempts)
            }
            // Only hasUpdate with a non-empty URL opens the screen, and the service then keeps
            // running until stop is called. The other two branches call stopSelf.
            if (updateInfo.hasUpdate) {
                if (!updateInfo.downloadUrl.isNullOrEmpty()) {
                    screensRouter.openUpdateApp(updateInfo.downloadUrl)
                } else stopSelf()
            } else stopSelf()
        }
        // If the process is killed, the system does not recreate the service for this start.
        return START_NOT_STICKY
    }

    /**
     * The job is cancelled first so that no coroutine reaches injected fields after the component
     * is released.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
        App.injections.releaseComponent(UpdateAppServiceComponent::class)
    }

    /**
     * Started-only service, so binding returns no interface.
     */
    override fun onBind(intent: Intent): IBinder? = null
}
