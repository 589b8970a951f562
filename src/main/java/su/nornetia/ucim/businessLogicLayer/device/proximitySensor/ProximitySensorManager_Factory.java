/*
 * Creates a ProximitySensorManager from the application Context supplied by a provider, resolving
 * the Context anew on each get() call.
 */
package su.nornetia.ucim.businessLogicLayer.device.proximitySensor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProximitySensorManager_Factory implements Factory<ProximitySensorManager> {
  private final Provider<Context> appContextProvider;

  public ProximitySensorManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ProximitySensorManager get() {
    // Each call yields a separate manager, and the factory holds no reference to it.
    return new ProximitySensorManager(appContextProvider.get());
  }

  public static Factory<ProximitySensorManager> create(Provider<Context> appContextProvider) {
    return new ProximitySensorManager_Factory(appContextProvider);
  }
}
