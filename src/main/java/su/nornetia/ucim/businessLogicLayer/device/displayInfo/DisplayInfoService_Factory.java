/*
 * Constructs DisplayInfoService from the application Context, asking the provider for the Context
 * on every get() call.
 */
package su.nornetia.ucim.businessLogicLayer.device.displayInfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayInfoService_Factory implements Factory<DisplayInfoService> {
  private final Provider<Context> appContextProvider;

  public DisplayInfoService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DisplayInfoService get() {
    // Returns a fresh instance per call. This class keeps no reference to what it returns.
    return new DisplayInfoService(appContextProvider.get());
  }

  public static Factory<DisplayInfoService> create(Provider<Context> appContextProvider) {
    return new DisplayInfoService_Factory(appContextProvider);
  }
}
