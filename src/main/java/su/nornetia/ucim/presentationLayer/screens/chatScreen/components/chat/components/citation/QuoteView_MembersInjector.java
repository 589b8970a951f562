/*
 * Fills the image loading facade and server URL service fields on an existing QuoteView, using the
 * same two provider types as the QuoteInMessageView injector. The provider types must match the
 * field types declared in QuoteView. As with the other injectors, the view must be injected before
 * it uses either field.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;

public final class QuoteView_MembersInjector implements MembersInjector<QuoteView> {
  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  public QuoteView_MembersInjector(
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
  }

  public static MembersInjector<QuoteView> create(
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    return new QuoteView_MembersInjector(imageLoadingFacadeProvider, serverUrlServiceProvider);
  }

  @Override
  public void injectMembers(QuoteView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
  }
}
