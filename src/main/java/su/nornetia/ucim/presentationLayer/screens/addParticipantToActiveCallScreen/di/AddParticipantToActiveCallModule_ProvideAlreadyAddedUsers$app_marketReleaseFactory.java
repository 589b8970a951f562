/*
 * Exposes the module's provideAlreadyAddedUsers$app_marketRelease method as a Factory of
 * AlreadyAddedUsersParams, calling the module again on every get().
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams;

public final class AddParticipantToActiveCallModule_ProvideAlreadyAddedUsers$app_marketReleaseFactory
    implements Factory<AlreadyAddedUsersParams> {
  private final AddParticipantToActiveCallModule module;

  public AddParticipantToActiveCallModule_ProvideAlreadyAddedUsers$app_marketReleaseFactory(
      AddParticipantToActiveCallModule module) {
    this.module = module;
  }

  @Override
  public AlreadyAddedUsersParams get() {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // carrying this message, so injected consumers never receive null params.
    return Preconditions.checkNotNull(
        module.provideAlreadyAddedUsers$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlreadyAddedUsersParams> create(
      AddParticipantToActiveCallModule module) {
    return new AddParticipantToActiveCallModule_ProvideAlreadyAddedUsers$app_marketReleaseFactory(
        module);
  }
}
