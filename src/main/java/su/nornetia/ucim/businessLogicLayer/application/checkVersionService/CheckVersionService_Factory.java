/*
 * Assembles CheckVersionService for Dagger from five collaborators: resources, the mobile app web
 * service, raw HTTP requests, key-value storage and crash reporting. create() and the constructor
 * only store one provider per collaborator. get() resolves all five and passes them to the service
 * constructor, returning a new service on each call. No dependency is touched until get() runs.
 */
package su.nornetia.ucim.businessLogicLayer.application.checkVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class CheckVersionService_Factory implements Factory<CheckVersionService> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MobileAppWebServiceInterface> mobileAppServiceProvider;

  private final Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider;

  /**
   * Each provider is kept as given and none is resolved here, so building the factory does no
   * lookup.
   */
  public CheckVersionService_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MobileAppWebServiceInterface> mobileAppServiceProvider,
      Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {  

    this.resourcesServiceProvider = resourcesServiceProvider;
    this.mobileAppServiceProvider = mobileAppServiceProvider;
    this.rawHttpRequestsServiceProvider = rawHttpRequestsServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public CheckVersionService get() {  
    // Providers are resolved left to right in the service constructor's parameter order, so a
    // lookup that throws stops creation before later ones run. The service receives the resolved
    // objects, not the providers.
    return new CheckVersionService(resourcesServiceProvider.get(), mobileAppServiceProvider.get(), rawHttpRequestsServiceProvider.get(), keyValueStorageServiceProvider.get(), crashlyticsServiceProvider.get());
  }

  /**
   * Static entry point that forwards its five providers to the constructor in the same order.
   */
  public static Factory<CheckVersionService> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MobileAppWebServiceInterface> mobileAppServiceProvider,
      Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider) {  
    return new CheckVersionService_Factory(resourcesServiceProvider, mobileAppServiceProvider, rawHttpRequestsServiceProvider, keyValueStorageServiceProvider, crashlyticsServiceProvider);
  }
}
