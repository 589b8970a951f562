/*
 * Builds a HeaderGroupModel for the group chat header from four providers: the chat room id, a
 * rooms database service, a key-value storage service and a coroutines manager for UI work. Each
 * get() pulls one value from every provider and passes them to the constructor in that fixed
 * order. It then hands the new object to a members injector, so field injection runs after
 * construction. The factory keeps no reference to the models it builds.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;

public final class HeaderGroupModel_Factory implements Factory<HeaderGroupModel> {
  private final MembersInjector<HeaderGroupModel> headerGroupModelMembersInjector;

  private final Provider<String> chatRoomIdProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public HeaderGroupModel_Factory(
      MembersInjector<HeaderGroupModel> headerGroupModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.headerGroupModelMembersInjector = headerGroupModelMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public HeaderGroupModel get() {
    // Constructor arguments come first and field injection second, so injected fields are not yet
    // set while the HeaderGroupModel constructor runs. MembersInjectors.injectMembers returns the
    // same instance it was given, after filling its fields.
    return MembersInjectors.injectMembers(
        headerGroupModelMembersInjector,
        new HeaderGroupModel(
            chatRoomIdProvider.get(),
            roomsDbProvider.get(),
            keyValueStorageServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * This static entry point is equivalent to the constructor. It stores the providers without
   * calling any of them, so no dependency is resolved until get().
   */
  public static Factory<HeaderGroupModel> create(
      MembersInjector<HeaderGroupModel> headerGroupModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
return new HeaderGroupModel_Factory(
        headerGroupModelMembersInjector,
        chatRoomIdProvider,
        roomsDbProvider,
        keyValueStorageServiceProvider,
        coroutinesManagerProvider);
  }
}
