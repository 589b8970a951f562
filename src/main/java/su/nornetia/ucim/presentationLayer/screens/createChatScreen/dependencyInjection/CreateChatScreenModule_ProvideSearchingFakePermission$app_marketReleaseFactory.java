/*
 * Turns the module's searching-permission provides method into a Dagger Factory of Boolean,
 * calling the module again on every get.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChatScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory
    implements Factory<Boolean> {
  private final CreateChatScreenModule module;

  public CreateChatScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
      CreateChatScreenModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so a consumer never receives a null Boolean.
    return Preconditions.checkNotNull(
        module.provideSearchingFakePermission$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(CreateChatScreenModule module) {
    return new CreateChatScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
        module);
  }
}
