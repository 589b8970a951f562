/*
 * Completes an existing FileAttachmentControl by writing the resources service from its provider
 * into the control's field. The provider is stored once and asked again on every injectMembers
 * call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class FileAttachmentControl_MembersInjector
    implements MembersInjector<FileAttachmentControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public FileAttachmentControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static MembersInjector<FileAttachmentControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new FileAttachmentControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(FileAttachmentControl instance) {
    // Null is rejected with NullPointerException before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
