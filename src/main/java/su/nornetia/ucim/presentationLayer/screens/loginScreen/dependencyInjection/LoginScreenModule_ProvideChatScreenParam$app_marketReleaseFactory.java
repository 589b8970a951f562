/*
 * Exposes the LoginScreenModule method provideChatScreenParam$app_marketRelease as a Factory of
 * LoginScreenParams, asking the module on each get() and rejecting a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams;

public final class LoginScreenModule_ProvideChatScreenParam$app_marketReleaseFactory implements Factory<LoginScreenParams> {
  private final LoginScreenModule module;

  public LoginScreenModule_ProvideChatScreenParam$app_marketReleaseFactory(
      LoginScreenModule module) {
    this.module = module;
  }

  @Override
  public LoginScreenParams get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null LoginScreenParams.
    return Preconditions.checkNotNull(module.provideChatScreenParam$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginScreenParams> create(LoginScreenModule module) {
    return new LoginScreenModule_ProvideChatScreenParam$app_marketReleaseFactory(module);
  }
}
