/*
 * Creates AppPreferencesService instances for Dagger from the application Context provider;
 * create() wraps the provider and every get() builds a fresh service.
 */
package su.nornetia.ucim.businessLogicLayer.application.appPreferencesService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesService_Factory implements Factory<AppPreferencesService> {
  private final Provider<Context> appContextProvider;

  public AppPreferencesService_Factory(Provider<Context> appContextProvider) {  

    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppPreferencesService get() {  
    // The Context is looked up at call time, not when the factory is made.
    return new AppPreferencesService(appContextProvider.get());
  }

  public static Factory<AppPreferencesService> create(Provider<Context> appContextProvider) {  
    return new AppPreferencesService_Factory(appContextProvider);
  }
}
