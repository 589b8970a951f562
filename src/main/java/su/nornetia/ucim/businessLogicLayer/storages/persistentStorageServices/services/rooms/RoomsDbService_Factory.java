/*
 * Builds a RoomsDbService. get() passes a DbCoreRunInterface from the provider into the
 * constructor, then lets the members injector fill the new object's injected fields before
 * returning it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class RoomsDbService_Factory implements Factory<RoomsDbService> {
  private final MembersInjector<RoomsDbService> roomsDbServiceMembersInjector;

  private final Provider<DbCoreRunInterface> dbProvider;

  public RoomsDbService_Factory(
      MembersInjector<RoomsDbService> roomsDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    this.roomsDbServiceMembersInjector = roomsDbServiceMembersInjector;
    this.dbProvider = dbProvider;
  }

  @Override
  public RoomsDbService get() {
    // Each call creates a separate service. Injection happens after the constructor returns, so
    // injected fields are unset inside it.
    return MembersInjectors.injectMembers(roomsDbServiceMembersInjector, new RoomsDbService(dbProvider.get()));
  }

  public static Factory<RoomsDbService> create(
      MembersInjector<RoomsDbService> roomsDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    return new RoomsDbService_Factory(roomsDbServiceMembersInjector, dbProvider);
  }
}
