/*
 * Supplies ScreensRouterPending objects built from an Android Context and a routing-params
 * encoder, both resolved from their providers on every get(). Unlike ScreensRouter_Factory, it
 * passes each dependency directly rather than wrapping one in a lazy holder.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsEncoderInterface;

public final class ScreensRouterPending_Factory implements Factory<ScreensRouterPending> {
  private final Provider<Context> appContextProvider;

  private final Provider<ScreensRoutingParamsEncoderInterface> encoderProvider;

  public ScreensRouterPending_Factory(Provider<Context> appContextProvider,
      Provider<ScreensRoutingParamsEncoderInterface> encoderProvider) {
    this.appContextProvider = appContextProvider;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public ScreensRouterPending get() {
    // The Context comes first and the encoder second, matching the ScreensRouterPending
    // constructor.
    return new ScreensRouterPending(appContextProvider.get(), encoderProvider.get());
  }

  public static Factory<ScreensRouterPending> create(Provider<Context> appContextProvider,
      Provider<ScreensRoutingParamsEncoderInterface> encoderProvider) {
    return new ScreensRouterPending_Factory(appContextProvider, encoderProvider);
  }
}
