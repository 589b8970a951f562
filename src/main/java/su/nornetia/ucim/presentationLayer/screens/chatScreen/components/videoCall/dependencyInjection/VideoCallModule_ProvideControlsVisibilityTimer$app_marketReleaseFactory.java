/*
 * Exposes the module's provideControlsVisibilityTimer$app_marketRelease method as a Dagger Factory
 * of Timer, calling the module again on every get.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.helpers.timers.Timer;

public final class VideoCallModule_ProvideControlsVisibilityTimer$app_marketReleaseFactory implements Factory<Timer> {
  private final VideoCallModule module;

  public VideoCallModule_ProvideControlsVisibilityTimer$app_marketReleaseFactory(
      VideoCallModule module) {
    this.module = module;
  }

  @Override
  public Timer get() {
    // A null Timer from the module is rejected here with a NullPointerException instead of
    // reaching whoever asked for it.
    return Preconditions.checkNotNull(module.provideControlsVisibilityTimer$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timer> create(VideoCallModule module) {
    return new VideoCallModule_ProvideControlsVisibilityTimer$app_marketReleaseFactory(module);
  }
}
