/*
 * Builds a ChatRoomsListModel for Dagger in two phases. First, get() asks each of nine providers
 * for one value and passes them to the constructor. Then it hands the new object to a members
 * injector that fills its remaining injectable fields. Two providers share the type
 * ChatRoomsModeControllerBase, so only their position tells the main mode controller from the
 * search one. Providers are held from construction and are only invoked inside get().
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase;

public final class ChatRoomsListModel_Factory implements Factory<ChatRoomsListModel> {
  /**
   * Applied only after the constructor returns, so the constructor body cannot rely on any field
   * filled by member injection.
   */
  private final MembersInjector<ChatRoomsListModel> chatRoomsListModelMembersInjector;

  /**
   * This and searchModeControllerProvider have the same type. Swapping them here, in create or in
   * get would still compile but would hand the model the wrong controller for each mode.
   */
  private final Provider<ChatRoomsModeControllerBase> mainModeControllerProvider;

  private final Provider<ChatRoomsModeControllerBase> searchModeControllerProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Stores the injector and the nine providers without calling any of them, so building the
   * factory resolves no dependency.
   */
  public ChatRoomsListModel_Factory(
      MembersInjector<ChatRoomsListModel> chatRoomsListModelMembersInjector,
      Provider<ChatRoomsModeControllerBase> mainModeControllerProvider,
      Provider<ChatRoomsModeControllerBase> searchModeControllerProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.chatRoomsListModelMembersInjector = chatRoomsListModelMembersInjector;
    this.mainModeControllerProvider = mainModeControllerProvider;
    this.searchModeControllerProvider = searchModeControllerProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.chatSyncFacadeProvider = chatSyncFacadeProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  /**
   * Creates a new model on every call. Java evaluates constructor arguments left to right, so the
   * providers are called in the listed order. If one throws, no model is built and no provider
   * after it is called.
   */
  @Override
  public ChatRoomsListModel get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so the caller receives the object after both phases.
    return MembersInjectors.injectMembers(
        chatRoomsListModelMembersInjector,
        new ChatRoomsListModel(
            mainModeControllerProvider.get(),
            searchModeControllerProvider.get(),
            roomsDbProvider.get(),
            messagesDbProvider.get(),
            contactFacadeServiceProvider.get(),
            keyValueStorageServiceProvider.get(),
            instantMessagingServiceProvider.get(),
            chatSyncFacadeProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, in the same order, and
   * returns the result typed as a Factory.
   */
  public static Factory<ChatRoomsListModel> create(
      MembersInjector<ChatRoomsListModel> chatRoomsListModelMembersInjector,
      Provider<ChatRoomsModeControllerBase> mainModeControllerProvider,
      Provider<ChatRoomsModeControllerBase> searchModeControllerProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ChatRoomsListModel_Factory(
        chatRoomsListModelMembersInjector,
        mainModeControllerProvider,
        searchModeControllerProvider,
        roomsDbProvider,
        messagesDbProvider,
        contactFacadeServiceProvider,
        keyValueStorageServiceProvider,
        instantMessagingServiceProvider,
        chatSyncFacadeProvider,
        coroutinesManagerProvider);
  }
}
