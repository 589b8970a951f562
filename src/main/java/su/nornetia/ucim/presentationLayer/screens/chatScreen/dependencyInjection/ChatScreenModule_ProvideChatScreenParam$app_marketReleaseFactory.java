/*
 * Supplies ChatScreenParams by asking ChatScreenModule directly, with no other dependencies, so
 * the value can come only from the module instance itself.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;

public final class ChatScreenModule_ProvideChatScreenParam$app_marketReleaseFactory implements Factory<ChatScreenParams> {
  private final ChatScreenModule module;

  public ChatScreenModule_ProvideChatScreenParam$app_marketReleaseFactory(ChatScreenModule module) {
    this.module = module;
  }

  @Override
  public ChatScreenParams get() {
    // A null result from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideChatScreenParam$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatScreenParams> create(ChatScreenModule module) {
    return new ChatScreenModule_ProvideChatScreenParam$app_marketReleaseFactory(module);
  }
}
