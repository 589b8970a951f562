/*
 * Supplies the chat room id string by calling the module's provide method on every get(). A null
 * result is not passed on: Preconditions.checkNotNull throws NullPointerException carrying the
 * fixed message.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGalleryViewerModule_ProvideChatRoomId$app_marketReleaseFactory implements Factory<String> {
  private final ChatGalleryViewerModule module;

  public ChatGalleryViewerModule_ProvideChatRoomId$app_marketReleaseFactory(
      ChatGalleryViewerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideChatRoomId$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChatGalleryViewerModule module) {
    return new ChatGalleryViewerModule_ProvideChatRoomId$app_marketReleaseFactory(module);
  }
}
