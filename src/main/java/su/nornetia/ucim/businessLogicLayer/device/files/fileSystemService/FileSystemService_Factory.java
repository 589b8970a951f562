/*
 * Builds FileSystemService from the application Context and the key-value storage interface. Both
 * providers are resolved on every get() call, and each call returns a new service.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class FileSystemService_Factory implements Factory<FileSystemService> {
  private final Provider<Context> appContextProvider;

  /**
   * Storage is injected through its interface, so the file system service receives whatever
   * implementation is bound for KeyValueStorageServiceInterface.
   */
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public FileSystemService_Factory(Provider<Context> appContextProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public FileSystemService get() {
    // Context is fetched first. If that lookup throws, storage is never resolved.
    return new FileSystemService(appContextProvider.get(), keyValueStorageServiceProvider.get());
  }

  public static Factory<FileSystemService> create(Provider<Context> appContextProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new FileSystemService_Factory(appContextProvider, keyValueStorageServiceProvider);
  }
}
