/*
 * Builds a FilesInUseService. get() gives the constructor a DbCoreRunInterface from the provider,
 * then runs the members injector on the result so its injected fields are set before the service
 * is returned.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class FilesInUseService_Factory implements Factory<FilesInUseService> {
  private final MembersInjector<FilesInUseService> filesInUseServiceMembersInjector;

  private final Provider<DbCoreRunInterface> dbProvider;

  public FilesInUseService_Factory(
      MembersInjector<FilesInUseService> filesInUseServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    this.filesInUseServiceMembersInjector = filesInUseServiceMembersInjector;
    this.dbProvider = dbProvider;
  }

  @Override
  public FilesInUseService get() {
    // Every call produces a new service. The injector runs only after construction, so the
    // constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(filesInUseServiceMembersInjector, new FilesInUseService(dbProvider.get()));
  }

  public static Factory<FilesInUseService> create(
      MembersInjector<FilesInUseService> filesInUseServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    return new FilesInUseService_Factory(filesInUseServiceMembersInjector, dbProvider);
  }
}
