/*
 * Supplies a GalleryTasksProcessingFacadeInterface built by the module's
 * provideTasksProcessingFacadeMedia$app_marketRelease method. Each get() resolves seven
 * dependencies (view converters, user session, instant messaging web service, key-value storage,
 * messages database, rooms database and resources) and passes them positionally to that method.
 * Only the module reference is fixed when the factory is built; the rest are looked up lazily
 * through providers. The DocumentsMedia factory in this package yields the same interface type
 * from the same inputs but through provideTasksProcessingDocumentsMedia$app_marketRelease, so the
 * two differ only in which module method they call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface;

public final class ChatGalleryScreenModule_ProvideTasksProcessingFacadeMedia$app_marketReleaseFactory implements Factory<GalleryTasksProcessingFacadeInterface> {
  /**
   * The module instance that performs construction; the same module object is reused for every
   * get().
   */
  private final ChatGalleryScreenModule module;

  /**
   * Providers are kept rather than values, and each is called exactly once per get(). Nothing is
   * cached here, so reuse across calls is decided by the providers themselves.
   */
  private final Provider<ViewConvertersFacadeAutoInterface> viewConvertersFacadeAutoInterfaceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagingInterfaceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceInterfaceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceInterfaceProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbServiceInterfaceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbServiceInterfaceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceInterfaceProvider;

  /**
   * Stores its arguments without checks, so a null provider surfaces only later, as a
   * NullPointerException when get() dereferences it.
   */
  public ChatGalleryScreenModule_ProvideTasksProcessingFacadeMedia$app_marketReleaseFactory(
      ChatGalleryScreenModule module,
      Provider<ViewConvertersFacadeAutoInterface> viewConvertersFacadeAutoInterfaceProvider,
      Provider<UserSessionManagingInterface> userSessionManagingInterfaceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceInterfaceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceInterfaceProvider,
      Provider<MessagesDbServiceInterface> messagesDbServiceInterfaceProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceInterfaceProvider) {
    this.module = module;
    this.viewConvertersFacadeAutoInterfaceProvider = viewConvertersFacadeAutoInterfaceProvider;
    this.userSessionManagingInterfaceProvider = userSessionManagingInterfaceProvider;
    this.instantMessagingWebServiceInterfaceProvider = instantMessagingWebServiceInterfaceProvider;
    this.keyValueStorageServiceInterfaceProvider = keyValueStorageServiceInterfaceProvider;
    this.messagesDbServiceInterfaceProvider = messagesDbServiceInterfaceProvider;
    this.roomsDbServiceInterfaceProvider = roomsDbServiceInterfaceProvider;
    this.resourcesServiceInterfaceProvider = resourcesServiceInterfaceProvider;
  }

  /**
   * Arguments are evaluated in source order. For example, a failure in the messages database
   * provider stops the call before the rooms and resources providers run and before the module is
   * invoked. The module's result must be non-null; otherwise Preconditions.checkNotNull throws a
   * NullPointerException with the message.
   */
  @Override
  public GalleryTasksProcessingFacadeInterface get() {
    return Preconditions.checkNotNull(
        module.provideTasksProcessingFacadeMedia$app_marketRelease(
            viewConvertersFacadeAutoInterfaceProvider.get(), 
            userSessionManagingInterfaceProvider.get(), 
            instantMessagingWebServiceInterfaceProvider.get(), 
            keyValueStorageServiceInterfaceProvider.get(), 
            messagesDbServiceInterfaceProvider.get(), 
            roomsDbServiceInterfaceProvider.get(), 
            resourcesServiceInterfaceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience factory method that forwards the module and all seven providers, unchanged and in
   * order, to the constructor.
   */
  public static Factory<GalleryTasksProcessingFacadeInterface> create(
      ChatGalleryScreenModule module,
      Provider<ViewConvertersFacadeAutoInterface> viewConvertersFacadeAutoInterfaceProvider,
      Provider<UserSessionManagingInterface> userSessionManagingInterfaceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceInterfaceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceInterfaceProvider,
      Provider<MessagesDbServiceInterface> messagesDbServiceInterfaceProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceInterfaceProvider) {
    return new ChatGalleryScreenModule_ProvideTasksProcessingFacadeMedia$app_marketReleaseFactory(module, viewConvertersFacadeAutoInterfaceProvider, userSessionManagingInterfaceProvider, instantMessagingWebServiceInterfaceProvider, keyValueStorageServiceInterfaceProvider, messagesDbServiceInterfaceProvider, roomsDbServiceInterfaceProvider, resourcesServiceInterfaceProvider);
  }
}
