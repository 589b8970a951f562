/*
 * Makes a new MediaPlayingService on each get() call. The constructor takes the resources service
 * first and the Context second, the reverse of LoggerService_Factory, and get() follows that
 * order. Each provider is resolved once per call.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class MediaPlayingService_Factory implements Factory<MediaPlayingService> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<Context> appContextProvider;

  public MediaPlayingService_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<Context> appContextProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaPlayingService get() {
    // Nothing is cached here, so whether players share one resources service depends only on that
    // provider's binding.
    return new MediaPlayingService(resourcesServiceProvider.get(), appContextProvider.get());
  }

  public static Factory<MediaPlayingService> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<Context> appContextProvider) {
    return new MediaPlayingService_Factory(resourcesServiceProvider, appContextProvider);
  }
}
