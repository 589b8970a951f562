/*
 * Sets the image loading facade and server URL service fields on an already constructed
 * QuoteInMessageView, asking each provider once per injection. It works the same way as the
 * QuoteView injector below, and the only difference is the type of view it fills. The providers
 * are stored by the constructor or create and are not asked until injectMembers runs.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;

public final class QuoteInMessageView_MembersInjector implements MembersInjector<QuoteInMessageView> {
  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  public QuoteInMessageView_MembersInjector(
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
  }

  public static MembersInjector<QuoteInMessageView> create(
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    return new QuoteInMessageView_MembersInjector(
        imageLoadingFacadeProvider, serverUrlServiceProvider);
  }

  @Override
  public void injectMembers(QuoteInMessageView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
  }
}
