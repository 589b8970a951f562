/*
 * Assembles ChatMessagesModel from twelve dependencies supplied by providers, then runs a members
 * injector on the new object before returning it. The constructor and create store the injector
 * and the providers without resolving any of them. get resolves all twelve every time a model is
 * requested, left to right in the order ChatMessagesModel's constructor expects. Other factories
 * here also request several of these dependency types, among them the messages list, the rooms and
 * messages databases and TasksProcessingFacadeInterface. Different objects share an instance only
 * when the binding behind the provider hands out the same one.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface;
import su.nornetia.ucim.helpers.smartList.SmartList;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculatorInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface;

public final class ChatMessagesModel_Factory implements Factory<ChatMessagesModel> {
  /**
   * Used in get only after the constructor returns, so whatever it injects is not yet available
   * while ChatMessagesModel's constructor runs.
   */
  private final MembersInjector<ChatMessagesModel> chatMessagesModelMembersInjector;

  /**
   * The only String dependency. It is matched by type alone, so the binding behind it decides
   * which room id the model receives.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider;

  private final Provider<MessagesMenuCalculatorInterface> messagesMenuCalculatorProvider;

  private final Provider<ClipboardServiceInterface> clipboardServiceProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider;

  /**
   * AudioClipStorage_Factory also takes a TasksProcessingFacadeInterface provider. The model and
   * the audio clip storage hold one facade only if that binding returns the same instance each
   * time.
   */
  private final Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider;

  /**
   * This type is supplied by ChatMessagesModule through provideMessagesList$app_marketRelease with
   * a non-null check, and TasksProcessingFacade_Factory asks for it too. The list is shared
   * between model and facade only if the binding returns one instance.
   */
  private final Provider<SmartList<CalculatedItemBase>> messagesListProvider;

  private final Provider<AudioClipStorageInterface> audioClipStorageProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ChatMessagesModel_Factory(
      MembersInjector<ChatMessagesModel> chatMessagesModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider,
      Provider<MessagesMenuCalculatorInterface> messagesMenuCalculatorProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider,
      Provider<SmartList<CalculatedItemBase>> messagesListProvider,
      Provider<AudioClipStorageInterface> audioClipStorageProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // Stores providers only; no dependency is created until get.
    this.chatMessagesModelMembersInjector = chatMessagesModelMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.unreadMessagesMarkerProvider = unreadMessagesMarkerProvider;
    this.messagesMenuCalculatorProvider = messagesMenuCalculatorProvider;
    this.clipboardServiceProvider = clipboardServiceProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
    this.tasksProcessingFacadeProvider = tasksProcessingFacadeProvider;
    this.messagesListProvider = messagesListProvider;
    this.audioClipStorageProvider = audioClipStorageProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ChatMessagesModel get() {
    // Builds a new model on each call, passing provider values by position. injectMembers then
    // runs on that object and returns it, so the caller receives the model only after member
    // injection has completed. If any provider or the constructor throws, no model is returned and
    // the injector is not reached.
    return MembersInjectors.injectMembers(chatMessagesModelMembersInjector, new ChatMessagesModel(chatRoomIdProvider.get(), messagesDbProvider.get(), roomsDbProvider.get(), unreadMessagesMarkerProvider.get(), messagesMenuCalculatorProvider.get(), clipboardServiceProvider.get(), systemStateMonitoringServiceProvider.get(), tasksProcessingFacadeProvider.get(), messagesListProvider.get(), audioClipStorageProvider.get(), keyValueStorageServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same thirteen arguments in the same order; it
   * resolves none of them.
   */
  public static Factory<ChatMessagesModel> create(
      MembersInjector<ChatMessagesModel> chatMessagesModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<UnreadMessagesMarkerInterface> unreadMessagesMarkerProvider,
      Provider<MessagesMenuCalculatorInterface> messagesMenuCalculatorProvider,
      Provider<ClipboardServiceInterface> clipboardServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<TasksProcessingFacadeInterface> tasksProcessingFacadeProvider,
      Provider<SmartList<CalculatedItemBase>> messagesListProvider,
      Provider<AudioClipStorageInterface> audioClipStorageProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ChatMessagesModel_Factory(chatMessagesModelMembersInjector, chatRoomIdProvider, messagesDbProvider, roomsDbProvider, unreadMessagesMarkerProvider, messagesMenuCalculatorProvider, clipboardServiceProvider, systemStateMonitoringServiceProvider, tasksProcessingFacadeProvider, messagesListProvider, audioClipStorageProvider, keyValueStorageServiceProvider, coroutinesManagerProvider);
  }
}
