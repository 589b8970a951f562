/*
 * Creates a new BitmapsService on each get() with the Context its provider yields at that moment.
 * No instance is cached here, and create only wraps the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.utils.bitmapsService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapsService_Factory implements Factory<BitmapsService> {
  private final Provider<Context> appContextProvider;

  public BitmapsService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BitmapsService get() {
    return new BitmapsService(appContextProvider.get());
  }

  public static Factory<BitmapsService> create(Provider<Context> appContextProvider) {
    return new BitmapsService_Factory(appContextProvider);
  }
}
