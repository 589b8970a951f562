/*
 * Fills the injectable members of a ShareScreenActivity that was created outside the dependency
 * graph. Six providers are stored at construction. Each injectMembers call reads them in a fixed
 * order and writes five results straight into the activity's fields. It hands the presenter
 * provider to the MvpActivityBase injector so that the base class sets its own presenter. create()
 * is a static wrapper around the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenterInterface;

/**
 * Assigns the activity's fields directly, so those fields must be accessible from this package and
 * cannot be private.
 */
public final class ShareScreenActivity_MembersInjector implements MembersInjector<ShareScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ShareScreenActivityPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  public ShareScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ShareScreenActivityPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
  }

  public static MembersInjector<ShareScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ShareScreenActivityPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    return new ShareScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        avatarsLoaderProvider);
  }

  /**
   * Every call resolves each provider again, so injecting the same activity twice overwrites its
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ShareScreenActivity instance) {
    // A null target fails at once with NullPointerException, before any provider is called, so no
    // dependency is resolved for an object that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The provider itself, not a resolved presenter, is passed on, and the base-class injector
    // decides how to obtain the value. This step runs after commonUIHelper and resourcesService
    // are set and before the panel controllers and the avatars loader.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
  }
}
