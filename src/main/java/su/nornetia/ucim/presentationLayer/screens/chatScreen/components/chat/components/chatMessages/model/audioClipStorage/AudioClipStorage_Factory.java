/*
 * Supplies AudioClipStorage objects from five providers that are stored at construction. On each
 * get it asks them for values, left to right, and passes those values into AudioClipStorage's
 * constructor in the same order. The storage receives MessagesDbServiceInterface,
 * TasksProcessingFacadeInterface, MediaPlayingServiceInterface, ServerUrlServiceInterface and
 * UserSessionManagingInterface instances exactly as those bindings return them at that moment.
 * Nothing is cached between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface;

public final class AudioClipStorage_Factory implements Factory<AudioClipStorage> {
  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  /**
   * ChatMessagesModel_Factory requests the same interface type, so the storage and the model share
   * a facade only when its binding returns one instance.
   */
  private final Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  /**
   * Wired by position only: its value becomes AudioClipStorage's fourth constructor argument.
   */
  private final Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  public AudioClipStorage_Factory(
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    this.messagesDbProvider = messagesDbProvider;
    this.tasksProcessingFacadeProvider = tasksProcessingFacadeProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.serverUrlServiceInterfaceProvider = serverUrlServiceInterfaceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AudioClipStorage get() {
    // Every call constructs a fresh AudioClipStorage. Unlike the model and presenter factories, no
    // members injector runs afterwards, so everything the storage needs must arrive through this
    // constructor.
    return new AudioClipStorage(messagesDbProvider.get(), tasksProcessingFacadeProvider.get(), mediaPlayingServiceProvider.get(), serverUrlServiceInterfaceProvider.get(), userSessionProvider.get());
  }

  public static Factory<AudioClipStorage> create(
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<UserSessionManagingInterface> userSessionProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new AudioClipStorage_Factory(messagesDbProvider, tasksProcessingFacadeProvider, mediaPlayingServiceProvider, serverUrlServiceInterfaceProvider, userSessionProvider);
  }
}
