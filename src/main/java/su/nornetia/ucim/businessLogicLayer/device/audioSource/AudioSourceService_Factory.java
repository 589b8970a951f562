/*
 * Creates an AudioSourceService from the application Context and the concrete
 * SystemStateMonitoringService, fetching both from providers on every get() call.
 */
package su.nornetia.ucim.businessLogicLayer.device.audioSource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringService;

public final class AudioSourceService_Factory implements Factory<AudioSourceService> {
  private final Provider<Context> appContextProvider;

  /**
   * Typed by the concrete monitoring class, not an interface. Its binding is the one built by
   * SystemStateMonitoringService_Factory.
   */
  private final Provider<SystemStateMonitoringService> systemStateMonitoringServiceProvider;

  public AudioSourceService_Factory(Provider<Context> appContextProvider,
      Provider<SystemStateMonitoringService> systemStateMonitoringServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
  }

  @Override
  public AudioSourceService get() {
    // A new AudioSourceService is constructed on each call, and this factory does not cache it.
    return new AudioSourceService(appContextProvider.get(), systemStateMonitoringServiceProvider.get());
  }

  public static Factory<AudioSourceService> create(Provider<Context> appContextProvider,
      Provider<SystemStateMonitoringService> systemStateMonitoringServiceProvider) {
    return new AudioSourceService_Factory(appContextProvider, systemStateMonitoringServiceProvider);
  }
}
