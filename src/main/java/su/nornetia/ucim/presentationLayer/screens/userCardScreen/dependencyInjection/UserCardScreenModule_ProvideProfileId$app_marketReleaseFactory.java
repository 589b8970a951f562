/*
 * Hands the profile id string from a UserCardScreenModule to the Dagger graph, calling the
 * module's provide method again on every get.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCardScreenModule_ProvideProfileId$app_marketReleaseFactory
    implements Factory<String> {
  private final UserCardScreenModule module;

  public UserCardScreenModule_ProvideProfileId$app_marketReleaseFactory(
      UserCardScreenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null id is rejected with this message, so anything that receives this String binding never
    // gets null.
    return Preconditions.checkNotNull(
        module.provideProfileId$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(UserCardScreenModule module) {
    return new UserCardScreenModule_ProvideProfileId$app_marketReleaseFactory(module);
  }
}
