/*
 * Builds a KeyValueStorageService from a keystore service and a key-value storage, each obtained
 * through its own Provider. The static create method only wraps the two providers; nothing is
 * built until get is called.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreServiceInterface;

public final class KeyValueStorageService_Factory implements Factory<KeyValueStorageService> {
  private final Provider<KeystoreServiceInterface> keystoreServiceProvider;

  private final Provider<StorageInterface> storageProvider;

  public KeyValueStorageService_Factory(
      Provider<KeystoreServiceInterface> keystoreServiceProvider,
      Provider<StorageInterface> storageProvider) {
    this.keystoreServiceProvider = keystoreServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public KeyValueStorageService get() {
    // Both providers are asked again on every call, so each call gets a new service, and whether
    // the two parts are shared between calls depends only on the providers' scope.
    return new KeyValueStorageService(keystoreServiceProvider.get(), storageProvider.get());
  }

  public static Factory<KeyValueStorageService> create(
      Provider<KeystoreServiceInterface> keystoreServiceProvider,
      Provider<StorageInterface> storageProvider) {
    return new KeyValueStorageService_Factory(keystoreServiceProvider, storageProvider);
  }
}
