/*
 * Supplies a new ChatGalleryViewerContext on every get. The factory itself is a stateless enum
 * singleton, so create always returns INSTANCE.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context;

import dagger.internal.Factory;

public enum ChatGalleryViewerContext_Factory implements Factory<ChatGalleryViewerContext> {
  INSTANCE;

  @Override
  public ChatGalleryViewerContext get() {
    return new ChatGalleryViewerContext();
  }

  public static Factory<ChatGalleryViewerContext> create() {
    return INSTANCE;
  }
}
