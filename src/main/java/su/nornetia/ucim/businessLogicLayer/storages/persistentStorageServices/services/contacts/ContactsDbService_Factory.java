/*
 * Builds a ContactsDbService. get() hands a DbCoreRunInterface from the provider to the
 * constructor, then applies the members injector to the new object so its injected fields are
 * filled before it is returned.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class ContactsDbService_Factory implements Factory<ContactsDbService> {
  private final MembersInjector<ContactsDbService> contactsDbServiceMembersInjector;

  private final Provider<DbCoreRunInterface> dbProvider;

  public ContactsDbService_Factory(
      MembersInjector<ContactsDbService> contactsDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    this.contactsDbServiceMembersInjector = contactsDbServiceMembersInjector;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsDbService get() {
    // A fresh service is built per call. Fields set by the injector are not yet assigned while the
    // constructor runs, so the constructor cannot use them.
    return MembersInjectors.injectMembers(contactsDbServiceMembersInjector, new ContactsDbService(dbProvider.get()));
  }

  public static Factory<ContactsDbService> create(
      MembersInjector<ContactsDbService> contactsDbServiceMembersInjector,
      Provider<DbCoreRunInterface> dbProvider) {
    return new ContactsDbService_Factory(contactsDbServiceMembersInjector, dbProvider);
  }
}
