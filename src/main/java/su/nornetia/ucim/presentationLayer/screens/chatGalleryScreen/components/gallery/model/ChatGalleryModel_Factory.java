/*
 * A single enum constant acts as a stateless factory whose get() creates a new ChatGalleryModel
 * with no arguments each time.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model;

import dagger.internal.Factory;

public enum ChatGalleryModel_Factory implements Factory<ChatGalleryModel> {
  INSTANCE;

  @Override
  public ChatGalleryModel get() {
    return new ChatGalleryModel();
  }

  public static Factory<ChatGalleryModel> create() {
    return INSTANCE;
  }
}
