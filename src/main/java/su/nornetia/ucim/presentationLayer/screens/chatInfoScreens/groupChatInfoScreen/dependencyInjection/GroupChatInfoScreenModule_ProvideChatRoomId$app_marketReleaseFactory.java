/*
 * Supplies the chat room id String by asking GroupChatInfoScreenModule for it on every get(), with
 * nothing cached here, and refuses a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatInfoScreenModule_ProvideChatRoomId$app_marketReleaseFactory implements Factory<String> {
  private final GroupChatInfoScreenModule module;

  public GroupChatInfoScreenModule_ProvideChatRoomId$app_marketReleaseFactory(
      GroupChatInfoScreenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so consumers never receive a null id.
    return Preconditions.checkNotNull(module.provideChatRoomId$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GroupChatInfoScreenModule module) {
    return new GroupChatInfoScreenModule_ProvideChatRoomId$app_marketReleaseFactory(module);
  }
}
