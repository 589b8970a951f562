/*
 * Builds a RoomsListLoadingFacade purely through its constructor: get() pulls one value from each
 * of ten providers and passes them in a fixed order. Unlike the ChatRoomsListModel and
 * MainModeController factories, it applies no members injector, so every dependency it supplies
 * arrives through constructor parameters. Providers are only held until get() runs, and create is
 * a plain forwarding entry point.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController;

public final class RoomsListLoadingFacade_Factory implements Factory<RoomsListLoadingFacade> {
  /**
   * Providers are kept rather than their values, so each get call asks them again and nothing is
   * resolved while the factory is built.
   */
  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider;

  private final Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider;

  /**
   * Stores the ten providers without calling any. Their order matches the parameter order that
   * get() and create use.
   */
  public RoomsListLoadingFacade_Factory(
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider) {
    this.roomsDbProvider = roomsDbProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.viewConvertersFacadeProvider = viewConvertersFacadeProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.chatSyncFacadeProvider = chatSyncFacadeProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Creates a new facade on every call. The ten arguments are evaluated left to right, so the
   * providers run in the listed order. If one throws, the facade is not built and the remaining
   * providers are not called.
   */
  @Override
  public RoomsListLoadingFacade get() {
    // Argument order must match the RoomsListLoadingFacade constructor. Unlike the two
    // ChatRoomsModeControllerBase providers in the list model factory, no two providers here share
    // a declared type.
    return new RoomsListLoadingFacade(
        roomsDbProvider.get(),
        messagesDbProvider.get(),
        userSessionManagerProvider.get(),
        sessionParamsProvider.get(),
        instantMessagingServiceProvider.get(),
        viewConvertersFacadeProvider.get(),
        contactFacadeServiceProvider.get(),
        keyValueStorageServiceProvider.get(),
        chatSyncFacadeProvider.get(),
        incomingMessagePanelControllerProvider.get());
  }

  /**
   * Static entry point that only forwards its ten arguments to the constructor unchanged and
   * returns the new factory typed as a Factory.
   */
  public static Factory<RoomsListLoadingFacade> create(
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider) {
    return new RoomsListLoadingFacade_Factory(
        roomsDbProvider,
        messagesDbProvider,
        userSessionManagerProvider,
        sessionParamsProvider,
        instantMessagingServiceProvider,
        viewConvertersFacadeProvider,
        contactFacadeServiceProvider,
        keyValueStorageServiceProvider,
        chatSyncFacadeProvider,
        incomingMessagePanelControllerProvider);
  }
}
