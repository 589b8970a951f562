/*
 * Gives an existing ChatGalleryViewerPagerHeaderControl its resourcesService from a provider; no
 * other member is set here.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class ChatGalleryViewerPagerHeaderControl_MembersInjector implements MembersInjector<ChatGalleryViewerPagerHeaderControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Only the provider is kept, so the service is resolved afresh each time injectMembers runs.
   */
  public ChatGalleryViewerPagerHeaderControl_MembersInjector(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ChatGalleryViewerPagerHeaderControl> create(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ChatGalleryViewerPagerHeaderControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ChatGalleryViewerPagerHeaderControl instance) {
    // A null control fails with a descriptive exception before get is called on the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
