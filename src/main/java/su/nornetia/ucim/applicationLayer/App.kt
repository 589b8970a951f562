/*
 * Application entry point that builds the dependency graph at start-up and injects its own
 * services. It then sends app and display info to Crashlytics and routes Logger output through the
 * injected logger service. The companion exposes the application context and injection storage to
 * the rest of the app. Both are set in onCreate, so reading them earlier throws
 * UninitializedPropertyAccessException. Injection must finish before any @Inject field is used,
 * which fixes the order of the steps below.
 */
package su.nornetia.ucim.applicationLayer

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import javax.inject.Inject
import su.nornetia.services.logger.Logger
import su.nornetia.services.logger.LoggerServiceInterface
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.AppComponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.DependencyInjectionStorage
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder

class App : MultiDexApplication() {

    @Inject
    internal lateinit var appFinalizer: AppFinalizerInterface

    @Inject
    internal lateinit var crashlyticsService: CrashlyticsServiceInterface

    @Inject
    internal lateinit var logService: LoggerServiceInterface

    @Inject
    internal lateinit var networkStateMonitor: NetworkStateMonitorInterface

    @Inject
    lateinit var notificationProcessorsHolder: NotificationProcessorsHolder

    @Inject
    internal lateinit var systemStateMonitoringService: SystemStateMonitoringServiceInterface

    companion object {
        lateinit var context: Context
            private set
        lateinit var injections: DependencyInjectionStorage
            private set
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        context = this

        // The storage is created from the context just assigned, and the AppComponent it returns
        // fills every @Inject field of this instance.
        injections = DependencyInjectionStorage(context)
        injections.getComponent(AppComponent::class).inject(this)

        crashlyticsService.registerCommonAppInfo()
        crashlyticsService.registerDisplayInfo()

        // Before this call Logger has no plugins, so anything logged earlier reaches no plugin.
        Logger.installPlugins(logService)

        Logger.log("The application is started. Build is 9.2(1331) [market, release]")
    }

}
