/*
 * Builds a ConferenceDbServiceImpl by passing the DbCoreRunInterface obtained from the provider to
 * its constructor. No members injection follows, so the constructor argument is its only supplied
 * dependency.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class ConferenceDbServiceImpl_Factory implements Factory<ConferenceDbServiceImpl> {
  private final Provider<DbCoreRunInterface> dbCoreRunProvider;

  public ConferenceDbServiceImpl_Factory(Provider<DbCoreRunInterface> dbCoreRunProvider) {
    this.dbCoreRunProvider = dbCoreRunProvider;
  }

  @Override
  public ConferenceDbServiceImpl get() {
    // The provider is asked on each call, and each call creates a separate instance.
    return new ConferenceDbServiceImpl(dbCoreRunProvider.get());
  }

  public static Factory<ConferenceDbServiceImpl> create(
      Provider<DbCoreRunInterface> dbCoreRunProvider) {
    return new ConferenceDbServiceImpl_Factory(dbCoreRunProvider);
  }
}
