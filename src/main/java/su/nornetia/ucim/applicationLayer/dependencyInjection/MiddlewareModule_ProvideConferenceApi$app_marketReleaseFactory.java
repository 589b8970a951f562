/*
 * Supplies ConferenceApi to Dagger by passing the REST service from the stored provider into
 * MiddlewareModule.provideConferenceApi$app_marketRelease. It then checks that the module did not
 * return null.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

public final class MiddlewareModule_ProvideConferenceApi$app_marketReleaseFactory implements Factory<ConferenceApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  /**
   * Only stores the module and the provider, so no REST service is requested here.
   */
  public MiddlewareModule_ProvideConferenceApi$app_marketReleaseFactory(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ConferenceApi get() {
    // Every call resolves the REST service again and invokes the module method once. A null result
    // stops here with this NullPointerException message.
    return Preconditions.checkNotNull(module.provideConferenceApi$app_marketRelease(restServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceApi> create(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    return new MiddlewareModule_ProvideConferenceApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
