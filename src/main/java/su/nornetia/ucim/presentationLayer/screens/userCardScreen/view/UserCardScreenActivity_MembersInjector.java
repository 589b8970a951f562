/*
 * Fills the field dependencies of an existing UserCardScreenActivity, each from its own provider:
 * common UI helper, resources service, presenter, connection panel controller and incoming-message
 * panel controller. The presenter is not assigned directly. It is passed with its provider to
 * MvpActivityBase_MembersInjector.injectPresenter, so the base class's injector sets it.
 * injectMembers works on an instance that already exists, so it must run before any of these
 * fields are read.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.view;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterInterface;

public final class UserCardScreenActivity_MembersInjector implements MembersInjector<UserCardScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserCardScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public UserCardScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserCardScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Static factory that keeps all five providers without calling any of them.
   */
  public static MembersInjector<UserCardScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserCardScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new UserCardScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(UserCardScreenActivity instance) {
    // The null check comes first, so no provider is touched for a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The provider itself is handed over rather than a fetched value, so the base-class injector
    // decides when and how often get is called.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Assignments run in this order, so if a provider throws, the fields after it stay unset while
    // earlier ones keep their new values.
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
