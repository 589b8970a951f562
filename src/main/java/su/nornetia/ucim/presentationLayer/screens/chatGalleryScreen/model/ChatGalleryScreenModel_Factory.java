/*
 * Single enum constant acts as a stateless Dagger factory; each get call builds a new
 * ChatGalleryScreenModel without dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model;

import dagger.internal.Factory;

public enum ChatGalleryScreenModel_Factory implements Factory<ChatGalleryScreenModel> {
  INSTANCE;

  @Override
  public ChatGalleryScreenModel get() {
    return new ChatGalleryScreenModel();
  }

  public static Factory<ChatGalleryScreenModel> create() {
    return INSTANCE;
  }
}
