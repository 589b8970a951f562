/*
 * Fills the four injectable fields of an already constructed HeaderP2PView. The providers are only
 * stored at construction; each injectMembers call asks every provider for a value, so whether two
 * views share a presenter or an avatars loader depends on how those providers are scoped. Code in
 * the view must not read presenter, resourcesService, avatarsLoader or serverUrlService before
 * injectMembers has run on it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenterInterface;

public final class HeaderP2PView_MembersInjector implements MembersInjector<HeaderP2PView> {
  private final Provider<HeaderP2PPresenterInterface> presenterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  public HeaderP2PView_MembersInjector(
      Provider<HeaderP2PPresenterInterface> presenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
  }

  /**
   * Static shortcut to the constructor; it resolves nothing, so a provider that cannot build its
   * object fails only later, inside injectMembers.
   */
  public static MembersInjector<HeaderP2PView> create(
      Provider<HeaderP2PPresenterInterface> presenterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    return new HeaderP2PView_MembersInjector(presenterProvider, resourcesServiceProvider, avatarsLoaderProvider, serverUrlServiceProvider);
  }

  @Override
  public void injectMembers(HeaderP2PView instance) {
    // A null target is rejected before any provider is touched, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay visible to this class; making one of them
    // private would stop these lines compiling.
    instance.presenter = presenterProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
  }
}
