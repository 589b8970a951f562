/*
 * Supplies ForwardScreenParams by calling the module's provideScreenParams$app_marketRelease
 * method each time get runs and refusing a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams;

public final class ForwardScreenModule_ProvideScreenParams$app_marketReleaseFactory
    implements Factory<ForwardScreenParams> {
  private final ForwardScreenModule module;

  public ForwardScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      ForwardScreenModule module) {
    this.module = module;
  }

  @Override
  public ForwardScreenParams get() {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of handing null to a dependent object.
    return Preconditions.checkNotNull(
        module.provideScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForwardScreenParams> create(ForwardScreenModule module) {
    return new ForwardScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
