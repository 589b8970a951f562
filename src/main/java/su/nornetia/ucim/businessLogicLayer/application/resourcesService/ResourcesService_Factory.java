/*
 * Creates ResourcesService objects for Dagger from the application Context provider; create()
 * wraps the provider, and get() makes a new service each call.
 */
package su.nornetia.ucim.businessLogicLayer.application.resourcesService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesService_Factory implements Factory<ResourcesService> {
  private final Provider<Context> appContextProvider;

  public ResourcesService_Factory(Provider<Context> appContextProvider) {  

    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourcesService get() {  
    // Context is resolved per call, so the factory holds only the provider.
    return new ResourcesService(appContextProvider.get());
  }

  public static Factory<ResourcesService> create(Provider<Context> appContextProvider) {  
    return new ResourcesService_Factory(appContextProvider);
  }
}
