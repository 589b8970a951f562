/*
 * Supplies KeystoreService objects to Dagger: each get() asks the Context provider for a Context
 * and constructs a new KeystoreService with it, and unlike the storage factories above, no members
 * injection step follows.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keystoreService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeystoreService_Factory implements Factory<KeystoreService> {
  private final Provider<Context> appContextProvider;

  public KeystoreService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public KeystoreService get() {
    return new KeystoreService(appContextProvider.get());
  }

  public static Factory<KeystoreService> create(Provider<Context> appContextProvider) {
    return new KeystoreService_Factory(appContextProvider);
  }
}
