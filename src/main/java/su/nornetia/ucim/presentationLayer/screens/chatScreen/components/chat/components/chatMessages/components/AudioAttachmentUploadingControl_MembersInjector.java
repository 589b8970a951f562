/*
 * Supplies the resources service to an existing AudioAttachmentUploadingControl: injectMembers
 * checks for null, then assigns the field straight from the provider captured at construction.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class AudioAttachmentUploadingControl_MembersInjector
    implements MembersInjector<AudioAttachmentUploadingControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public AudioAttachmentUploadingControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<AudioAttachmentUploadingControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new AudioAttachmentUploadingControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(AudioAttachmentUploadingControl instance) {
    // Failing fast on null keeps the provider from being called for a target that could not
    // receive the value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be visible within this package rather than
    // private.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
