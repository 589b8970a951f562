/*
 * Produces a SystemApi for Dagger by calling MiddlewareModule with a RestServiceInterface taken
 * from the stored provider. create() and the constructor only record the two inputs; all work
 * happens in get().
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.SystemApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

@SuppressWarnings("unchecked")
public final class MiddlewareModule_ProvideSystemApi$app_marketReleaseFactory implements Factory<SystemApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  public MiddlewareModule_ProvideSystemApi$app_marketReleaseFactory(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SystemApi get() {  
    // The rest service is resolved before the module method runs. If the module returns null,
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideSystemApi$app_marketRelease(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemApi> create(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    return new MiddlewareModule_ProvideSystemApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
