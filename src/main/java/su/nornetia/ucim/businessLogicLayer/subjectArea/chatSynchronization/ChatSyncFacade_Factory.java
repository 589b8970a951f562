/*
 * Builds a ChatSyncFacade by handing it six collaborators through its constructor: the instant
 * messaging web service, key-value storage, the messages and rooms database services, read access
 * to user session parameters, and the event bus. create() only stores the providers, so nothing is
 * resolved until get(), which asks each provider once per call. No members injection follows, so
 * every dependency reaches the facade through the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class ChatSyncFacade_Factory implements Factory<ChatSyncFacade> {
  /**
   * The class holds providers rather than instances so that each get() resolves the dependencies
   * again. Whether the same objects come back each time depends on how each provider is scoped.
   */
  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  public ChatSyncFacade_Factory(
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChatSyncFacade get() {
    // The arguments must follow the ChatSyncFacade constructor's parameter order. Providers are
    // called left to right, so if one throws, the later ones are not called and no facade is
    // built.
    return new ChatSyncFacade(instantMessagingServiceProvider.get(), keyValueStorageServiceProvider.get(), messagesDbProvider.get(), roomsDbProvider.get(), sessionParamsProvider.get(), eventBusProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same six providers.
   */
  public static Factory<ChatSyncFacade> create(
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    return new ChatSyncFacade_Factory(instantMessagingServiceProvider, keyValueStorageServiceProvider, messagesDbProvider, roomsDbProvider, sessionParamsProvider, eventBusProvider);
  }
}
