/*
 * Builds a ConferenceSessionApi for Dagger by handing the rest service to MiddlewareModule.
 * create() pairs the module with a RestServiceInterface provider. Each get() call resolves that
 * provider, passes the result to the module method and returns what it gives, refusing null.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

@SuppressWarnings("unchecked")
public final class MiddlewareModule_ProvideConferenceSessionApi$app_marketReleaseFactory implements Factory<ConferenceSessionApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  public MiddlewareModule_ProvideConferenceSessionApi$app_marketReleaseFactory(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ConferenceSessionApi get() {  
    // The rest service is fetched anew from its provider on every call, and a null from the module
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideConferenceSessionApi$app_marketRelease(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceSessionApi> create(MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {  
    return new MiddlewareModule_ProvideConferenceSessionApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
