/*
 * Injects the resources service into an already constructed VideoCallBadgeControl by assigning the
 * field directly, in the same way as the injector for BadgeControl. create builds the injector
 * around one provider.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class VideoCallBadgeControl_MembersInjector implements MembersInjector<VideoCallBadgeControl> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public VideoCallBadgeControl_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<VideoCallBadgeControl> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new VideoCallBadgeControl_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(VideoCallBadgeControl instance) {
    // A null instance is rejected with a NullPointerException before the provider is consulted, so
    // no value is requested in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
