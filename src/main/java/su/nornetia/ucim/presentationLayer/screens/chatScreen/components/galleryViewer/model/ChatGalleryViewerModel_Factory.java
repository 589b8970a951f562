/*
 * Builds a ChatGalleryViewerModel. get() resolves six dependencies: the room id, the message id,
 * the messages database, key-value storage, resources and the UI coroutines manager. It then
 * constructs the model and runs the members injector on it. Each call yields a new model and asks
 * every provider again, so repeated get() calls may see different ids if those providers change.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;

public final class ChatGalleryViewerModel_Factory implements Factory<ChatGalleryViewerModel> {
  private final MembersInjector<ChatGalleryViewerModel> chatGalleryViewerModelMembersInjector;

  /**
   * These two are typed only as String and Long without any qualifier. Any Provider<String> or
   * Provider<Long> compiles here, so which value actually feeds the room and message ids is fixed
   * wherever create is called.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<Long> chatRoomMessageIdProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ChatGalleryViewerModel_Factory(
      MembersInjector<ChatGalleryViewerModel> chatGalleryViewerModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<Long> chatRoomMessageIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.chatGalleryViewerModelMembersInjector = chatGalleryViewerModelMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.chatRoomMessageIdProvider = chatRoomMessageIdProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ChatGalleryViewerModel get() {
    // Arguments are evaluated left to right: the room id first, the coroutines manager last. A
    // throwing provider stops construction, and later providers are never asked. Injection happens
    // after the constructor returns, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(chatGalleryViewerModelMembersInjector, new ChatGalleryViewerModel(chatRoomIdProvider.get(), chatRoomMessageIdProvider.get(), messagesDbProvider.get(), keyValueStorageServiceProvider.get(), resourcesServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Mirrors the constructor argument for argument. Keep both in step if a dependency is added or
   * removed.
   */
  public static Factory<ChatGalleryViewerModel> create(
      MembersInjector<ChatGalleryViewerModel> chatGalleryViewerModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<Long> chatRoomMessageIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ChatGalleryViewerModel_Factory(chatGalleryViewerModelMembersInjector, chatRoomIdProvider, chatRoomMessageIdProvider, messagesDbProvider, keyValueStorageServiceProvider, resourcesServiceProvider, coroutinesManagerProvider);
  }
}
