/*
 * Builds AudioClipStorage instances in two stages. First, four constructor dependencies are pulled
 * from their providers. Then the members injector fills any injectable fields on the new object.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;

public final class AudioClipStorage_Factory implements Factory<AudioClipStorage> {
  /**
   * Runs after construction, so field-injected members are still unset while the AudioClipStorage
   * constructor executes.
   */
  private final MembersInjector<AudioClipStorage> audioClipStorageMembersInjector;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  public AudioClipStorage_Factory(
      MembersInjector<AudioClipStorage> audioClipStorageMembersInjector,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    this.audioClipStorageMembersInjector = audioClipStorageMembersInjector;
    this.messagesDbProvider = messagesDbProvider;
    this.userSessionProvider = userSessionProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
  }

  /**
   * Every call constructs a fresh AudioClipStorage, since this class does no caching and any
   * sharing must come from scoping around it.
   */
  @Override
  public AudioClipStorage get() {
    // The provider values are passed in constructor order, namely messages database, user session,
    // server URL and media playing, and each provider is queried once per get() call.
    return MembersInjectors.injectMembers(audioClipStorageMembersInjector, new AudioClipStorage(messagesDbProvider.get(), userSessionProvider.get(), serverUrlServiceProvider.get(), mediaPlayingServiceProvider.get()));
  }

  /**
   * Static entry point that just forwards all five arguments to the constructor.
   */
  public static Factory<AudioClipStorage> create(
      MembersInjector<AudioClipStorage> audioClipStorageMembersInjector,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    return new AudioClipStorage_Factory(audioClipStorageMembersInjector, messagesDbProvider, userSessionProvider, serverUrlServiceProvider, mediaPlayingServiceProvider);
  }
}
