/*
 * Sets two fields, the avatars loader and the server URL service, on an existing
 * MutedVideoStubControl from Dagger Providers. The providers are stored once by the constructor or
 * create, and each call to injectMembers pulls a value from both of them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;

public final class MutedVideoStubControl_MembersInjector implements MembersInjector<MutedVideoStubControl> {
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlsServiceProvider;

  public MutedVideoStubControl_MembersInjector(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlsServiceProvider) {
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.serverUrlsServiceProvider = serverUrlsServiceProvider;
  }

  public static MembersInjector<MutedVideoStubControl> create(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ServerUrlServiceInterface> serverUrlsServiceProvider) {
    return new MutedVideoStubControl_MembersInjector(avatarsLoaderProvider, serverUrlsServiceProvider);
  }

  @Override
  public void injectMembers(MutedVideoStubControl instance) {
    // A null target is rejected before either provider is queried, so no dependency is resolved
    // for nothing.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Assignments run in this order, so if avatarsLoaderProvider throws, serverUrlsService stays
    // unset on the instance.
    instance.avatarsLoader = avatarsLoaderProvider.get();
    // Both fields are written directly and therefore must not be private in MutedVideoStubControl.
    instance.serverUrlsService = serverUrlsServiceProvider.get();
  }
}
