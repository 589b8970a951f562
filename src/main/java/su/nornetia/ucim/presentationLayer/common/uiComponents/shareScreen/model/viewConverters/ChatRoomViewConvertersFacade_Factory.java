/*
 * Builds ChatRoomViewConvertersFacade objects from two stored providers, the resources service and
 * the key-value storage service. The constructor and create only keep the providers. Each get call
 * asks both providers, resources first, and passes the results to a new facade.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class ChatRoomViewConvertersFacade_Factory implements Factory<ChatRoomViewConvertersFacade> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public ChatRoomViewConvertersFacade_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public ChatRoomViewConvertersFacade get() {
    // Both providers are called on every get, so each facade receives whatever those providers
    // return at that moment, not values captured when the factory was created.
    return new ChatRoomViewConvertersFacade(resourcesServiceProvider.get(), keyValueStorageServiceProvider.get());
  }

  public static Factory<ChatRoomViewConvertersFacade> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new ChatRoomViewConvertersFacade_Factory(resourcesServiceProvider, keyValueStorageServiceProvider);
  }
}
