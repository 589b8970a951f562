/*
 * Injects the shared dependencies of a CallScreenActivityBase, generic over a view type TV and a
 * presenter type TP bound to that view. injectMembers writes an avatars loader, a TP presenter, a
 * media playing service, a common UI helper and a resources service into the activity's fields,
 * each taken from its provider. The generic create() lets each concrete call screen supply its own
 * presenter provider while reusing this injector for the base-class fields.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBaseInterface;

/**
 * TP must be a presenter interface parameterised by the same TV the activity uses, so a presenter
 * built for another view type does not type-check here.
 */
public final class CallScreenActivityBase_MembersInjector<TV extends CallScreenActivityBaseInterface,
    TP extends CallScreenPresenterBaseInterface<TV>>
    implements MembersInjector<CallScreenActivityBase<TV, TP>> {
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;
  /**
   * This is the only provider whose type depends on the generics; the other four are fixed
   * interfaces.
   */
  private final Provider<TP> presenterProvider;
  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;
  private final Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider;
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public CallScreenActivityBase_MembersInjector(
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<TP> presenterProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
    this.commonUIHelperInterfaceProvider = commonUIHelperInterfaceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static <
         TV extends CallScreenActivityBaseInterface,
         TP extends CallScreenPresenterBaseInterface<TV>>
      MembersInjector<CallScreenActivityBase<TV, TP>> create(
          Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
          Provider<TP> presenterProvider,
          Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider,
          Provider<CommonUIHelperInterface> commonUIHelperInterfaceProvider,
          Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new CallScreenActivityBase_MembersInjector<TV, TP>(
        avatarsLoaderProvider,
        presenterProvider,
        mediaPlayingServiceProvider,
        commonUIHelperInterfaceProvider,
        resourcesServiceProvider);
  }

  @Override
  public void injectMembers(CallScreenActivityBase<TV, TP> instance) {
    // A null activity throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only these five base-class fields are set here. A subclass that declares further injected
    // fields has to get them from a separate injector.
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.mediaPlayingService = mediaPlayingServiceProvider.get();
    instance.commonUIHelperInterface = commonUIHelperInterfaceProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
