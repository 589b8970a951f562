/*
 * Injects the one field MainScreenTabLayout needs, its resources service, for Dagger; the
 * constructor and create() both only store the provider.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class MainScreenTabLayout_MembersInjector implements MembersInjector<MainScreenTabLayout> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public MainScreenTabLayout_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<MainScreenTabLayout> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new MainScreenTabLayout_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(MainScreenTabLayout instance) {
    // A null layout throws NullPointerException before the provider is read. Otherwise the field
    // is set from a fresh provider get() on every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
