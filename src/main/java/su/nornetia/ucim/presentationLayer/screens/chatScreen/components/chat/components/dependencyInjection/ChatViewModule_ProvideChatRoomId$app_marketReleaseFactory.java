/*
 * Supplies the chat room id string to the dependency graph by asking a ChatViewModule instance for
 * it. That value is checked for null on each call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewModule_ProvideChatRoomId$app_marketReleaseFactory implements Factory<String> {
  private final ChatViewModule module;

  public ChatViewModule_ProvideChatRoomId$app_marketReleaseFactory(ChatViewModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked again on every get(). A null result throws NullPointerException here
    // instead of reaching the classes that receive the id.
    return Preconditions.checkNotNull(
        module.provideChatRoomId$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChatViewModule module) {
    return new ChatViewModule_ProvideChatRoomId$app_marketReleaseFactory(module);
  }
}
