/*
 * Builds a new NotificationsCancelService for each get() call with the Context its provider
 * returns at that moment. create is a static wrapper around the constructor and caches nothing.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsCancelService_Factory implements Factory<NotificationsCancelService> {
  private final Provider<Context> appContextProvider;

  public NotificationsCancelService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationsCancelService get() {
    return new NotificationsCancelService(appContextProvider.get());
  }

  public static Factory<NotificationsCancelService> create(Provider<Context> appContextProvider) {
    return new NotificationsCancelService_Factory(appContextProvider);
  }
}
