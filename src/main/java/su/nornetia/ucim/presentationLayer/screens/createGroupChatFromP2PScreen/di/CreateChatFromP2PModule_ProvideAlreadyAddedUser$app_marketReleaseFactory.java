/*
 * Supplies AlreadyAddedUserParams by calling provideAlreadyAddedUser$app_marketRelease on the
 * stored CreateChatFromP2PModule at every get, so the module instance decides the value.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams;

public final class CreateChatFromP2PModule_ProvideAlreadyAddedUser$app_marketReleaseFactory implements Factory<AlreadyAddedUserParams> {
  private final CreateChatFromP2PModule module;

  public CreateChatFromP2PModule_ProvideAlreadyAddedUser$app_marketReleaseFactory(
      CreateChatFromP2PModule module) {
    this.module = module;
  }

  @Override
  public AlreadyAddedUserParams get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of
    // reaching whatever consumes the params.
    return Preconditions.checkNotNull(module.provideAlreadyAddedUser$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlreadyAddedUserParams> create(CreateChatFromP2PModule module) {
    return new CreateChatFromP2PModule_ProvideAlreadyAddedUser$app_marketReleaseFactory(module);
  }
}
