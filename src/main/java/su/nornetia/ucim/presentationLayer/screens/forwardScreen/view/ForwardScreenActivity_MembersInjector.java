/*
 * Injects a ForwardScreenActivity's fields once the activity object exists: a
 * CommonUIHelperInterface, a ResourcesServiceInterface, its
 * ForwardScreenActivityPresenterInterface, and the connection and incoming message panel
 * controllers. Four are fetched with get() and assigned directly to fields. The presenter Provider
 * instead goes to MvpActivityBase_MembersInjector.injectPresenter, which sets the field on the MVP
 * activity base. A null activity is rejected up front with NullPointerException.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenterInterface;

public final class ForwardScreenActivity_MembersInjector implements MembersInjector<ForwardScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Typed to the interface, so the activity depends only on
   * ForwardScreenActivityPresenterInterface.
   */
  private final Provider<ForwardScreenActivityPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public ForwardScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ForwardScreenActivityPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  public static MembersInjector<ForwardScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ForwardScreenActivityPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new ForwardScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(ForwardScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: helper and resources first, presenter third, panel controllers last. An
    // exception from any get() stops the remaining assignments.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Delegated so that base-class injection stays in one place. Passing the Provider rather than
    // an instance leaves how it is used to the base injector.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    // The incoming message controller is set last, so it is unset if any earlier step throws.
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
