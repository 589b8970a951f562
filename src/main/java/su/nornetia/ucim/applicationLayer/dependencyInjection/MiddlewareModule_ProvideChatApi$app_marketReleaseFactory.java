/*
 * Produces ChatApi for Dagger from the REST service. The stored provider's value is passed to
 * MiddlewareModule.provideChatApi$app_marketRelease, and the result is checked for null.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ChatApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

public final class MiddlewareModule_ProvideChatApi$app_marketReleaseFactory implements Factory<ChatApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  /**
   * Keeps the module and the REST service provider. The service is not looked up until get() is
   * called.
   */
  public MiddlewareModule_ProvideChatApi$app_marketReleaseFactory(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ChatApi get() {
    // A null ChatApi from the module is reported as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideChatApi$app_marketRelease(restServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatApi> create(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    return new MiddlewareModule_ProvideChatApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
