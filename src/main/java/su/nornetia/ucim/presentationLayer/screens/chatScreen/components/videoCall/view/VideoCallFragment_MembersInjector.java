/*
 * Fills four fields of an existing VideoCallFragment from stored providers, since this class never
 * constructs the fragment itself. Three of the fields receive an object resolved at the moment
 * injectMembers runs. The view model field receives the provider itself. The constructor and
 * create only store the providers; nothing is resolved before injectMembers is called.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.ForwardBackwardAnimation;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<VideoContentViewModel> viewModelProvider;

  private final Provider<ForwardBackwardAnimation> videoPreviewAnimationProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public VideoCallFragment_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<VideoContentViewModel> viewModelProvider,
      Provider<ForwardBackwardAnimation> videoPreviewAnimationProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.videoPreviewAnimationProvider = videoPreviewAnimationProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<VideoCallFragment> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<VideoContentViewModel> viewModelProvider,
      Provider<ForwardBackwardAnimation> videoPreviewAnimationProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new VideoCallFragment_MembersInjector(resourcesServiceProvider, viewModelProvider, videoPreviewAnimationProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // A null fragment is rejected before any provider is called, so no dependency is resolved for
    // a target that cannot take it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible from this package; making any of
    // them private would break these assignments.
    instance.resourcesService = resourcesServiceProvider.get();
    // The provider is handed over instead of an instance, so the fragment chooses when to obtain
    // its view model and may ask more than once. Whether repeated calls return the same object
    // depends on how that provider was bound.
    instance.viewModelProvider = viewModelProvider;
    instance.videoPreviewAnimation = videoPreviewAnimationProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
