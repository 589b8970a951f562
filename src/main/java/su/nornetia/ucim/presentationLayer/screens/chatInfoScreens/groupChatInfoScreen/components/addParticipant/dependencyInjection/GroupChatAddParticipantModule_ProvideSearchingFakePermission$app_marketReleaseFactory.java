/*
 * Dagger factory exposing the Boolean from the module's
 * provideSearchingFakePermission$app_marketRelease method, which it calls anew on every get.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatAddParticipantModule_ProvideSearchingFakePermission$app_marketReleaseFactory
    implements Factory<Boolean> {
  private final GroupChatAddParticipantModule module;

  public GroupChatAddParticipantModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
      GroupChatAddParticipantModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Because the binding is a Boolean object, a null from the module is caught here with a
    // NullPointerException rather than reaching code that unboxes it.
    return Preconditions.checkNotNull(module.provideSearchingFakePermission$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(GroupChatAddParticipantModule module) {
    return new GroupChatAddParticipantModule_ProvideSearchingFakePermission$app_marketReleaseFactory(module);
  }
}
