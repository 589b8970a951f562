/*
 * Builds a CommonDbService. get() passes a DbCoreRunInterface taken from the provider to the
 * constructor, then runs the members injector on the new object so its field dependencies are set
 * before it is returned.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class CommonDbService_Factory implements Factory<CommonDbService> {
  private final MembersInjector<CommonDbService> commonDbServiceMembersInjector;

  private final Provider<DbCoreRunInterface> dbProvider;

  public CommonDbService_Factory(
      MembersInjector<CommonDbService> commonDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    this.commonDbServiceMembersInjector = commonDbServiceMembersInjector;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommonDbService get() {
    // Each call yields a new instance. The injector runs after the constructor, so injected fields
    // are still unset while the constructor body executes.
    return MembersInjectors.injectMembers(commonDbServiceMembersInjector, new CommonDbService(dbProvider.get()));
  }

  public static Factory<CommonDbService> create(
      MembersInjector<CommonDbService> commonDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    return new CommonDbService_Factory(commonDbServiceMembersInjector, dbProvider);
  }
}
