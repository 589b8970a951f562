/*
 * Builds a VideoClipStorage in two stages. First, get() resolves the messages database, user
 * session, server URL and media playing services and passes them to the constructor. Then the held
 * MembersInjector injects the new object's members. Every get() call builds a new instance;
 * nothing here caches one.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;

public final class VideoClipStorage_Factory implements Factory<VideoClipStorage> {
  /**
   * Runs only after construction, so any member it sets is not yet available inside the
   * VideoClipStorage constructor.
   */
  private final MembersInjector<VideoClipStorage> videoClipStorageMembersInjector;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  public VideoClipStorage_Factory(
      MembersInjector<VideoClipStorage> videoClipStorageMembersInjector,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    this.videoClipStorageMembersInjector = videoClipStorageMembersInjector;
    this.messagesDbProvider = messagesDbProvider;
    this.userSessionProvider = userSessionProvider;
    this.serverUrlServiceInterfaceProvider = serverUrlServiceInterfaceProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
  }

  @Override
  public VideoClipStorage get() {
    // Java evaluates the arguments left to right, so the providers are asked in that order. If one
    // throws, later ones are not asked and no storage is created. MembersInjectors.injectMembers
    // returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(videoClipStorageMembersInjector, new VideoClipStorage(messagesDbProvider.get(), userSessionProvider.get(), serverUrlServiceInterfaceProvider.get(), mediaPlayingServiceProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the identical parameter order.
   */
  public static Factory<VideoClipStorage> create(
      MembersInjector<VideoClipStorage> videoClipStorageMembersInjector,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    return new VideoClipStorage_Factory(videoClipStorageMembersInjector, messagesDbProvider, userSessionProvider, serverUrlServiceInterfaceProvider, mediaPlayingServiceProvider);
  }
}
