/*
 * Provides AudioPageFragmentViewState objects through a stateless singleton factory that needs no
 * dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState;

import dagger.internal.Factory;

public enum AudioPageFragmentViewState_Factory implements Factory<AudioPageFragmentViewState> {
  /**
   * A single enum constant works as a singleton because the factory holds no state.
   */
  INSTANCE;

  @Override
  public AudioPageFragmentViewState get() {
    // Returns a new view state on every call, using the no-argument constructor.
    return new AudioPageFragmentViewState();
  }

  /**
   * Always returns the shared INSTANCE rather than allocating a factory.
   */
  public static Factory<AudioPageFragmentViewState> create() {
    return INSTANCE;
  }
}
