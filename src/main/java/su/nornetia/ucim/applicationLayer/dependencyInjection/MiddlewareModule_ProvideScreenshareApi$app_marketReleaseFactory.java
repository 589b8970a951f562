/*
 * Builds a ScreenshareApi for Dagger from MiddlewareModule and the rest service. The module and
 * the RestServiceInterface provider are fixed at construction. get() resolves the provider, calls
 * the module method with it and returns a non-null result.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ScreenshareApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

@SuppressWarnings("unchecked")
public final class MiddlewareModule_ProvideScreenshareApi$app_marketReleaseFactory implements Factory<ScreenshareApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  public MiddlewareModule_ProvideScreenshareApi$app_marketReleaseFactory(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ScreenshareApi get() {  
    // Nothing here caches the result, so whether callers share one ScreenshareApi depends on the
    // module and on how this factory is used. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScreenshareApi$app_marketRelease(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenshareApi> create(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    return new MiddlewareModule_ProvideScreenshareApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
