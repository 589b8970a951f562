/*
 * Wraps one resources service provider so Dagger can build an ExceptionHelper on request. Each
 * get() resolves the provider once and returns a new helper.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class ExceptionHelper_Factory implements Factory<ExceptionHelper> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ExceptionHelper_Factory(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ExceptionHelper get() {
    // Resolution is deferred until this point, so the resources service is not requested until the
    // first helper is needed.
    return new ExceptionHelper(resourcesServiceProvider.get());
  }

  public static Factory<ExceptionHelper> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ExceptionHelper_Factory(resourcesServiceProvider);
  }
}
