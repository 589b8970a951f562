/*
 * Assembles CrashlyticsService from resources, display info and app preferences, handing over the
 * first two lazily and the third eagerly. Each get() call creates a new service with its own lazy
 * wrappers.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.crashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;

public final class CrashlyticsService_Factory implements Factory<CrashlyticsService> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<DisplayInfoServiceInterface> displayInfoServiceProvider;

  private final Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider;

  public CrashlyticsService_Factory(Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DisplayInfoServiceInterface> displayInfoServiceProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.displayInfoServiceProvider = displayInfoServiceProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
  }

  @Override
  public CrashlyticsService get() {
    // DoubleCheck.lazy wraps a provider in a Lazy that calls it only on the first Lazy.get() and
    // caches the value. Resources and display info are therefore not resolved until the service
    // asks for them, while preferences are resolved here. A failing preferences provider stops
    // construction, but a failure in the other two only shows up later.
    return new CrashlyticsService(DoubleCheck.lazy(resourcesServiceProvider), DoubleCheck.lazy(displayInfoServiceProvider), appPreferencesServiceProvider.get());
  }

  public static Factory<CrashlyticsService> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DisplayInfoServiceInterface> displayInfoServiceProvider,
      Provider<AppPreferencesServiceInterface> appPreferencesServiceProvider) {
    return new CrashlyticsService_Factory(resourcesServiceProvider, displayInfoServiceProvider, appPreferencesServiceProvider);
  }
}
