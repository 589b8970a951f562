/*
 * Sets the resources service field on a FastScrollRecyclerView that already exists; the view is
 * created elsewhere and only passed in here for injection.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class FastScrollRecyclerView_MembersInjector
    implements MembersInjector<FastScrollRecyclerView> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public FastScrollRecyclerView_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<FastScrollRecyclerView> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new FastScrollRecyclerView_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(FastScrollRecyclerView instance) {
    // A null view is refused with NullPointerException, so the provider is never queried when
    // there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, and the result is assigned directly, so the field
    // must be visible to this package.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
