/*
 * Fills the injected fields of a P2PChatInfoScreenActivity that already exists, since this
 * injector never constructs the activity itself. Six providers are captured once at construction.
 * Each injectMembers call pulls a value from five of them and assigns the activity's fields
 * directly. The presenter provider is handed to MvpActivityBase_MembersInjector, which handles the
 * presenter for the shared base class. The activity must be created before injection, and its
 * fields are only filled once injectMembers returns.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenterInterface;

public final class P2PChatInfoScreenActivity_MembersInjector
    implements MembersInjector<P2PChatInfoScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<P2PChatInfoScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface>
      incomingMessagePanelControllerProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  public P2PChatInfoScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<P2PChatInfoScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, exposing only the MembersInjector
   * interface.
   */
  public static MembersInjector<P2PChatInfoScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<P2PChatInfoScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    return new P2PChatInfoScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        avatarLoaderProvider);
  }

  @Override
  public void injectMembers(P2PChatInfoScreenActivity instance) {
    // A null instance is rejected before any provider is touched, so no dependency is resolved for
    // a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they cannot be private to the activity. The assignments run
    // top to bottom; if one provider throws, the fields before it stay set and the rest stay
    // unassigned.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The provider itself, not a fetched value, is passed on, so when and how the presenter is
    // obtained is decided by the base class injector.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
  }
}
