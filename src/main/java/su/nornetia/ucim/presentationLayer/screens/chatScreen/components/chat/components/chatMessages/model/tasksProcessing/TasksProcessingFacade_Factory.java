/*
 * Constructs TasksProcessingFacade from fourteen dependencies that it pulls from providers at the
 * moment a facade is requested. The constructor and create only store the providers. get resolves
 * every one of them left to right and hands the values by position to TasksProcessingFacade's
 * constructor, with no members injection afterwards. LoadFromDbTask in this group takes several of
 * the same kinds of values as constructor arguments: a room id, a SmartList<CalculatedItemBase>,
 * the rooms and messages databases and a ViewConvertersFacadeInterface. Whether the facade shares
 * any of these objects with ChatMessagesModel or AudioClipStorage depends on the bindings behind
 * the providers, not on this class.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.helpers.smartList.SmartList;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface;

public final class TasksProcessingFacade_Factory implements Factory<TasksProcessingFacade> {
  /**
   * A bare Provider<String> supplying the first constructor argument. Only the type is checked, so
   * the binding behind it decides which room id the facade is built for.
   */
  private final Provider<String> chatRoomIdProvider;

  /**
   * LoadFromDbTask passes this same type to its base class and to MonologueCalculator.
   */
  private final Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider;

  /**
   * ChatMessagesModel_Factory hands this same type to the model. Since get calls this provider
   * anew for every facade, model and facade hold one list only if that binding returns a single
   * instance.
   */
  private final Provider<SmartList<CalculatedItemBase>> messagesListProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * This provider and chatSyncFacadeProvider are separate bindings, passed as the eleventh and
   * twelfth constructor arguments.
   */
  private final Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider;

  private final Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider;

  /**
   * This provider and the next are typed with the storage interface and the read interface of the
   * session parameters. They are resolved separately, so the facade gets one object in both slots
   * only if the bindings make it so.
   */
  private final Provider<UserSessionParamsStorageInterface> sessionParamsStorageProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  public TasksProcessingFacade_Factory(
      Provider<String> chatRoomIdProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider,
      Provider<SmartList<CalculatedItemBase>> messagesListProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsStorageProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    // Assignments only; every dependency stays unresolved until get.
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.viewConvertersFacadeProvider = viewConvertersFacadeProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.unreadMessagesMarkerProvider = unreadMessagesMarkerProvider;
    this.messagesListProvider = messagesListProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.messagesSynchronizationProvider = messagesSynchronizationProvider;
    this.chatSyncFacadeProvider = chatSyncFacadeProvider;
    this.sessionParamsStorageProvider = sessionParamsStorageProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public TasksProcessingFacade get() {
    // Each call builds a new facade from fourteen freshly resolved values. Nothing is cached, so
    // every collaborator the facade has comes through this argument list.
    return new TasksProcessingFacade(chatRoomIdProvider.get(), viewConvertersFacadeProvider.get(), userSessionManagerProvider.get(), instantMessagingServiceProvider.get(), keyValueStorageServiceProvider.get(), messagesDbProvider.get(), roomsDbProvider.get(), unreadMessagesMarkerProvider.get(), messagesListProvider.get(), resourcesServiceProvider.get(), messagesSynchronizationProvider.get(), chatSyncFacadeProvider.get(), sessionParamsStorageProvider.get(), sessionParamsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same fourteen providers in the same order; it
   * calls none of them.
   */
  public static Factory<TasksProcessingFacade> create(
      Provider<String> chatRoomIdProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider,
      Provider<SmartList<CalculatedItemBase>> messagesListProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<ChatSyncFacadeInterface> chatSyncFacadeProvider,
      Provider<UserSessionParamsStorageInterface> sessionParamsStorageProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    return new TasksProcessingFacade_Factory(chatRoomIdProvider, viewConvertersFacadeProvider, userSessionManagerProvider, instantMessagingServiceProvider, keyValueStorageServiceProvider, messagesDbProvider, roomsDbProvider, unreadMessagesMarkerProvider, messagesListProvider, resourcesServiceProvider, messagesSynchronizationProvider, chatSyncFacadeProvider, sessionParamsStorageProvider, sessionParamsProvider);
  }
}
