/*
 * Fills the resourcesService field of an already constructed VideoConnectionErrorControl from a
 * Dagger Provider. The constructor and create only store the provider, and injectMembers does the
 * work each time it is called.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class VideoConnectionErrorControl_MembersInjector implements MembersInjector<VideoConnectionErrorControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public VideoConnectionErrorControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<VideoConnectionErrorControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new VideoConnectionErrorControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(VideoConnectionErrorControl instance) {
    // A null instance fails here with a NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is assigned directly, so it must not be private. get() is called again on every
    // injection, so whether instances are shared is up to whatever backs the provider.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
