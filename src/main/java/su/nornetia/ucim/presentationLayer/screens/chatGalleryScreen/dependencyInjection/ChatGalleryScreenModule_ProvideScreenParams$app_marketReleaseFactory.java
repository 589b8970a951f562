/*
 * Exposes the ChatGalleryScreenParams supplied by a ChatGalleryScreenModule instance as a Factory,
 * asking the module again on each get() call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams;

public final class ChatGalleryScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<ChatGalleryScreenParams> {
  private final ChatGalleryScreenModule module;

  public ChatGalleryScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      ChatGalleryScreenModule module) {
    this.module = module;
  }

  /**
   * If provideScreenParams$app_marketRelease returns null, checkNotNull throws a
   * NullPointerException carrying the given message, so consumers never receive null params.
   */
  @Override
  public ChatGalleryScreenParams get() {
    return Preconditions.checkNotNull(
        module.provideScreenParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatGalleryScreenParams> create(ChatGalleryScreenModule module) {
    return new ChatGalleryScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
