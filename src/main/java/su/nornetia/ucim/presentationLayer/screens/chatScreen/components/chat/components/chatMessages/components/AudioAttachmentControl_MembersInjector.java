/*
 * Sets the resourcesService field of an already created AudioAttachmentControl from a provider
 * held since construction, querying that provider once per injectMembers call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class AudioAttachmentControl_MembersInjector
    implements MembersInjector<AudioAttachmentControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public AudioAttachmentControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Has the same effect as the constructor but is typed as the MembersInjector interface.
   */
  public static MembersInjector<AudioAttachmentControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new AudioAttachmentControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(AudioAttachmentControl instance) {
    // A null target raises NullPointerException before the provider is consulted, so no service is
    // resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
