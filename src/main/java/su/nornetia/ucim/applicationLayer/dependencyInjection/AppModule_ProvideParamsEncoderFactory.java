/*
 * Supplies the ScreensRoutingParamsEncoderInterface value that AppModule.provideParamsEncoder
 * returns. The module is its only input.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsEncoderInterface;

public final class AppModule_ProvideParamsEncoderFactory implements Factory<ScreensRoutingParamsEncoderInterface> {
  private final AppModule module;

  public AppModule_ProvideParamsEncoderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScreensRoutingParamsEncoderInterface get() {
    // The module method runs again on every call, so this factory caches nothing. A null result is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideParamsEncoder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreensRoutingParamsEncoderInterface> create(AppModule module) {
    return new AppModule_ProvideParamsEncoderFactory(module);
  }
}
