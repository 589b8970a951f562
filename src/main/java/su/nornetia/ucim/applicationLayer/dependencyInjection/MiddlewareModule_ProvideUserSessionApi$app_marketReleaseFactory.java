/*
 * Produces a UserSessionApi for Dagger through MiddlewareModule, using the rest service from the
 * stored provider. The constructor and create() capture the module and provider, and get() does
 * the lookup and the module call each time it is invoked.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.UserSessionApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

@SuppressWarnings("unchecked")
public final class MiddlewareModule_ProvideUserSessionApi$app_marketReleaseFactory implements Factory<UserSessionApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  public MiddlewareModule_ProvideUserSessionApi$app_marketReleaseFactory(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public UserSessionApi get() {  
    // The module method receives whatever restServiceProvider.get() returns. A null UserSessionApi
    // from it becomes a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideUserSessionApi$app_marketRelease(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSessionApi> create(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    return new MiddlewareModule_ProvideUserSessionApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
