/*
 * Builds a VideoPreviewAnimation by taking a resources service from its single provider and
 * passing it to the constructor. Unlike the upload card factories, no members injector runs
 * afterwards, so the constructor call is the whole of the setup.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class VideoPreviewAnimation_Factory implements Factory<VideoPreviewAnimation> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public VideoPreviewAnimation_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {  
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public VideoPreviewAnimation get() {  
    // No instance is cached, so every get() call returns a new animation.
    return new VideoPreviewAnimation(
        resourcesServiceProvider.get()
    );
  }

  public static Factory<VideoPreviewAnimation> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {  
    return new VideoPreviewAnimation_Factory(resourcesServiceProvider);
  }
}
