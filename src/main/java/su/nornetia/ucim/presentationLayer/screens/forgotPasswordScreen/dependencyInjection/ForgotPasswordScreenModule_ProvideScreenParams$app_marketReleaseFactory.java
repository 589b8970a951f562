/*
 * Adapts the module's provideScreenParams$app_marketRelease method to the Factory interface,
 * calling that method anew on each get.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams;

public final class ForgotPasswordScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<ForgotPasswordScreenParams> {
  private final ForgotPasswordScreenModule module;

  public ForgotPasswordScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      ForgotPasswordScreenModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordScreenParams get() {
    // Turns a null result into a NullPointerException with the given message, because the provider
    // method is not marked nullable and dependents expect a value.
    return Preconditions.checkNotNull(module.provideScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordScreenParams> create(
      ForgotPasswordScreenModule module) {
    return new ForgotPasswordScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
