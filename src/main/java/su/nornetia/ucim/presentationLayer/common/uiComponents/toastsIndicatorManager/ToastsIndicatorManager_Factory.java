/*
 * Builds a ToastsIndicatorManager for Dagger from an application Context and a resources service,
 * each held as a provider. Nothing is resolved when the factory is constructed. Each get() call
 * asks both providers once and passes the results to the constructor.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class ToastsIndicatorManager_Factory implements Factory<ToastsIndicatorManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ToastsIndicatorManager_Factory(Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ToastsIndicatorManager get() {
    // Both providers are resolved on every call, context first. Whether the returned context and
    // service are shared objects depends on how those providers are bound.
    return new ToastsIndicatorManager(appContextProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<ToastsIndicatorManager> create(Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ToastsIndicatorManager_Factory(appContextProvider, resourcesServiceProvider);
  }
}
