/*
 * Wraps MainScreenModule's provideMainScreenParams$app_marketRelease method as a Dagger factory:
 * get() calls the module method every time and refuses a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams;

public final class MainScreenModule_ProvideMainScreenParams$app_marketReleaseFactory implements Factory<MainScreenParams> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideMainScreenParams$app_marketReleaseFactory(
      MainScreenModule module) {
    this.module = module;
  }

  @Override
  public MainScreenParams get() {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideMainScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainScreenParams> create(MainScreenModule module) {
    return new MainScreenModule_ProvideMainScreenParams$app_marketReleaseFactory(module);
  }
}
