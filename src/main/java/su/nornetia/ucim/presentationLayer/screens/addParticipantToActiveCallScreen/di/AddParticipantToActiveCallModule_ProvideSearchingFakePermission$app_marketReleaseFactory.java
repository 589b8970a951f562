/*
 * Exposes the module's provideSearchingFakePermission$app_marketRelease method as a Factory of
 * Boolean, asking the module again on each get().
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddParticipantToActiveCallModule_ProvideSearchingFakePermission$app_marketReleaseFactory
    implements Factory<Boolean> {
  private final AddParticipantToActiveCallModule module;

  public AddParticipantToActiveCallModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
      AddParticipantToActiveCallModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The Boolean is boxed, so the module could return null. Such a null is rejected here with a
    // NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideSearchingFakePermission$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(AddParticipantToActiveCallModule module) {
    return new AddParticipantToActiveCallModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
        module);
  }
}
