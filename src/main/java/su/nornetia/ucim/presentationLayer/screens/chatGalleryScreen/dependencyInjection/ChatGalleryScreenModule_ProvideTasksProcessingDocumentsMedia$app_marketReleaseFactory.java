/*
 * Supplies a GalleryTasksProcessingFacadeInterface by calling the module's
 * provideTasksProcessingDocumentsMedia$app_marketRelease method with seven resolved dependencies:
 * view converters, user session, instant messaging web service, key-value storage, the messages
 * and rooms databases, and resources. The module instance is fixed at construction, while each
 * dependency is fetched from its provider only when get() runs. A separate factory in this package
 * produces the same interface type from the same seven inputs through
 * provideTasksProcessingFacadeMedia$app_marketRelease instead.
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

public final class ChatGalleryScreenModule_ProvideTasksProcessingDocumentsMedia$app_marketReleaseFactory implements Factory<GalleryTasksProcessingFacadeInterface> {
  /**
   * The module whose provide method does the actual construction; this factory only gathers the
   * arguments and checks the result.
   */
  private final ChatGalleryScreenModule module;

  /**
   * Each of the seven providers below is stored unresolved and called once per get(), so repeated
   * gets may receive new or shared instances depending on the binding behind each provider.
   */
  private final Provider<ViewConvertersFacadeAutoInterface> viewConvertersFacadeAutoInterfaceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagingInterfaceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceInterfaceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceInterfaceProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbServiceInterfaceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbServiceInterfaceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceInterfaceProvider;

  /**
   * Parameter order here matches create() and the argument order of the module method. Swapping
   * two providers would not compile because every field has a distinct type, but this list must
   * still be kept in step with both.
   */
  public ChatGalleryScreenModule_ProvideTasksProcessingDocumentsMedia$app_marketReleaseFactory(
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
   * Java evaluates the seven get() calls left to right, so the view converters are resolved first
   * and resources last, and if any provider throws, the module method is never called. A null
   * result from the module becomes a NullPointerException with the given message instead of being
   * returned.
   */
  @Override
  public GalleryTasksProcessingFacadeInterface get() {
    return Preconditions.checkNotNull(
        module.provideTasksProcessingDocumentsMedia$app_marketRelease(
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
   * Static entry point that only wraps the constructor, taking the same module and providers in
   * the same order.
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
    return new ChatGalleryScreenModule_ProvideTasksProcessingDocumentsMedia$app_marketReleaseFactory(module, viewConvertersFacadeAutoInterfaceProvider, userSessionManagingInterfaceProvider, instantMessagingWebServiceInterfaceProvider, keyValueStorageServiceInterfaceProvider, messagesDbServiceInterfaceProvider, roomsDbServiceInterfaceProvider, resourcesServiceInterfaceProvider);
  }
}
