/*
 * Builds HeaderP2PModel instances for the P2P chat header. It takes the same chat room id, rooms
 * database, key-value storage and coroutines manager providers as HeaderGroupModel_Factory, plus a
 * contact facade service provider. The five resolved values go to the constructor in that order.
 * Each get() resolves every provider, constructs a new model, then runs the members injector on it
 * before returning.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;

public final class HeaderP2PModel_Factory implements Factory<HeaderP2PModel> {
  private final MembersInjector<HeaderP2PModel> headerP2PModelMembersInjector;

  private final Provider<String> chatRoomIdProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * This contact facade dependency is the only one the group header model in this document does
   * not receive.
   */
  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Stores all six arguments as given, without null checks. A null provider only surfaces when
   * get() calls it.
   */
  public HeaderP2PModel_Factory(
      MembersInjector<HeaderP2PModel> headerP2PModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.headerP2PModelMembersInjector = headerP2PModelMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public HeaderP2PModel get() {
    // The contact facade argument sits fourth, between key-value storage and the coroutines
    // manager. All five constructor parameter types differ, so putting a provider in the wrong
    // position fails at compile time rather than passing the wrong service.
    return MembersInjectors.injectMembers(
        headerP2PModelMembersInjector,
        new HeaderP2PModel(
            chatRoomIdProvider.get(),
            roomsDbProvider.get(),
            keyValueStorageServiceProvider.get(),
            contactFacadeServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * This static creation method stores the providers without resolving them, so no dependency is
   * created until get() runs.
   */
  public static Factory<HeaderP2PModel> create(
      MembersInjector<HeaderP2PModel> headerP2PModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
return new HeaderP2PModel_Factory(
        headerP2PModelMembersInjector,
        chatRoomIdProvider,
        roomsDbProvider,
        keyValueStorageServiceProvider,
        contactFacadeServiceProvider,
        coroutinesManagerProvider);
  }
}
