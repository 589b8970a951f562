/*
 * Fills the injectable fields of an OutgoingCallScreenActivity after the object already exists,
 * because Android rather than Dagger constructs activities. injectMembers reads each of five
 * providers once and writes the result into the matching field: avatar loader, presenter, media
 * playing service, UI helper and resources service. Those fields must stay writable from this
 * package for the assignments to compile. The activity has to call injectMembers before it uses
 * any of these fields, or it will find them still null.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenterInterface;

public final class OutgoingCallScreenActivity_MembersInjector implements MembersInjector<OutgoingCallScreenActivity> {
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<OutgoingCallScreenPresenterInterface> presenterProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public OutgoingCallScreenActivity_MembersInjector(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<OutgoingCallScreenPresenterInterface> presenterProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.commonUIHelperInterfaceProvider = commonUIHelperInterfaceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Same argument order as the constructor; each provider is kept and read again on every
   * injectMembers call.
   */
  public static MembersInjector<OutgoingCallScreenActivity> create(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<OutgoingCallScreenPresenterInterface> presenterProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new OutgoingCallScreenActivity_MembersInjector(avatarsLoaderProvider, presenterProvider, mediaPlayingServiceProvider, commonUIHelperInterfaceProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(OutgoingCallScreenActivity instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every line calls get() afresh. If the presenter binding is not scoped, each injected
    // activity gets its own presenter, and injecting the same activity twice replaces its fields.
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.mediaPlayingService = mediaPlayingServiceProvider.get();
    instance.commonUIHelperInterface = commonUIHelperInterfaceProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
