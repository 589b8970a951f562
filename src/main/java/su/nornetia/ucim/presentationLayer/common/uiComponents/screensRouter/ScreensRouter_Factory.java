/*
 * Builds ScreensRouter objects from a Context provider and a system-state monitoring provider. The
 * Context is resolved at once, but the monitoring service is passed as a Dagger Lazy, so the
 * router obtains it only when it first asks.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;

public final class ScreensRouter_Factory implements Factory<ScreensRouter> {
  private final Provider<Context> appContextProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  public ScreensRouter_Factory(Provider<Context> appContextProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider) {
    this.appContextProvider = appContextProvider;
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
  }

  @Override
  public ScreensRouter get() {
    // DoubleCheck.lazy defers systemStateMonitoringProvider.get() until the Lazy's first get() and
    // then returns that same object on later calls. Each new ScreensRouter gets its own Lazy
    // wrapper.
    return new ScreensRouter(appContextProvider.get(), DoubleCheck.lazy(systemStateMonitoringProvider));
  }

  public static Factory<ScreensRouter> create(Provider<Context> appContextProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider) {
    return new ScreensRouter_Factory(appContextProvider, systemStateMonitoringProvider);
  }
}
