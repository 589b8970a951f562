/*
 * Performs field injection on an existing BadgeControl by setting its resources service from a
 * provider. create wraps the provider, and injectMembers is meant to be called once an instance
 * already exists.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class BadgeControl_MembersInjector implements MembersInjector<BadgeControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public BadgeControl_MembersInjector(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<BadgeControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new BadgeControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(BadgeControl instance) {
    // A null target fails fast with a NullPointerException instead of reaching the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this separate class, so it cannot be private.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
