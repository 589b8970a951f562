/*
 * Builds an InvitationNotificationDbService by passing a DbCoreRunInterface from the provider to
 * its constructor. No members injection follows, so that argument is the only dependency this
 * class supplies.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;

public final class InvitationNotificationDbService_Factory implements Factory<InvitationNotificationDbService> {
  private final Provider<DbCoreRunInterface> dbProvider;

  public InvitationNotificationDbService_Factory(Provider<DbCoreRunInterface> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InvitationNotificationDbService get() {
    // The provider is queried on every call, and every call constructs a new service.
    return new InvitationNotificationDbService(dbProvider.get());
  }

  public static Factory<InvitationNotificationDbService> create(
      Provider<DbCoreRunInterface> dbProvider) {
    return new InvitationNotificationDbService_Factory(dbProvider);
  }
}
