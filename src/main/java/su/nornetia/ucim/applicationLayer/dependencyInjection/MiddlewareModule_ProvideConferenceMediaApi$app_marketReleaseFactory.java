/*
 * Supplies ConferenceMediaApi from the REST service. get() takes the service from the stored
 * provider, passes it to MiddlewareModule.provideConferenceMediaApi$app_marketRelease and checks
 * the result for null.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

public final class MiddlewareModule_ProvideConferenceMediaApi$app_marketReleaseFactory implements Factory<ConferenceMediaApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  /**
   * Stores the module and the provider without calling either, so the REST service is first needed
   * when get() runs.
   */
  public MiddlewareModule_ProvideConferenceMediaApi$app_marketReleaseFactory(
      MiddlewareModule module, Provider<RestServiceInterface> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ConferenceMediaApi get() {
    // Follows the same pattern as the other REST API factories here: one fresh module call per
    // get(), with a null result reported as a NullPointerException.
    return Preconditions.checkNotNull(module.provideConferenceMediaApi$app_marketRelease(restServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceMediaApi> create(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    return new MiddlewareModule_ProvideConferenceMediaApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
