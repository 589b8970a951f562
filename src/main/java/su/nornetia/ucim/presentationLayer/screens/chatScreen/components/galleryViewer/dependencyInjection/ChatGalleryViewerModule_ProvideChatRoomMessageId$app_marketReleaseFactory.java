/*
 * Supplies the chat room message id by asking the module on every get(). Because the value is a
 * boxed Long, a null result is rejected here with a NullPointerException before any consumer can
 * unbox it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGalleryViewerModule_ProvideChatRoomMessageId$app_marketReleaseFactory implements Factory<Long> {
  private final ChatGalleryViewerModule module;

  public ChatGalleryViewerModule_ProvideChatRoomMessageId$app_marketReleaseFactory(
      ChatGalleryViewerModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return Preconditions.checkNotNull(module.provideChatRoomMessageId$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(ChatGalleryViewerModule module) {
    return new ChatGalleryViewerModule_ProvideChatRoomMessageId$app_marketReleaseFactory(module);
  }
}
