/*
 * UnreadMessagesMarker_Factory is a Dagger Factory for UnreadMessagesMarker. It holds five
 * providers: the chat room id, key-value storage, the rooms database, the instant messaging web
 * service and the event bus. get() draws one value from each provider to build a marker.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;

public final class UnreadMessagesMarker_Factory implements Factory<UnreadMessagesMarker> {
  /**
   * The room id comes from a plain String provider, so the marker receives whatever String this
   * provider yields at each get() call.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * Storing the providers calls none of them, and work starts only in get().
   */
  public UnreadMessagesMarker_Factory(
      Provider<String> chatRoomIdProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
  }

  @Override
  public UnreadMessagesMarker get() {
    // Each call creates a new UnreadMessagesMarker, with the arguments in the order of its
    // constructor: the room id first and the event bus last.
    return new UnreadMessagesMarker(chatRoomIdProvider.get(), keyValueStorageServiceProvider.get(), roomsDbProvider.get(), instantMessagingServiceProvider.get(), eventBusServiceProvider.get());
  }

  /**
   * This does the same as calling the constructor directly.
   */
  public static Factory<UnreadMessagesMarker> create(
      Provider<String> chatRoomIdProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {
    return new UnreadMessagesMarker_Factory(chatRoomIdProvider, keyValueStorageServiceProvider, roomsDbProvider, instantMessagingServiceProvider, eventBusServiceProvider);
  }
}
