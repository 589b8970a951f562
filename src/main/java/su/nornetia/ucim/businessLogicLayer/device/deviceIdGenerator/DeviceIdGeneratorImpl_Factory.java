/*
 * Produces a DeviceIdGeneratorImpl whose only dependency is the application Context, looked up
 * from its provider on each get() call.
 */
package su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdGeneratorImpl_Factory implements Factory<DeviceIdGeneratorImpl> {
  private final Provider<Context> appContextProvider;

  public DeviceIdGeneratorImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceIdGeneratorImpl get() {
    // Nothing is cached here, so two get() calls yield two generator objects.
    return new DeviceIdGeneratorImpl(appContextProvider.get());
  }

  public static Factory<DeviceIdGeneratorImpl> create(Provider<Context> appContextProvider) {
    return new DeviceIdGeneratorImpl_Factory(appContextProvider);
  }
}
