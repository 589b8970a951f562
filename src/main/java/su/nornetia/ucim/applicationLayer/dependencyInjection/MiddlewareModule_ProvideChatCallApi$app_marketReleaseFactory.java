/*
 * Produces ChatCallApi the same way the ChatApi factory produces ChatApi. A REST service from the
 * stored provider goes into MiddlewareModule.provideChatCallApi$app_marketRelease, and the result
 * must not be null.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;

public final class MiddlewareModule_ProvideChatCallApi$app_marketReleaseFactory implements Factory<ChatCallApi> {
  private final MiddlewareModule module;

  private final Provider<RestServiceInterface> restServiceProvider;

  /**
   * Both references are stored as given, and nothing is resolved at construction time.
   */
  public MiddlewareModule_ProvideChatCallApi$app_marketReleaseFactory(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ChatCallApi get() {
    // The REST service provider is consulted on every call, so each get() runs the module method
    // anew. A null result leads to a NullPointerException.
    return Preconditions.checkNotNull(module.provideChatCallApi$app_marketRelease(restServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatCallApi> create(MiddlewareModule module,
      Provider<RestServiceInterface> restServiceProvider) {
    return new MiddlewareModule_ProvideChatCallApi$app_marketReleaseFactory(module, restServiceProvider);
  }
}
