/*
 * Supplies a Boolean by calling provideSearchingFakePermission$app_marketRelease on the stored
 * module at every get.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChatFromP2PModule_ProvideSearchingFakePermission$app_marketReleaseFactory implements Factory<Boolean> {
  private final CreateChatFromP2PModule module;

  public CreateChatFromP2PModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
      CreateChatFromP2PModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The boxed Boolean could be null; checkNotNull throws with this message, so any consumer that
    // unboxes the value never receives null.
    return Preconditions.checkNotNull(module.provideSearchingFakePermission$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(CreateChatFromP2PModule module) {
    return new CreateChatFromP2PModule_ProvideSearchingFakePermission$app_marketReleaseFactory(module);
  }
}
