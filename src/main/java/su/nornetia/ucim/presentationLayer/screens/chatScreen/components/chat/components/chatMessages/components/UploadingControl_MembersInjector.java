/*
 * Gives an existing UploadingControl its resources service by assigning the field from a provider
 * held since construction, once per injectMembers call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class UploadingControl_MembersInjector implements MembersInjector<UploadingControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public UploadingControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Returns the interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<UploadingControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new UploadingControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(UploadingControl instance) {
    // A null target fails with NullPointerException before the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
