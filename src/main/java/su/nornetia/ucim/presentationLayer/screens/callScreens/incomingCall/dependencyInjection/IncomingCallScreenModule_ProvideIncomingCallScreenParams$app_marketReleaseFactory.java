/*
 * Supplies IncomingCallScreenParams to Dagger by calling the held module's provider method on each
 * get(), and refuses null results.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams;

public final class IncomingCallScreenModule_ProvideIncomingCallScreenParams$app_marketReleaseFactory
    implements Factory<IncomingCallScreenParams> {
  private final IncomingCallScreenModule module;

  public IncomingCallScreenModule_ProvideIncomingCallScreenParams$app_marketReleaseFactory(
      IncomingCallScreenModule module) {
    this.module = module;
  }

  @Override
  public IncomingCallScreenParams get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so users of this factory never receive a null params object.
    return Preconditions.checkNotNull(
        module.provideIncomingCallScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomingCallScreenParams>
      create(IncomingCallScreenModule module) {
    return new IncomingCallScreenModule_ProvideIncomingCallScreenParams$app_marketReleaseFactory(
        module);
  }
}
