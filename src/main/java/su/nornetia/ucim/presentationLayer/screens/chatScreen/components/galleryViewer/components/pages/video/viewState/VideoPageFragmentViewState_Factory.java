/*
 * Stateless singleton factory. Each get() creates a new VideoPageFragmentViewState with no
 * dependencies, and create() always returns the single INSTANCE.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState;

import dagger.internal.Factory;

public enum VideoPageFragmentViewState_Factory implements Factory<VideoPageFragmentViewState> {
  INSTANCE;

  @Override
  public VideoPageFragmentViewState get() {
    return new VideoPageFragmentViewState();
  }

  public static Factory<VideoPageFragmentViewState> create() {
    return INSTANCE;
  }
}
