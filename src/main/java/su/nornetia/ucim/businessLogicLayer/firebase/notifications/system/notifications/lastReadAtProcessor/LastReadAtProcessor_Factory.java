/*
 * Supplies LastReadAtProcessor objects for Dagger. The processor's only dependency is a Context.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastReadAtProcessor_Factory implements Factory<LastReadAtProcessor> {
  private final Provider<Context> appContextProvider;

  public LastReadAtProcessor_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LastReadAtProcessor get() {
    // Constructs a new processor on every call, using whatever Context the provider returns at
    // that moment.
    return new LastReadAtProcessor(appContextProvider.get());
  }

  public static Factory<LastReadAtProcessor> create(Provider<Context> appContextProvider) {
    return new LastReadAtProcessor_Factory(appContextProvider);
  }
}
