/*
 * Fills five fields of an already existing IncomingCallScreenActivity from providers, for use
 * after the activity has been created rather than at construction. The fields are assigned
 * directly, so they must be visible from this package.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenterInterface;

public final class IncomingCallScreenActivity_MembersInjector
    implements MembersInjector<IncomingCallScreenActivity> {
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<IncomingCallScreenPresenterInterface> presenterProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public IncomingCallScreenActivity_MembersInjector(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<IncomingCallScreenPresenterInterface> presenterProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.commonUIHelperInterfaceProvider = commonUIHelperInterfaceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<IncomingCallScreenActivity> create(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<IncomingCallScreenPresenterInterface> presenterProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new IncomingCallScreenActivity_MembersInjector(
        avatarsLoaderProvider,
        presenterProvider,
        mediaPlayingServiceProvider,
        commonUIHelperInterfaceProvider,
        resourcesServiceProvider);
  }

  /**
   * Assigns fields in a fixed order: avatar loader, presenter, media playing, UI helper,
   * resources.
   */
  @Override
  public void injectMembers(IncomingCallScreenActivity instance) {
    // Rejecting null here means no provider is called for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so calling this twice replaces the fields with whatever
    // the providers return next. If a provider throws partway, the fields already set keep their
    // new values and the rest keep their old ones.
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.mediaPlayingService = mediaPlayingServiceProvider.get();
    instance.commonUIHelperInterface = commonUIHelperInterfaceProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
