/*
 * Fills six dependency fields of an already built App object instead of constructing one. Six
 * providers are captured once, through the constructor or the static create method. injectMembers
 * then asks each provider for a value and writes it straight into the matching field, so App
 * receives its services only after it exists.
 */
package su.nornetia.ucim.applicationLayer;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.services.logger.LoggerServiceInterface;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizerInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LoggerServiceInterface> logServiceProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  private final Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider;

  private final Provider<AppFinalizerInterface> appFinalizerProvider;

  private final Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider;

  /**
   * Stores the providers only. No provider's get() is called here, so creating the injector does
   * not resolve any dependency.
   */
  public App_MembersInjector(Provider<LoggerServiceInterface> logServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider,
      Provider<AppFinalizerInterface> appFinalizerProvider,
      Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider) {
    this.logServiceProvider = logServiceProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.appFinalizerProvider = appFinalizerProvider;
    this.notificationProcessorsHolderProvider = notificationProcessorsHolderProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Argument order must match the constructor's,
   * because all six providers are passed positionally in the same sequence, and swapping two of
   * the same type would go unnoticed.
   */
  public static MembersInjector<App> create(Provider<LoggerServiceInterface> logServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider,
      Provider<AppFinalizerInterface> appFinalizerProvider,
      Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider) {
    return new App_MembersInjector(logServiceProvider, systemStateMonitoringServiceProvider, networkStateMonitorProvider, crashlyticsServiceProvider, appFinalizerProvider, notificationProcessorsHolderProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Fails fast with a NullPointerException carrying this message before any field is touched, so
    // a null App never gets partly injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are assigned in this fixed order, with one get() per field per call. If, for example,
    // the network monitor provider throws, logService and systemStateMonitoringService are already
    // written while the three fields after it stay unset.
    instance.logService = logServiceProvider.get();
    instance.systemStateMonitoringService = systemStateMonitoringServiceProvider.get();
    instance.networkStateMonitor = networkStateMonitorProvider.get();
    instance.crashlyticsService = crashlyticsServiceProvider.get();
    instance.appFinalizer = appFinalizerProvider.get();
    instance.notificationProcessorsHolder = notificationProcessorsHolderProvider.get();
  }
}
