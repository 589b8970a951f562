/*
 * Exposes the module's outgoing-call screen params method as a Factory. Each get() calls that
 * method again and refuses a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams;

public final class OutgoingCallScreenModule_ProvideOutgoingCallScreenParams$app_marketReleaseFactory
    implements Factory<OutgoingCallScreenParams> {
  private final OutgoingCallScreenModule module;

  public OutgoingCallScreenModule_ProvideOutgoingCallScreenParams$app_marketReleaseFactory(
      OutgoingCallScreenModule module) {
    this.module = module;
  }

  @Override
  public OutgoingCallScreenParams get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // consumers never receive null params.
    return Preconditions.checkNotNull(
        module.provideOutgoingCallScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutgoingCallScreenParams>
      create(OutgoingCallScreenModule module) {
    return new OutgoingCallScreenModule_ProvideOutgoingCallScreenParams$app_marketReleaseFactory(
        module);
  }
}
