/*
 * Creates GroupChatInfoScreenPresenter instances in two steps. It calls the no-argument
 * constructor, then passes the new object through a MembersInjector, so the presenter receives its
 * dependencies as fields rather than as constructor parameters.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatInfoScreenPresenter_Factory implements Factory<GroupChatInfoScreenPresenter> {
  private final MembersInjector<GroupChatInfoScreenPresenter> groupChatInfoScreenPresenterMembersInjector;

  public GroupChatInfoScreenPresenter_Factory(
      MembersInjector<GroupChatInfoScreenPresenter> groupChatInfoScreenPresenterMembersInjector) {
    this.groupChatInfoScreenPresenterMembersInjector = groupChatInfoScreenPresenterMembersInjector;
  }

  @Override
  public GroupChatInfoScreenPresenter get() {
    // Field injection finishes before the presenter is returned, so callers never get one with
    // unset injected fields. A new presenter is built on every call.
    return MembersInjectors.injectMembers(groupChatInfoScreenPresenterMembersInjector, new GroupChatInfoScreenPresenter());
  }

  public static Factory<GroupChatInfoScreenPresenter> create(
      MembersInjector<GroupChatInfoScreenPresenter> groupChatInfoScreenPresenterMembersInjector) {
    return new GroupChatInfoScreenPresenter_Factory(groupChatInfoScreenPresenterMembersInjector);
  }
}
