/*
 * Completes an existing VideoAttachmentControl by setting its resources service, image loading
 * facade and server URL service from three providers stored at construction. It has the same shape
 * as the image attachment injector, with one fresh provider lookup per field on every
 * injectMembers call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;

public final class VideoAttachmentControl_MembersInjector
    implements MembersInjector<VideoAttachmentControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  public VideoAttachmentControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
  }

  public static MembersInjector<VideoAttachmentControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    // Providers are forwarded unchanged and in the order the constructor expects.
    return new VideoAttachmentControl_MembersInjector(
        resourcesServiceProvider, imageLoadingFacadeProvider, serverUrlServiceProvider);
  }

  @Override
  public void injectMembers(VideoAttachmentControl instance) {
    // Checking for null first means a bad call resolves none of the three dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in constructor parameter order. An exception from one provider stops the
    // remaining assignments, leaving the control partly injected.
    instance.resourcesService = resourcesServiceProvider.get();
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
  }
}
