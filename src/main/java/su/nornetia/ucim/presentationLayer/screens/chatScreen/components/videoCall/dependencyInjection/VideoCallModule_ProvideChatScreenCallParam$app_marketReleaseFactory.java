/*
 * Exposes the module's provideChatScreenCallParam$app_marketRelease method as a Dagger Factory of
 * ChatScreenCallParams. Each get call goes back to the module, and this class caches nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams;

public final class VideoCallModule_ProvideChatScreenCallParam$app_marketReleaseFactory implements Factory<ChatScreenCallParams> {
  private final VideoCallModule module;

  public VideoCallModule_ProvideChatScreenCallParam$app_marketReleaseFactory(
      VideoCallModule module) {
    this.module = module;
  }

  @Override
  public ChatScreenCallParams get() {
    // If the module method returns null, this becomes a NullPointerException with the given
    // message, so the binding never hands null to a consumer.
    return Preconditions.checkNotNull(module.provideChatScreenCallParam$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatScreenCallParams> create(VideoCallModule module) {
    return new VideoCallModule_ProvideChatScreenCallParam$app_marketReleaseFactory(module);
  }
}
