/*
 * Fills three fields of an existing ImageAttachmentControl: the resources service, the image
 * loading facade and the server URL service. Each is read from its own provider captured at
 * construction, and every injectMembers call fetches from all three providers anew.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;

public final class ImageAttachmentControl_MembersInjector
    implements MembersInjector<ImageAttachmentControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  public ImageAttachmentControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
  }

  /**
   * Arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ImageAttachmentControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    return new ImageAttachmentControl_MembersInjector(
        resourcesServiceProvider, imageLoadingFacadeProvider, serverUrlServiceProvider);
  }

  @Override
  public void injectMembers(ImageAttachmentControl instance) {
    // The null check comes first so that no provider is asked for a value that would be discarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the constructor's parameter order. If a provider throws, the earlier
    // fields stay set and the later ones remain unassigned, so a failed injection leaves the
    // control only partly filled.
    instance.resourcesService = resourcesServiceProvider.get();
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
  }
}
