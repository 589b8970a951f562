/*
 * Supplies SettingsScreenParams by delegating each get call to the module's
 * provideSettingsChildScreenParams$app_marketRelease method, with no caching in this class, so the
 * module alone decides whether repeated calls return the same object.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams;

public final class SettingsScreenModule_ProvideSettingsChildScreenParams$app_marketReleaseFactory implements Factory<SettingsScreenParams> {
  private final SettingsScreenModule module;

  public SettingsScreenModule_ProvideSettingsChildScreenParams$app_marketReleaseFactory(
      SettingsScreenModule module) {
    this.module = module;
  }

  @Override
  public SettingsScreenParams get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // passed on to whatever depends on the params.
    return Preconditions.checkNotNull(module.provideSettingsChildScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsScreenParams> create(SettingsScreenModule module) {
    return new SettingsScreenModule_ProvideSettingsChildScreenParams$app_marketReleaseFactory(module);
  }
}
