/*
 * Supplies SignUpScreenParams to the dependency graph by asking SignUpScreenModule for them and
 * rejecting a null result. It keeps no cached value, so every get() calls the module method again.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams;

public final class SignUpScreenModule_ProvideSignUpScreenParams$app_marketReleaseFactory implements Factory<SignUpScreenParams> {
  /**
   * The only state. It is used solely to delegate in get().
   */
  private final SignUpScreenModule module;

  public SignUpScreenModule_ProvideSignUpScreenParams$app_marketReleaseFactory(
      SignUpScreenModule module) {
    this.module = module;
  }

  @Override
  public SignUpScreenParams get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideSignUpScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpScreenParams> create(SignUpScreenModule module) {
    return new SignUpScreenModule_ProvideSignUpScreenParams$app_marketReleaseFactory(module);
  }
}
