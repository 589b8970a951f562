/*
 * Builds a ViewConvertersFacade on demand. Each get() takes one ResourcesServiceInterface and one
 * KeyValueStorageServiceInterface from its providers and passes them to the facade's constructor
 * in that order.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class ViewConvertersFacade_Factory implements Factory<ViewConvertersFacade> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * Keeps providers rather than resolved services, so the two dependencies are looked up only when
   * get() runs, not when the factory itself is built.
   */
  public ViewConvertersFacade_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  /**
   * Constructs a new facade on every call. Whether the two services are shared between calls is
   * decided by what their providers return, not by this factory.
   */
  @Override
  public ViewConvertersFacade get() {
    return new ViewConvertersFacade(resourcesServiceProvider.get(), keyValueStorageServiceProvider.get());
  }

  public static Factory<ViewConvertersFacade> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new ViewConvertersFacade_Factory(resourcesServiceProvider, keyValueStorageServiceProvider);
  }
}
