/*
 * Builds DateTimeService objects, each given the key-value storage its provider yields when get()
 * runs. The factory holds the provider, not its value, so storage is resolved on each call rather
 * than when the factory is made.
 */
package su.nornetia.ucim.businessLogicLayer.utils.dateTimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class DateTimeService_Factory implements Factory<DateTimeService> {
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public DateTimeService_Factory(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public DateTimeService get() {
    return new DateTimeService(keyValueStorageServiceProvider.get());
  }

  public static Factory<DateTimeService> create(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new DateTimeService_Factory(keyValueStorageServiceProvider);
  }
}
