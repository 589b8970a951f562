/*
 * Supplies ConferenceScreenParams for the event screen by calling the module's param method on
 * every get and rejecting a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams;

public final class EventScreenModule_ProvideEventScreenParam$app_marketReleaseFactory
    implements Factory<ConferenceScreenParams> {
  private final EventScreenModule module;

  public EventScreenModule_ProvideEventScreenParam$app_marketReleaseFactory(
      EventScreenModule module) {
    this.module = module;
  }

  @Override
  public ConferenceScreenParams get() {
    // A null from the module throws NullPointerException with the message below, so consumers of
    // this binding can rely on a non-null params object.
    return Preconditions.checkNotNull(module.provideEventScreenParam$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceScreenParams> create(EventScreenModule module) {
    return new EventScreenModule_ProvideEventScreenParam$app_marketReleaseFactory(module);
  }
}
