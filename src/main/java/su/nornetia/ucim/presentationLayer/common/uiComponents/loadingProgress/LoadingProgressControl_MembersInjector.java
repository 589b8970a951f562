/*
 * Fills the resourcesService field of an already constructed LoadingProgressControl from a
 * supplied provider, so an object built elsewhere can receive the service afterwards. The
 * constructor and static create() only capture the provider, and each injectMembers call reads it
 * once.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class LoadingProgressControl_MembersInjector implements MembersInjector<LoadingProgressControl> {
  /**
   * Stored unresolved, so the resources service is fetched only when injectMembers runs, not when
   * the injector is built.
   */
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public LoadingProgressControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<LoadingProgressControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new LoadingProgressControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(LoadingProgressControl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
