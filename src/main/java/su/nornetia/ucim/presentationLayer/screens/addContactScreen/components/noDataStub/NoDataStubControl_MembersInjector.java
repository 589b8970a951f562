/*
 * Fills the resourcesService field of a NoDataStubControl that was constructed elsewhere, taking
 * the value from a provider.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class NoDataStubControl_MembersInjector implements MembersInjector<NoDataStubControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public NoDataStubControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<NoDataStubControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new NoDataStubControl_MembersInjector(resourcesServiceProvider);
  }

  /**
   * A null instance fails fast with NullPointerException before the provider is touched. Otherwise
   * the field is overwritten on every call, so injecting twice replaces the earlier value with a
   * new provider result.
   */
  @Override
  public void injectMembers(NoDataStubControl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
