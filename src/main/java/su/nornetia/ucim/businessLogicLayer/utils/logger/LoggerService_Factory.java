/*
 * Builds LoggerService objects from a Context, a resources service and a crash-reporting service.
 * The first two are resolved as soon as get() runs. The third is wrapped with DoubleCheck.lazy, so
 * the logger receives a Lazy that asks the provider only on its own first get() and then keeps
 * returning that same object.
 */
package su.nornetia.ucim.businessLogicLayer.utils.logger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;

public final class LoggerService_Factory implements Factory<LoggerService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider;

  public LoggerService_Factory(
      Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public LoggerService get() {
    // Building a logger therefore never forces the crash-reporting service into existence. Each
    // new LoggerService gets its own Lazy, though, so two loggers may still hold different
    // instances.
    return new LoggerService(appContextProvider.get(), resourcesServiceProvider.get(), DoubleCheck.lazy(crashlyticsServiceProvider));
  }

  public static Factory<LoggerService> create(
      Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {
    return new LoggerService_Factory(appContextProvider, resourcesServiceProvider, crashlyticsServiceProvider);
  }
}
