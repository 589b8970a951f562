/*
 * Dagger factory that exposes the participant list from a GroupChatAddParticipantModule instance.
 * Each get call invokes the module's provideParticipants$app_marketRelease method again, so any
 * caching is left to the module.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant;

public final class GroupChatAddParticipantModule_ProvideParticipants$app_marketReleaseFactory
    implements Factory<List<GroupChatParticipant>> {
  private final GroupChatAddParticipantModule module;

  public GroupChatAddParticipantModule_ProvideParticipants$app_marketReleaseFactory(
      GroupChatAddParticipantModule module) {
    this.module = module;
  }

  @Override
  public List<GroupChatParticipant> get() {
    // A null list from the module becomes a NullPointerException with this message, so consumers
    // of this binding never receive null, while an empty list passes through unchanged.
    return Preconditions.checkNotNull(module.provideParticipants$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<GroupChatParticipant>> create(GroupChatAddParticipantModule module) {
    return new GroupChatAddParticipantModule_ProvideParticipants$app_marketReleaseFactory(module);
  }
}
