/*
 * Sets the resourcesService field of an existing ChatGalleryViewerPagerFooterControl from a
 * provider; that field is the only member this injector fills.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class ChatGalleryViewerPagerFooterControl_MembersInjector implements MembersInjector<ChatGalleryViewerPagerFooterControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * The provider is stored rather than resolved, so the service is fetched again on each
   * injectMembers call.
   */
  public ChatGalleryViewerPagerFooterControl_MembersInjector(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ChatGalleryViewerPagerFooterControl> create(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ChatGalleryViewerPagerFooterControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ChatGalleryViewerPagerFooterControl instance) {
    // A null control is rejected before the provider is touched, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
