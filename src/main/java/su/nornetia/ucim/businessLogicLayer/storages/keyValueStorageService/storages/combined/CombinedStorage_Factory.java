/*
 * Builds CombinedStorage instances for Dagger. Each get() takes one
 * StorageOperationsInstanceInterface from the cache provider and one from the persistent provider,
 * and passes them to the constructor in that order. It then runs the members injector on the new
 * object before returning it. The providers are kept unresolved in the fields, so every get() asks
 * both of them again and builds a fresh CombinedStorage.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageOperationsInstanceInterface;

public final class CombinedStorage_Factory implements Factory<CombinedStorage> {
  private final MembersInjector<CombinedStorage> combinedStorageMembersInjector;

  private final Provider<StorageOperationsInstanceInterface> cacheStorageProvider;

  private final Provider<StorageOperationsInstanceInterface> persistentStorageProvider;

  public CombinedStorage_Factory(
      MembersInjector<CombinedStorage> combinedStorageMembersInjector,
      Provider<StorageOperationsInstanceInterface> cacheStorageProvider,
      Provider<StorageOperationsInstanceInterface> persistentStorageProvider) {
    this.combinedStorageMembersInjector = combinedStorageMembersInjector;
    this.cacheStorageProvider = cacheStorageProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public CombinedStorage get() {
    // Constructor injection happens first and members injection second, so any injected fields are
    // still unset while the CombinedStorage constructor is running.
    return MembersInjectors.injectMembers(
        combinedStorageMembersInjector,
        new CombinedStorage(cacheStorageProvider.get(), persistentStorageProvider.get()));
  }

  public static Factory<CombinedStorage> create(
      MembersInjector<CombinedStorage> combinedStorageMembersInjector,
      Provider<StorageOperationsInstanceInterface> cacheStorageProvider,
      Provider<StorageOperationsInstanceInterface> persistentStorageProvider) {
    return new CombinedStorage_Factory(
        combinedStorageMembersInjector, cacheStorageProvider, persistentStorageProvider);
  }
}
