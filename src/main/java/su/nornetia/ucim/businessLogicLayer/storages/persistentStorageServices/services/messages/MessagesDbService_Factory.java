/*
 * Builds a MessagesDbService from two dependencies, a DbCoreRunInterface and a
 * KeyValueStorageService, passed to its constructor in that order. It then runs the members
 * injector on the new object so its injected fields are filled before get() returns it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class MessagesDbService_Factory implements Factory<MessagesDbService> {
  private final MembersInjector<MessagesDbService> messagesDbServiceMembersInjector;

  private final Provider<DbCoreRunInterface> dbProvider;

  private final Provider<KeyValueStorageService> keyValueStorageServiceProvider;

  public MessagesDbService_Factory(
      MembersInjector<MessagesDbService> messagesDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider,
      Provider<KeyValueStorageService> keyValueStorageServiceProvider) {
    this.messagesDbServiceMembersInjector = messagesDbServiceMembersInjector;
    this.dbProvider = dbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public MessagesDbService get() {
    // Both providers are queried on every call, and a new service is built each time. Fields set
    // by the injector are not yet assigned while the constructor runs.
    return MembersInjectors.injectMembers(messagesDbServiceMembersInjector, new MessagesDbService(dbProvider.get(), keyValueStorageServiceProvider.get()));
  }

  /**
   * create only stores the three arguments; no provider is queried until get() is called.
   */
  public static Factory<MessagesDbService> create(
      MembersInjector<MessagesDbService> messagesDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider,
      Provider<KeyValueStorageService> keyValueStorageServiceProvider) {
    return new MessagesDbService_Factory(messagesDbServiceMembersInjector, dbProvider, keyValueStorageServiceProvider);
  }
}
