/*
 * Hands the P2PChatInfoScreenParam held by P2PChatInfoScreenModule to its consumers. Each get()
 * calls the module method again, and a null result is rejected.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam;

public final class P2PChatInfoScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<P2PChatInfoScreenParam> {
  private final P2PChatInfoScreenModule module;

  public P2PChatInfoScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      P2PChatInfoScreenModule module) {
    this.module = module;
  }

  @Override
  public P2PChatInfoScreenParam get() {
    // Throws a NullPointerException with this message if the module yields null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<P2PChatInfoScreenParam> create(P2PChatInfoScreenModule module) {
    return new P2PChatInfoScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
